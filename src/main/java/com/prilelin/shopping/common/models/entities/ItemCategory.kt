/*
 * Serializable item category holding its items and a hidden flag; its id is var, so it can be
 * reassigned.
 */
package com.prilelin.shopping.common.models.entities

import kotlinx.serialization.Serializable

@Serializable
data class ItemCategory(
	var id: Long,
	val name: String,
	val isHidden: Boolean,
	val items: List<Item>
)
