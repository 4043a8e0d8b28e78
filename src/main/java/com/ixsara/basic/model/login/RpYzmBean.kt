/*
 * Holds a numeric code, an id and an image string, alongside the shared result fields from
 * ServiceResultBean.
 */
package com.ixsara.basic.model.login

import com.ixsara.basic.model.ServiceResultBean

data class RpYzmBean(
    val code: Int,
    val id: String,
    val img: String
):
    ServiceResultBean()
