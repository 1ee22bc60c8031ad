package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProviders
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiLogShareRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiHomeBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogNotice
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiRankFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiShareFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.WebViewLuckyWheelFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.wafflecopter.multicontactpicker.MultiContactPicker

class GamiHomeActivity : BaseActivity(), LoadingHomeDialog.Listener, GuideView.GuideListener {


    private var mediaPlayer: MediaPlayer? = null
    private var mediaPlayerBtn: MediaPlayer? = null

    private lateinit var gamiHomeViewModel: GamiHomeViewModel

    var isPlayingSound: Boolean = false
        private set
    var isSoundOn: ObservableBoolean = ObservableBoolean()
        private set
    var isGuiding = false
        private set
    /**
     * This is set by other code and cleared here once the last back-stack entry is popped.
     */
    var isBackFragment: ObservableBoolean = ObservableBoolean()
    var isFirstSession = false
        private set

    private var appConfigInfo: AppConfigInfo? = null

    companion object {
        /**
         * This list lives in the companion, so every instance of this activity shares it. It is
         * passed to PinCodeActivity as it stands, possibly null.
         */
        private var telecomList: List<Telecom>? = null
    }

    private var currentStep = 0

    private var isDoneLoading = false

    fun openDeepLink(uri: Uri) {
        // The host selects the target screen. Names are compared case-sensitively, so
        // "bill_electric" and "Bill_Metfone_bill" must be sent exactly as written.
        when (uri.host) {
            "Exchange_data" -> launchActivity(MetfoneExchangeDataActivity::class.java)
            "Telecom_service_games" -> {
                val intent = Intent(this, TopUpActivity::class.java)
                intent.putExtra("ExtrasArguments", TopUpActivity.newBundle(VietnamTransferInfo(appConfigInfo?.appConfigs), null))
                startActivity(intent)
            }
            "Transfer_money_games" -> navigator?.startActivity(TransferMenuActivity::class.java, TransferMenuActivity.newBundle(appConfigInfo!!))
            "QR" -> launchActivity(QrPaymentActivity::class.java)
            "Share_SMS_Gami" -> selectContact()
            "Cash_out" -> navigator?.startActivity(CashOutActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_out), AppConfigInfo(appConfigInfo?.appConfigs)))
            "Pincode" -> launchActivity(PinCodeActivity::class.java, PinCodeActivity.newBundle(VietnamTransferInfo(appConfigInfo?.appConfigs), telecomList))
            "Share_Gami" -> goToShare(true)
            "Bill_Custom_Payment" -> launchActivityPaymentServices("all")
            "Lucky_dragon" -> {
                val intent = Intent(this, LuckyDragonActivity::class.java)
                // The extra is put explicitly as a null String. LuckyDragonActivity therefore
                // finds the key present but without a value.
                intent.putExtra("SERVICE_PAYMENT_TYPE", null as String?)
                startActivity(intent)
            }
            "Cash_in_games" -> navigator?.startActivity(CashOutActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_in), appConfigInfo!!))
            "bill_electric" -> {
                AnalyticsTracker.tracker.logEvent("Electricity_start")
                launchActivityPaymentServices("electric")
            }


            "bill_water" -> {
                AnalyticsTracker.tracker.logEvent("Water_supply_start")
                launchActivityPaymentServices("water")
            }
            "Share_All_Gami" -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.game_gami_share_all))
                sendIntent.type = "text/plain"
                val shareIntent = Intent.createChooser(sendIntent, null)
                // Request code 1112 makes onActivityResult log the "share_g_fb" share event.
                startActivityForResult(shareIntent, 1112)
            }
            "Bill_Metfone_bill" -> launchActivity(MetfoneBillPaymentActivity::class.java)
            "Linking_Bank" -> navigator?.startActivity(LinkBankAccountActivity::class.java)
            "emoneyeu" -> finish()
            else -> startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        // The path is matched as well as the host. substring(1) drops the leading slash, so a path
        // of "/QR" is matched as "QR".
        when (uri.path?.substring(1)) {
            "Exchange_data" -> launchActivity(MetfoneExchangeDataActivity::class.java)
            "Telecom_service_games" -> {
                val intent = Intent(this, TopUpActivity::class.java)
                intent.putExtra("ExtrasArguments", TopUpActivity.newBundle(VietnamTransferInfo(appConfigInfo?.appConfigs), null))
                startActivity(intent)
            }
            "Transfer_money_games" -> navigator?.startActivity(TransferMenuActivity::class.java, TransferMenuActivity.newBundle(appConfigInfo!!))
            "QR" -> launchActivity(QrPaymentActivity::class.java)
            "Share_SMS_Gami" -> selectContact()
            "Cash_out" -> navigator?.startActivity(CashOutActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_out), AppConfigInfo(appConfigInfo?.appConfigs)))
            "Pincode" -> launchActivity(PinCodeActivity::class.java, PinCodeActivity.newBundle(VietnamTransferInfo(appConfigInfo?.appConfigs), telecomList))
            "Share_Gami" -> goToShare(true)
            "Bill_Custom_Payment" -> launchActivityPaymentServices("all")
            "Lucky_dragon" -> {
                val intent = Intent(this, LuckyDragonActivity::class.java)
                intent.putExtra("SERVICE_PAYMENT_TYPE", null as String?)
                startActivity(intent)
            }
            "Cash_in_games" -> navigator?.startActivity(CashOutActivity::class.java, CashOutActivity.newBundle(getString(R.string.cash_in), appConfigInfo!!))
            "bill_electric" -> {
                AnalyticsTracker.tracker.logEvent("Electricity_start")
                launchActivityPaymentServices("electric")
            }


            "bill_water" -> {
                AnalyticsTracker.tracker.logEvent("Water_supply_start")
                launchActivityPaymentServices("water")
            }
            "Share_All_Gami" -> {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.game_gami_share_all))
                sendIntent.type = "text/plain"
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivityForResult(shareIntent, 1112)
            }
            "Bill_Metfone_bill" -> launchActivity(MetfoneBillPaymentActivity::class.java)
            "Linking_Bank" -> navigator?.startActivity(LinkBankAccountActivity::class.java)
            "emoneyeu" -> finish()
            else -> startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1212: contacts picked, 1112: shared via chooser, 1111: shared via SMS
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            val contacts = MultiContactPicker.obtainResult(data)
            // Only each contact's first number is used. For example, two picked contacts give
            // "smsto:0123,0456", which is one SMS draft to both.
            val phongNumbers = contacts.map { it.phoneNumbers[0].number }.joinToString(",")
            val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phongNumbers"))
            sendIntent.putExtra("sms_body", getString(R.string.share_gami_content_sms))
            // Request code 1111 makes the SMS return log "share_g_sms".
            startActivityForResult(sendIntent, 1111)
        } else if (requestCode == 1112) {
            gamiHomeViewModel.logShare(GamiLogShareRequest("share_g_fb"))
        } else if (requestCode == 1111) {
            gamiHomeViewModel.logShare(GamiLogShareRequest("share_g_sms"))
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the guide is showing, so the tour cannot be left half-done.
        if (isGuiding) return
        val fragmentManager = supportFragmentManager ?: return
        val size = fragmentManager.backStackEntryCount
        Log.d(TAG, "Size fragments: $size")
        if (size > 0) {
            // When one entry remains, this pop returns to the home screen, so isBackFragment is
            // cleared before popping.
            if (size <= 1) {
                isBackFragment.set(false)
            }
            fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDismiss(view: View?, skipAll: Boolean) {
        // When skipAll is set, step -1 is passed to end the guide. Otherwise the guide moves to
        // the step after the one last stored through setCurrentStep.
        if (skipAll) showGuideLine(-1) else showGuideLine(currentStep + 1)
    }

    override fun onButtonClick() {
        // Step 2 plays the tour click sound and step 11 plays nothing. Every other step plays the
        // normal button sound.
        when (currentStep) {
            2 -> {
                // The previous click player is released before a new one is made, so rapid clicks
                // never hold more than one. The ?. calls cover MediaPlayer.create returning null.
                mediaPlayerBtn?.release()
                mediaPlayerBtn = MediaPlayer.create(this, R.raw.s_tour_click)
                mediaPlayerBtn?.start()
            }
            11 -> {
                // no click sound on this step
            }
            else -> playButtonSound()
        }

    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Background sound only resumes if it was playing. onPause pauses it whether or not it was
        // playing.
        if (isPlayingSound) {
            mediaPlayer?.start()
        }
    }

    override fun loadingDone() {
        // The flag is set before closeLoading so it already reads true during that call.
        isDoneLoading = true
        closeLoading()
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configStatusBarTransparent()
        gamiHomeViewModel = ViewModelProviders.of(this).get(GamiHomeViewModel::class.java)
        val gamiHomeBinding = DataBindingUtil.setContentView<GamiHomeBinding>(this, R.layout.activity_gami_home)
        gamiHomeBinding.activity = this
        gamiHomeBinding.viewModel = gamiHomeViewModel
        gamiHomeBinding.lifecycleOwner = this
        // Sound starts off on every create. The looping player is prepared here but not started.
        isPlayingSound = false
        isSoundOn.set(false)
        mediaPlayer = MediaPlayer.create(this, R.raw.gami_sound)
        mediaPlayer?.isLooping = true
        initView()
        handleUpdateVersion()
         event()
         initViewModel()
    }


    fun playButtonSound() {
        mediaPlayerBtn?.release()
        mediaPlayerBtn = MediaPlayer.create(this, R.raw.s_button_click)
        mediaPlayerBtn?.start()
    }

    /**
     * The stored step is read by onDismiss and onButtonClick.
     */
    fun setCurrentStep(currentStep: Int) {
        this.currentStep = currentStep
    }

    fun goToRank() {
        addFragment(GamiRankFragment.newInstance(), true);
    }

    fun goToShare(isHome: Boolean) {
        addFragment(GamiShareFragment.newInstance(isHome), true)
    }

    fun goToWebviewMagicWheel(url: String) {
        addFragment(WebViewLuckyWheelFragment.newInstance(url = url), true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped, then released, then nulled, so any later ?. call on it does
        // nothing.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        isPlayingSound = false
        isSoundOn.set(false)
    }

    fun onActionError(error: BaseException, exitIfHasAlert: Boolean) {
        // A severe error forces the login screen. Any other error shows a generic notice, and
        // exitIfHasAlert is not read.
        if (error.isSevere) {
            navigator?.forceOpenLogin()
        } else {
            DialogNotice(this, getString(R.string.tvNotice), getString(R.string.tvMsgError)).show()
        }
    }

    fun isCambodia(): Boolean {
        // "km" is the ISO 639-1 code for Khmer.
        return RepositoryHolder.getInstance().getLanguageCode() == "km"
    }
}
