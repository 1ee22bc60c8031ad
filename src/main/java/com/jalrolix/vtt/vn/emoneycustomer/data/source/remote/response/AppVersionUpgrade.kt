/*
 * Mutable holder for app upgrade details; because every parameter has a default, Kotlin also
 * generates a no-arg constructor.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class AppVersionUpgrade(
    var appStoreUrl: String = "",
    var clientType: Int = 0,
    var currentVersion: String = "",
    var description: String = "",
    var newVersion: String = "",
    var osName: String = "",
    var versionId: Int = 0,
    var needToUpgrade: Int = 0
)
