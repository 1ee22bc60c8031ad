/*
 * Holds one Activity globally, and reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.brarador.buslib.di

import android.annotation.SuppressLint
import android.app.Activity

@SuppressLint("StaticFieldLeak")
object BusCommon {
    @JvmStatic
    lateinit var baseActivity: Activity
}
