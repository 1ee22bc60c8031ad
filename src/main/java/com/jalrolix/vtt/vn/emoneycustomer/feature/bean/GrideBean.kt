/*
 * Serializable grid item holding a title and either an integer image id or an image URL, with the
 * id set to 0 for URL items.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bean

import java.io.Serializable

class GrideBean(var title: String, var imgId: Int) : Serializable {
    var imageURL: String = ""

    constructor(title: String, imageURL: String) : this(title, 0) {
        this.imageURL = imageURL
    }
}
