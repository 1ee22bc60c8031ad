/*
 * Holds latest-version details in non-null fields. Being Serializable, it can be passed in a
 * Bundle or Intent extra.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import java.io.Serializable

data class LatestAppVersionInfo(
    val appStoreUrl:	String,
    val	clientType:	Int,
    val	currentVersion:	String,
    val	description: String,
    val needToUpgrade: Int,
    val newVersion: String,
    val	osName:	String,
    val	versionId: Int ): Serializable
