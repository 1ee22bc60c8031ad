/*
 * Carries latitude and longitude as strings, so any number formatting happens before construction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class NearByAgentsRequest(val lat: String, val lng: String)
