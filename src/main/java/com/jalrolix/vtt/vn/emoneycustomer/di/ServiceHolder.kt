/*
 * Holds the app-wide Gson and key/value store, each built lazily on first read, and exposes the
 * store under several alias names that all return the same instance. The application property
 * reads EmoneyApplication.instance on every access instead of keeping its own reference.
 */
package com.jalrolix.vtt.vn.emoneycustomer.di

import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi

object ServiceHolder {

    val application: EmoneyApplication
        get() = EmoneyApplication.instance

    val gson: Gson by lazy { Gson() }

    @get:JvmName("dataSourceValue")
    val dataSource: SharedPreferencesApi by lazy { SharedPreferencesApi() }

    // The names the screens use for the holder and its key/value store.

    @get:JvmName("instanceValue")
    val instance: ServiceHolder
        get() = this

    fun getDataSource(): SharedPreferencesApi = dataSource

    fun getSharedPreferencesApi(): SharedPreferencesApi = dataSource

    fun provideSharedPreferencesApi(): SharedPreferencesApi = dataSource
}
