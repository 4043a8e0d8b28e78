/*
 * Mutable pair of a configuration string value and its integer id.
 */
package com.ixsara.basic.model

class BaseConfigModel(
    var value: String,
    var id: Int
)
