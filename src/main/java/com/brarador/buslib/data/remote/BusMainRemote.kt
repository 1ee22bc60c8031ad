/*
 * Builds the Retrofit client for the bus API from the caller's OkHttpClient and the license's root
 * URL, then exposes the generated BusApiService.
 */
package com.brarador.buslib.data.remote

import com.google.gson.GsonBuilder
import com.brarador.buslib.data.api.BusApiService
import com.brarador.buslib.networks.BusAppData
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BusMainRemote(client: OkHttpClient) {

    private val service: BusApiService

    init {
        val gsonBuilder = GsonBuilder().apply {
            // Lenient parsing accepts loosely formed JSON, and serializeNulls writes null fields
            // explicitly instead of dropping them.
            setLenient()
            serializeNulls()
        }
        val gson = gsonBuilder.create()
        val urlRoot = BusAppData.getInstance().licenseEntity.urlRoot ?: ""
        // Retrofit requires a base URL that ends in '/', so a root ending in .../v1 becomes
        // .../v1/.
        val formatUrl = if (!urlRoot.endsWith("/")) "$urlRoot/" else urlRoot
        val builder = Retrofit.Builder().apply {
            baseUrl(formatUrl)
            addConverterFactory(GsonConverterFactory.create(gson))
            client(client)
        }

        val retrofit = builder.build()
        service = retrofit.create(BusApiService::class.java)
    }

    fun getService() = service
}
