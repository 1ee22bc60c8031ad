package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideView
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setBackgroundRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.showView
import java.time.LocalTime

class GamiHomeActivity : BaseActivity(), LoadingHomeDialog.Listener, GuideView.GuideListener {
    
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    
    /**
     * This decides whether step 7 shows the skip button.
     */
    private var isFirstSession = false
    private fun showStep7() {
        findViewById<View>(R.id.layoutLuckyBoxF).findViewById<RelativeLayout>(R.id.rlMessage).visibility = View.VISIBLE
        // INVISIBLE hides the background but keeps its layout space; step 8 makes it visible
        // again.
        findViewById<View>(R.id.layoutLuckyBoxBg).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.rlGuideBackground).setBackgroundColor(Color.TRANSPARENT)
        popAllFragmentInBackstack()
        findViewById<RelativeLayout>(R.id.rlGuideLayer).visibility = View.VISIBLE
        findViewById<View>(R.id.layoutLuckyBoxF).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imageLuckyBox).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvLuckyBoxText).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNextLuckyBox).visibility = View.VISIBLE
        // In the first session the skip button is hidden, so the user must click through the
        // steps.
        if (isFirstSession) {
            findViewById<TextView>(R.id.tvSkipF).hideView()
        } else {
            findViewById<TextView>(R.id.tvSkipF).showView()
        }
        findViewById<TextView>(R.id.tvSkipF).setOnSafeClickListener {
            playButtonSound()
            // Skip passes -1 rather than a step number, so it leaves the normal step sequence.
            showGuideLine(-1)
        }
        findViewById<View>(R.id.layoutLuckyBoxF).setOnSafeClickListener {
            playButtonSound()
            // currentStep is read when the click happens, not when the listener is set. The box
            // and the next button both advance one step from wherever the guide is by then.
            showGuideLine(currentStep + 1)
        }
        findViewById<TextView>(R.id.tvNextLuckyBox).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
    }
    
    private fun showStep8() {
        findViewById<RelativeLayout>(R.id.rlGuideLayer).visibility = View.VISIBLE
        // These views were shown by step 7 and are hidden here before the magic wheel views are
        // shown.
        findViewById<View>(R.id.layoutLuckyBoxF).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.imageLuckyBox).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvLuckyBoxText).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvNextLuckyBox).visibility = View.INVISIBLE
        findViewById<View>(R.id.layoutLuckyBoxBg).visibility = View.VISIBLE
        findViewById<View>(R.id.layOutMagicWheelF).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imageMagicWheel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvMagicWheelText).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNextWheel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNextWheel).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
        findViewById<View>(R.id.layOutMagicWheelF).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
    }
    
    private fun showStep9() {
        // These views were shown by step 8 and are hidden before the rule views are shown.
        findViewById<View>(R.id.layOutMagicWheelF).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.imageMagicWheel).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvMagicWheelText).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvNextWheel).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.llF).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llRuleOther).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNextRule).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvNextRule).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
        findViewById<ImageView>(R.id.btnGuideLineF).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imageRuleExtra).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRuleText).visibility = View.VISIBLE
        // The rule row, its guide button and the next text all advance by one step.
        findViewById<LinearLayout>(R.id.llF).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
        findViewById<ImageView>(R.id.btnGuideLineF).setOnSafeClickListener {
            playButtonSound()
            showGuideLine(currentStep + 1)
        }
    }
    
    fun changeHeaderAdd() {
        findViewById<AppCompatImageView>(R.id.ivGemHeader)
            .setBackgroundRes(R.drawable.bg_amount_gem)
        findViewById<AppCompatImageView>(R.id.ivDiamondHeader)
            .setBackgroundRes(R.drawable.bg_amount_diamond)
        findViewById<RelativeLayout>(R.id.rlAmountGem).setOnSafeClickListener {
            playButtonSound()
            // Both the gem and diamond amounts lead to the same lucky box screen.
            goToLuckyBox()
        }
        findViewById<RelativeLayout>(R.id.rlAmountDiamond).setOnSafeClickListener {
            playButtonSound()
            goToLuckyBox()
        }
    }
    
    fun changeHeaderAddOnShareFragment() {
        findViewById<AppCompatImageView>(R.id.ivGemHeader)
            .setBackgroundRes(R.drawable.bg_amount_gem)
        findViewById<AppCompatImageView>(R.id.ivDiamondHeader)
            .setBackgroundRes(R.drawable.bg_amount_diamond)
        findViewById<RelativeLayout>(R.id.rlAmountGem).setOnSafeClickListener {
            playButtonSound()
            // In this header mode, tapping either amount goes back instead of opening the lucky
            // box.
            onBackPressed()
        }
        findViewById<RelativeLayout>(R.id.rlAmountDiamond).setOnSafeClickListener {
            playButtonSound()
            onBackPressed()
        }
    }
    
    fun changeHeaderShare() {
        findViewById<AppCompatImageView>(R.id.ivGemHeader)
            .setBackgroundRes(R.drawable.bg_amount_gem_share)
        findViewById<AppCompatImageView>(R.id.ivDiamondHeader)
            .setBackgroundRes(R.drawable.bg_amount_diamond_share)
        findViewById<RelativeLayout>(R.id.rlAmountGem).setOnSafeClickListener {
            playButtonSound()
            // true is passed for the gem amount and false for the diamond amount.
            goToShare(true)
        }
        findViewById<RelativeLayout>(R.id.rlAmountDiamond).setOnSafeClickListener {
            playButtonSound()
            goToShare(false)
        }
    }
    
    // Dark mode applies before 06:00 (inclusive) and from 17:59:59 on.
    fun checkDarkMode(): Boolean {
        val now = LocalTime.now()
        val startTime = LocalTime.of(6, 0)
        val endTime = LocalTime.of(17, 59, 59)
        // At exactly 06:00:00 this is still dark because isAfter is strict. For example, 12:00 is
        // light, while 05:59 and 18:00 are dark.
        return !now.isAfter(startTime) || !now.isBefore(endTime)
    }
    
    fun checkRopeKhmerPchum() {
        val data = gamiHomeViewModel.liveDataTour.value
        // A null tour list makes both checks non-true, so the rope is disabled. It is enabled only
        // when the first tour and the second tour are each active or over date. Reaching the
        // second check assumes the list holds a second entry.
        if (data?.get(0)?.isActive != true && data?.get(0)?.isOverDate != true) {
            findViewById<ImageView>(R.id.ivRopKhmerPchum).setColorFilter(
                getColor(R.color.color_rop_disable),
                PorterDuff.Mode.MULTIPLY
            )
        } else if (data[1].isActive || data[1].isOverDate) {
            findViewById<ImageView>(R.id.ivRopKhmerPchum).setColorFilter(
                getColor(R.color.color_rop_enable),
                PorterDuff.Mode.MULTIPLY
            )
        } else {
            findViewById<ImageView>(R.id.ivRopKhmerPchum).setColorFilter(
                getColor(R.color.color_rop_disable),
                PorterDuff.Mode.MULTIPLY
            )
            
        }
    }
    
    // The lunar rope is enabled only once the campaign reports 4 completed tours.
    fun checkRopeLunar() {
        val data = gamiHomeViewModel.liveDataTour.value
        val dataCompleted = gamiHomeViewModel.liveDataCampaign.value?.totalComplete
        // This is an exact match, so a null campaign or a count other than 4 leaves the rope
        // disabled.
        if (dataCompleted != 4) {
            findViewById<ImageView>(R.id.ivRopLunar).setColorFilter(
                getColor(R.color.color_rop_disable),
                PorterDuff.Mode.MULTIPLY
            )
        }else{
            findViewById<ImageView>(R.id.ivRopLunar).setColorFilter(
                getColor(R.color.color_rop_enable),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }
}
