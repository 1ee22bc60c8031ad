/*
 * Describes one complaint category returned as JSON, with each field a nullable String that Gson
 * fills from its serialized key.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so any key missing from the JSON comes back null.
 */
data class ComplaintType(
    @Expose
    @SerializedName("code")
    val code: String?,
    @Expose
    @SerializedName("compTemplate")
    val compTemplate: String?,
    @Expose
    @SerializedName("compTypeId")
    val compTypeId: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("groupId")
    val groupId: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("serviceType")
    val serviceType: String?
)
