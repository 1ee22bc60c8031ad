/*
 * Describes a news or promotion entry that can be parcelled; its image helpers read only the first
 * banner.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.os.Parcelable
import android.view.View
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewItem(
    var banners: MutableList<String> = arrayListOf(),
    var contentType: Int,
    var createTime: Long,
    var fullContent: String,
    var shortContent: String,
    var endTime: Long,

    val title: String,
    val promotionType: String?,
    val promotionDetailData: PromotionDetailData?,
    var isHomeTopBanner: Boolean? = false,
    var servicePaymentInfo: Service?,
    var discount: String?,
    var expiredDate: String?,
    var catalogCode: String?,
    var catalogName: String?,
    var promotionService: MutableList<String> = arrayListOf(),
) : Parcelable {

    /**
     * Null when banners is empty; otherwise the first banner passed through toMediaUrl.
     */
    fun imageNoDomain(): String? = this.banners.firstOrNull()?.toMediaUrl()

    /**
     * The first banner exactly as received, or null if there are none.
     */
    fun imageURL(): String? = this.banners.firstOrNull()

    /**
     * Same as imageNoDomain but yields an empty string instead of null.
     */
    fun imageUrlEmoney(): String = this.banners.firstOrNull()?.toMediaUrl().orEmpty()

    /**
     * Hides the image view when no banner exists.
     */
    fun visible(): Int = if (banners.isEmpty()) View.GONE else View.VISIBLE
}
