/*
 * Data-binding handler for the promotion layout. On construction it loads the promotion image into
 * imgBanner with Glide. It exposes the observable title and confirmation-screen flag that the
 * activity changes. Button clicks are forwarded to the listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion

import android.app.Activity
import android.widget.ImageView
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.BigPromotion

class BigPromotionLayoutHandler(
    activity: Activity,
    val bigPromotion: BigPromotion,
    private val eventListeners: BigPromotionLayoutHandler.EventListeners
) {
    /**
     * Runs during construction, so imgBanner must already be in the activity's content view when
     * the handler is created.
     */
    init {
        Glide.with(EmoneyApplication.getAppContext())
            .load(bigPromotion.imagePath)
            .centerCrop()
            .placeholder(R.mipmap.home_banner1)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(activity.findViewById<ImageView>(R.id.imgBanner))
    }

    var screenTitle = ObservableField<String>(activity.getString(R.string.big_promotion_title))
    var shouldShowConfirmationScreen = ObservableField(false)

    interface EventListeners {
        fun onBuyClicked()
        fun onExitClicked()
        fun onShareClicked(shareContent: String)
    }

    fun onBuyClicked() {
        eventListeners.onBuyClicked()
    }

    fun onExitClicked() {
        eventListeners.onExitClicked()
    }

    fun onShareClicked() {
        // Throws a NullPointerException if the promotion has no share content.
        eventListeners.onShareClicked(bigPromotion.shareContent!!)
    }
}
