/*
 * Immutable pair of a title and an integer image id, with generated equals and copy.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class MicroFinaceItem(
    val title : String ,
    val imageId : Int
)
