/*
 * Callback contract that receives the hosting AppCompatActivity from a caller.
 */
package com.brarador.buslib.interfaces

import androidx.appcompat.app.AppCompatActivity

interface BusGetActivity {
    fun getActivity(activity: AppCompatActivity)
}
