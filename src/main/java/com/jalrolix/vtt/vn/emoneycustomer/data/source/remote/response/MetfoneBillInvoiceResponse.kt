/*
 * Models a bill invoice payment reply with amounts, OTP flags and a list of extra entries, plus a
 * selectable row model for those extras. Each ExtraItem row is either a real Extra or an All
 * marker, and each row creates its own checked flag for data binding. Display getters read through
 * extra, which is null for All, so they fall back to empty strings or "0".
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import androidx.databinding.ObservableBoolean

data class MetfoneBillInvoiceResponse(
    val transId: String?,
    val requireOtp: Int?,
    val expiredOtp: Int?,
    var currency: Int?,
    val balance: String?,
    val transTime: Long?,
    val serviceType: String?,
    val paymentCode: String?,
    val debitAmount: String?,
    val customerName: String?,
    val staffName: String?,
    val amount: String?,
    val fee: String?,
    val commission: String?,
    val totalAmount: String?,
    val discount: String?,
    val selectedExtra: ExtraItem.Extra?,
    val listExtra: List<ExtraItem.Extra>,
) : BaseResponse() {
    enum class Type {
        ITEM,
        ALL
    }

    /**
     * The private constructor lets only the nested All and Extra classes subclass this.
     */
    abstract class ExtraItem private constructor(val type: Type) {
        private var isChecked: ObservableBoolean? = null
        val checked: ObservableBoolean
            get() {
                // The flag is created on first read and reused after that, so every binding to one
                // row shares the same instance.
                if (isChecked == null) {
                    isChecked = ObservableBoolean(false)
                }
                return isChecked!!
            }

        fun isItemExtra(): Boolean {
            // Only ALL counts as a non-item row.
            return type != Type.ALL
        }

        val extra: Extra?
            get() {
                return if (isItemExtra()) {
                    // This cast holds because only Extra passes Type.ITEM to the constructor.
                    this as Extra
                } else {
                    null
                }
            }

        val extraAccount: String
            get() = extra?.account ?: ""

        val extraAmount: String
            get() = "${extra?.amount ?: "0"} $extraCurrency"

        private val extraCurrency: String
            get() = extra?.currency ?: ""

        val extraCustomerName: String
            get() = extra?.customerName ?: ""

        val extraStaffName: String
            get() = extra?.staffName ?: ""

        val extraTransactionTime: String
            get() = extra?.transTime ?: ""

        class All : ExtraItem(Type.ALL)

        data class Extra(
            val account: String?,
            val amount: String?,
            val currency: String?,
            val customerName: String?,
            val id: String?,
            val sourceType: String?,
            val staffCode: String?,
            val staffId: String?,
            val staffName: String?,
            val transName: String?,
            val transCode: String?,
            val transTime: String?
        ) : ExtraItem(Type.ITEM) {
            fun convertToExtra(): com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra {
                // Only id, amount and customerName come from this entry, with null mapped to "" or
                // "0". The remaining arguments are fixed values.
                return com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra(
                    id ?: "", amount ?: "0", customerName ?: "",
                    0.0, "", 0, 0, false, false, false
                )
            }
        }

        companion object {
            /**
             * Each call returns a new All, so each one has its own checked flag.
             */
            fun createItemAll(): ExtraItem {
                return All()
            }
        }
    }
}
