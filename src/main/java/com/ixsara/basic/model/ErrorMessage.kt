/*
 * Wraps a single message string in an immutable data class.
 */
package com.ixsara.basic.model

data class ErrorMessage(val message: String)
