/*
 * Models one selectable service entry passed around as Serializable; isSelected and isServiceApp
 * are vars, so changeSelect flips the instance in place.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class ServiceVoucher(
    val serviceType: String? = null,
    val serviceName: String? = null,
    val serviceDetail: String? = null,
    val serviceCode: String? = null,
    var isSelected: Boolean = false,
    val serviceIcon: String?="",
    var isServiceApp: Boolean = true
) : java.io.Serializable {
    fun changeSelect() {
        isSelected = !isSelected
    }
}
