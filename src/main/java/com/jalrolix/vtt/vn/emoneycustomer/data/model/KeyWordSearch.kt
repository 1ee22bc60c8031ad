/*
 * Search keyword with a nullable selection flag that starts false.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

class KeyWordSearch(val content: String, var isSelect: Boolean? = false)
