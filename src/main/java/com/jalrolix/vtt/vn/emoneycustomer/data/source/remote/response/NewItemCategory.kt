/*
 * Groups a list of NewItem entries under a nullable code and title.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class NewItemCategory(
    var code: String?,
    var title: String?,
    var news: List<NewItem>
)
