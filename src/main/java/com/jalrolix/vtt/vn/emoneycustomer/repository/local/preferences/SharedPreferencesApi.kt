package com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences

import android.content.Context
import android.content.SharedPreferences
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder

/**
 * The app's key/value store over one SharedPreferences file. Every value is kept as Gson JSON, so
 * Booleans, numbers, Strings and response objects all go through the same put/get. A key never
 * written reads back as false, 0 or "" for those basic types and as null for any other class.
 */
class SharedPreferencesApi {

    /**
     * Looked up on each use (Android keeps one instance per name), so the store always belongs to
     * the running application.
     */
    private val preferences: SharedPreferences
        get() = EmoneyApplication.instance.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, clazz: Class<T>): T {
        val json = preferences.getString(key, null) ?: return emptyValue(clazz) as T
        return ServiceHolder.gson.fromJson(json, clazz)
    }

    fun <T> get(key: String, clazz: Class<T>, default: T): T {
        if (!preferences.contains(key)) return default
        return ServiceHolder.gson.fromJson(preferences.getString(key, null), clazz) ?: default
    }

    fun <T> put(key: String, value: T) {
        preferences.edit().putString(key, ServiceHolder.gson.toJson(value)).apply()
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return ServiceHolder.gson.fromJson(json, clazz)
    }

    fun putObject(key: String, value: Any?) {
        put(key, value)
    }

    fun putInt(key: String, value: Int) {
        put(key, value)
    }

    fun <T> read(key: String, clazz: Class<T>): T? = getObject(key, clazz)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    private fun emptyValue(clazz: Class<*>): Any? = when (clazz) {
        java.lang.Boolean::class.java, java.lang.Boolean.TYPE -> false
        java.lang.Integer::class.java, Integer.TYPE -> 0
        java.lang.Long::class.java, java.lang.Long.TYPE -> 0L
        java.lang.Float::class.java, java.lang.Float.TYPE -> 0f
        java.lang.Double::class.java, java.lang.Double.TYPE -> 0.0
        String::class.java -> ""
        else -> null
    }

    companion object {
        private const val PREFERENCES_NAME = "emoney_preferences"
    }
}
