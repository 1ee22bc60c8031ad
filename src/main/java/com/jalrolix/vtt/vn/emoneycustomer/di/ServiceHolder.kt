package com.jalrolix.vtt.vn.emoneycustomer.di

import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi

object ServiceHolder {

    val application: EmoneyApplication
        get() = EmoneyApplication.instance

    val gson: Gson by lazy { Gson() }

    val dataSource: SharedPreferencesApi by lazy { SharedPreferencesApi() }
}
