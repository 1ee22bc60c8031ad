package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle.SubMenuHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.hotshopdetail.HotShopDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog

class HomeFragment : BaseFragment(), HomeContract.View, SubMenuHandler.MenuItemClickListener,
    SwipeRefreshLayout.j_2, PromotionListener, DialogBuyTurn.EventListener,
    RegisterPromotionDialog.Listener, LayoutTopUpAmountHandler.EventListener,
    LayoutGamiBotHandler.EventListener {

    // Shows a promotion without its own screen in the hot shop detail screen.
    private fun openDefaultBigPromotionScreen(hotPromotion: HotPromotion) {
        // The promotion is repackaged as a HotShop with an empty list so the hot shop detail
        // screen can show it; the id is converted to Int to fit that constructor.
        val hotShop = HotShop(
            hotPromotion.bannerImgPath,
            ArrayList(),
            hotPromotion.content,
            hotPromotion.promotionId.toInt(),
            hotPromotion.title
        )
        val intent = Intent(context, HotShopDetailActivity::class.java)
        // The detail screen has to read the extra under this same key, or it opens with no item.
        intent.putExtra("ITEM_DETAIL", hotShop)
        startActivity(intent)
    }
}
