/*
 * Groups the hot services of one catalog: homeServices is the source list, currentData a mutable
 * working list rebuilt from it, and isHide a visibility flag.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupHotService (

	val catalogCode : String?,
	val catalogName : String?,

	val homeServices : List<HotService>,
	var currentData :  MutableList<HotService>,
	@Expose @SerializedName("orderID") val order_id : Int?=null,
	var isHide: Boolean = false

	){

	// Resets currentData to a fresh copy of homeServices
	fun initialize(){
		// A new list means later edits to currentData leave homeServices untouched, though both
		// lists share the same HotService objects.
		currentData = mutableListOf()
		currentData.clear()
		currentData.addAll(homeServices)
	}
}
