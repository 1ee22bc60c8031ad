/*
 * Declares lookups of strings, colors, booleans, integers and arrays by resource id, plus starting
 * an activity given its class.
 */
package com.brarador.buslib.di

import android.app.Activity

interface BusResourceProvider {

    fun getString(id:Int, vararg args: Any):String

    fun getStringArray(id:Int):Array<String>

    fun getColor(id:Int):Int

    fun getBoolean(id: Int):Boolean

    fun getInteger(id: Int):Int

    fun getIntegerArray(id: Int): Array<Int>

    fun startActvity(activity: Class<out Activity>)
}
