package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jalrolix.vtt.vn.emoneycustomer.core.storage.local.prefs.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.NewDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.BannerListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.OnClickListenerHide
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.hotshopdetail.HotShopDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.MetfoneGiftActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog

class NewHomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    HomeContract.View, RegisterPromotionDialog.Listener, DialogBuyTurn.EventListener,
    BannerListener, LayoutTopUpAmountHandler.EventListener,
    LayoutGamiBotHandler.EventListener, OnClickListenerHide, HappyComboDialog.EventListener {

    private fun openDefaultBigPromotionScreen(bigPromotion: HotPromotion) {
        // The promotion is repacked as a HotShop with an empty list, and its promotionId is
        // converted to Int.
        val expandedBigPromotion = HotShop(
            bigPromotion.bannerImgPath,
            arrayListOf(),
            bigPromotion.content,
            bigPromotion.promotionId.toInt(),
            bigPromotion.title,
            bigPromotion.isHomeTopBanner
        )
        val intent = Intent(context, HotShopDetailActivity::class.java).apply {
            // The extra key must match what the detail screen reads.
            putExtra("ITEM_DETAIL", expandedBigPromotion)
        }
        startActivity(intent)
    }

    private fun openDetailScreen(newItem: NewItem) {
        // Each matched type returns from its branch, so only unmatched or missing types reach the
        // generic news detail screen below.
        when (newItem.promotionType) {
            "PCHBEN" -> {
                launchActivity(MetfoneGiftActivity::class.java)
                return
            }
            "CCF_PROGRAME" -> {
                // Without service payment info the tap does nothing: neither the payment screen
                // nor the generic detail opens.
                val service = newItem.servicePaymentInfo ?: return
                val intent = Intent(activity, ServicesPaymentActivity::class.java).apply {
                    putExtra("SERIVICE_ITEM_SELECTED", service)
                }
                startActivity(intent)
                return
            }
            "TOPUP_BONUS" -> {
                // If no app config is stored, homeData is null and the top-up screen still opens,
                // with null appConfigs.
                val homeData = SharedPreferencesApi().get("app_config_info", VietnamTransferInfo::class.java)
                val vietnamTransferInfo = VietnamTransferInfo(homeData?.appConfigs)
                // The telecom list comes from ExploreFragment's shared state, not from this item.
                TopUpActivity.newBundle(vietnamTransferInfo, ExploreFragment.telecomList).let {
                    val intent = Intent(activity, TopUpActivity::class.java).apply {
                        putExtra("ExtrasArguments", it)
                    }
                    startActivity(intent)
                }
                return
            }
            "SALE_PRODUCT" -> {
                // This branch starts no activity itself; it only asks the presenter for the
                // promotion by its id.
                presenter.getBigPromotionInfo(newItem.promotionDetailData?.promotionId!!)
                return
            }

        }

        // Any other or missing promotion type opens the generic news detail screen
        val intent = Intent(activity, NewDetailActivity::class.java).apply {
            putExtra("DETAIL_NEW_ITEM", newItem)
        }
        startActivity(intent)
    }

}
