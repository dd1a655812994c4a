/*
 * Serializable offer whose title and image may each be null; its id is var, so it can be
 * reassigned.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

@Serializable
data class Offer(
	var id: Long,
	val title: String?,
	val image: Image?
)
