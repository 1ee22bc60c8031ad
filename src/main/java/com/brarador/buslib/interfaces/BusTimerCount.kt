/*
 * Listener contract with two callbacks that take no arguments and return nothing.
 */
package com.brarador.buslib.interfaces

interface BusTimerCount {

    fun onTimeLeftZero()

    fun onEndTimeOut()
}
