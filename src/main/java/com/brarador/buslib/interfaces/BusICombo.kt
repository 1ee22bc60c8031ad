/*
 * Callback contract that receives an item of any type with its integer position.
 */
package com.brarador.buslib.interfaces

interface BusICombo {
    fun actionItem(data: Any, pos: Int)
}
