package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ItemPackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HomeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogErrorMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.DialogSuccessMessage
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutGamiBotHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.HotNewHomeAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.HotServiceAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.PromotionListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle.SubMenuHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog.DialogBuyTurn
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.HomePromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.KhorsKomnobDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.RegisterPromotionDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.UpgradeSystemDialog
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.SharedPreferencesApi
import g.h.a.a

class HomeFragment: BaseFragment(), HomeContract.View, SubMenuHandler.MenuItemClickListener, SwipeRefreshLayout.OnRefreshListener
        , PromotionListener, DialogBuyTurn.EventListener
   , RegisterPromotionDialog.Listener
    , LayoutTopUpAmountHandler.EventListener,
    LayoutGamiBotHandler.EventListener{

    private var _hasLoadedOnce = false
    private var dialogErrorMessage: DialogErrorMessage? = null
    private var dialogSuccessMessage: DialogSuccessMessage? = null
    private var dialogView: View? = null
    private var easyDialog: a? = null
    private var homePromotionDialog: HomePromotionDialog? = null
    private var hotDealAdapter: PromotionAdapter? = null
    private var hotDealViewPager: AutoScrollViewPager? = null
    // Unlike isForceUpdate, this is per instance and starts false again for each new fragment.
    private var isUpgradeVersionDialogShowed = false
    private var komnobDialog: KhorsKomnobDialog? = null
    private var layoutGamiBotHandler: LayoutGamiBotHandler? = null
    private var layoutTopUpAmountHandler: LayoutTopUpAmountHandler? = null
    private var packageLuckyAmount: ItemPackageTurn? = null
    private var promotionAdapter: PromotionAdapter? = null
    private var promotionDialog: RegisterPromotionDialog? = null
    private var promotionViewPager: AutoScrollViewPager? = null
    private var rootView: View? = null
    private var telecomListMap: Map<String, List<Telecom>>? = null
    private var tempHomeResponce: HomeResponse? = null
    private var timerAcleda: CountDownTimer? = null
    private var upgradeSystemDialog: UpgradeSystemDialog? = null

    // Assigned when the fragment is constructed.
    private val EXCHANGE_CODE_MEGA: String
    private val EXCHANGE_CODE_DAILY: String
    private val EXCHANGE_CODE_OSJA_ONE: String
    private val EXCHANGE_CODE_OSJA_ONE_POINT_FIVE: String
    private val OSJAPLUS1EU: String
    private val OSJAPLUS15EU: String

    // Created on first access and then reused for the life of the fragment.
    private val hotNewHomeAdapter by lazy { HotNewHomeAdapter() }

    // Reloads the home screen when an auto-renew broadcast arrives.
    private val autoRenewBroadcast by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Runs the same path as a pull-to-refresh gesture, because this fragment is its
                // own SwipeRefreshLayout.OnRefreshListener.
                onRefresh()
            }
        }
    }
    private val totalHotNewDots by lazy { ObservableInt() }
    private val currentDots by lazy { ObservableInt() }

    private val sharedPreferencesApi: SharedPreferencesApi
    private var serviceChildrenFund: Service? = null
    private val authenticationRepository: AccountRepository

    // Built on first use, not at construction, so the presenter gets this view only once something
    // calls it.
    private val presenter: HomeContract.Presenter by lazy { HomePresenter(this) }
    private val refreshControl by lazy { ObservableBoolean() }
    private val promotionAccountInfo by lazy { ObservableField<String>() }
    private val promotionAccountBalanceText by lazy { ObservableField<String>() }
    private val upgradeToGold by lazy { ObservableBoolean() }
    private val findAgent by lazy { ObservableBoolean() }
    private val renewExchange by lazy { ObservableBoolean() }
    // Unlike the lazy observables below, this is assigned when the fragment is constructed.
    private val shouldShowKomNobButton: ObservableBoolean
    // Bound views are notified on every add or remove, so changing this list updates the UI
    // without a separate refresh call.
    private val hotDeals by lazy { ObservableArrayList<HomeResponse.Deal>() }
    private val hotServiceAdapter by lazy { HotServiceAdapter() }
    private val services by lazy { ObservableArrayList<Service>() }

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every HomeFragment and outlives
         * a recreated fragment for the life of the process.
         */
        var isForceUpdate: Boolean = false
        /**
         * Passes no arguments bundle, so the new fragment starts with only its defaults.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
        /**
         * Request codes stay below 65536, which Android requires for fragment results, and each is
         * distinct so the incoming results can be told apart.
         */
        const val REQUEST_CODE_PASSAPP = 2020
        const val REQUEST_CODE_SELECT_CONTACT = 1212
        const val APP_UPDATE_REQUEST = 1555
        const val ACLEDA_EXCHANGE = 1118
        const val LOGIN_ENABLE_BIOMETRIC_AUTHEN = "BiometricAuthenticationAtLogin"
        /**
         * Process-wide like isForceUpdate. It keeps its value across fragment instances until it
         * is set again.
         */
        var agreeBiometricClicked = false
        const val defaultBalanceValue = "******"
    }
}
