/*
 * Plain holder without serialization annotations whose properties all default to zero, empty
 * string or false, so Result() builds an empty, non-null record.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class Result(
		val id          : Long = 0,
		val name        : String = "",
		val eDiamond      : Long = 0,
		val eGem       : Long = 0,
		val categoryID  : Long = 0,
		val deepLink    : String = "",
		val description : String = "",
		val position    : Long = 0,
		val completed   : Boolean = false,
		val numComplete : Long = 0,
		val target      : Long = 0
)
