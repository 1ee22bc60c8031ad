/*
 * Carries a min/max amount range and a config string on top of BaseModel.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class Configuration(
    val minAmount: Double,
    val maxAmount: Double,
    val config1: String
) : BaseModel()
