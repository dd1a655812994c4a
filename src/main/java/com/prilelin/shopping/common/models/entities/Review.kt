/*
 * Review data; review is the only property without a default, so constructors must pass it.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

@Serializable
data class Review(
    val id: Long? = 0,

    val title:String = "",

    val score: Int? = null,

    val review: String?,

    val order: Order? = null
)
