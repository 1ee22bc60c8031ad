/*
 * Carries point progress alongside a HotPromotion, and reads missing point values as zero.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class KhorsKomnobPromotion(
    private val _currentPoint: Long?,
    private val _maxPoint: Long?,
    val promotionInfo: HotPromotion?,
) {
    private val currentPoint = _currentPoint
    private val maxPoint = _maxPoint

    /**
     * A null constructor value becomes 0, so this never actually returns null despite its Long?
     * type.
     */
    fun getCurrentPoint(): Long? = currentPoint ?: 0L

    fun getMaxPoint(): Long? = maxPoint ?: 0L
}
