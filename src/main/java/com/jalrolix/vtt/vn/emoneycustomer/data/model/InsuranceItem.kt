package com.jalrolix.vtt.vn.emoneycustomer.data.model

/**
 * InsuranceItem - Model cho item bảo hiểm
 *
 * @property image Resource ID của image/icon
 * @property title Tiêu đề của dịch vụ bảo hiểm
 * @property description Mô tả chi tiết về dịch vụ
 * @property button Text của button CTA
 * @property actionType Type để xác định action
 */
data class InsuranceItem(
    val image: Int,
    val title: String,
    val description: String,
    val button: String,
    val actionType: Int
)
