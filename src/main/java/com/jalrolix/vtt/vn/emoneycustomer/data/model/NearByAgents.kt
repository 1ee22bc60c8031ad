/*
 * Holds one nearby agent, with its coordinates kept as strings and a distance.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class NearByAgents(
        val custId: Long,
        val msisdn: String,
        val fullName: String,
        val address: String,
        val lat: String,
        val lng: String,
        val distance: Float
)
