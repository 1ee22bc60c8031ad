package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity

import android.app.Dialog
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogNotice
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiHistoryFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hide

/**
 * The tour list is read by fixed position: 0 is the Khmer New Year tour, 1 Pchum Ben, 2 Om Touk
 * and 3 Lunar, so the rope checks and the goTo methods rely on that order.
 */
class GamiHomeActivity : BaseActivity(), LoadingHomeDialog.Listener, GuideView.GuideListener {

    private val TAG = GamiHomeActivity::class.java.simpleName
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
     var currentStep: Int = 0
    private var botIndex = 0

    // The rope between the second and third tour is lit only when both tours are open or finished
    fun checkRopePchumTouk() {
        val listTour = gamiHomeViewModel.liveDataTour.value
        // A null list falls through to the disabled colour, but a non-null list with fewer than
        // three tours makes get throw.
        if (listTour?.get(1)?.isActive == true || listTour?.get(1)?.isOverDate == true) {
            // The !! cannot fail here, because the outer condition only passes when the list is
            // non-null.
            if (listTour!![2].isActive || listTour[2].isOverDate) {
                findViewById<ImageView>(ViewIds.ivRopePchumTouk)
                    .setColorFilter(getColor(R.color.color_rop_enable), PorterDuff.Mode.MULTIPLY)
                // The return skips the disabled colour applied below.
                return
            }
        }
        findViewById<ImageView>(ViewIds.ivRopePchumTouk)
            .setColorFilter(getColor(R.color.color_rop_disable), PorterDuff.Mode.MULTIPLY)
    }

    // The rope between the third and fourth tour is lit only when both tours are open or finished
    fun checkRopeToukLunar() {
        val listTour = gamiHomeViewModel.liveDataTour.value
        // The same rule applies as in checkRopePchumTouk, so a non-null list needs at least four
        // tours.
        if (listTour?.get(2)?.isActive == true || listTour?.get(2)?.isOverDate == true) {
            if (listTour!![3].isActive || listTour[3].isOverDate) {
                findViewById<ImageView>(ViewIds.ivRopeToukLunar)
                    .setColorFilter(getColor(R.color.color_rop_enable), PorterDuff.Mode.MULTIPLY)
                return
            }
        }
        findViewById<ImageView>(ViewIds.ivRopeToukLunar)
            .setColorFilter(getColor(R.color.color_rop_disable), PorterDuff.Mode.MULTIPLY)
    }

    fun closeGuideItem() {
        findViewById<View>(ViewIds.viewGuide1).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.ivGuideArrow1).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideTitle1).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideContent1).visibility = View.INVISIBLE
        findViewById<View>(ViewIds.viewGuide2).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.ivGuideArrow2).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideTitle2).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideContent2).visibility = View.INVISIBLE
        findViewById<LinearLayout>(ViewIds.llGuide1).visibility = View.INVISIBLE
        findViewById<LinearLayout>(ViewIds.llGuide2).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideContent3).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.ivGuideIcon3).visibility = View.INVISIBLE
        findViewById<ImageView>(ViewIds.ivGuideArrow3).visibility = View.INVISIBLE
        findViewById<TextView>(ViewIds.tvGuideTitle3).visibility = View.INVISIBLE
        findViewById<RelativeLayout>(ViewIds.rlGuideItem).visibility = View.GONE
    }

    fun closeStep0() {
        findViewById<RelativeLayout>(ViewIds.rlStep0).visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.msgStep0).hide()
        findViewById<ImageView>(ViewIds.bg_bot).hide()
        findViewById<LottieAnimationView>(ViewIds.botGuideLine).hide()
    }

    fun getDayRemain(tour: GamiTour?): String {
        // Only an upcoming tour gets a countdown, so a null, open or finished tour yields an empty
        // string.
        return if (tour != null && !tour.isActive && !tour.isOverDate) {
            // Any count of 1 or less takes the singular string. For example, 3 gives open_in_days
            // with "3", and 1 gives open_in_day with "1".
            if (tour.numberDay > 1) {
                getString(R.string.open_in_days, tour.numberDay.toString())
            } else {
                getString(R.string.open_in_day, tour.numberDay.toString())
            }
        } else {
            ""
        }
    }

    fun getTAG(): String {
        return TAG
    }

    fun goToGamiHistory() {
        addFragment(GamiHistoryFragment.newInstance(), true)
    }

    fun goToKhmerNewYearTour() {
        // The click sound plays before the state check, so closed and unopened tours also play it.
        MediaPlayer.create(this, R.raw.s_tour_click).start()
        val tour = gamiHomeViewModel.liveDataTour.value?.get(0)
        if (tour?.isActive == true) {
            // Input on the whole root view is blocked while drawBot runs and is restored by the
            // callback 500 ms later.
            enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), false)
            // botIndex must match the list position read above.
            botIndex = 0
            drawBot(0)
            // The no-argument Handler binds to the calling thread's looper, so the re-enable runs
            // on the UI thread.
            Handler().postDelayed({ enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true) }, 500)
        } else if (tour?.isOverDate == true) {
            DialogNotice(this, getString(R.string.tvNotice), getString(R.string.tvTourClose)).show()
        } else {
            // This branch also covers a null list or tour, in which case the name and day count
            // are formatted as null.
            DialogNotice(
                this,
                getString(R.string.tvNotice),
                getString(R.string.tvTourNotOpen, tour?.name, tour?.numberDay)
            ).show()
        }
    }

    fun goToLuckyBox() {
        addFragment(GamiLuckyBoxFragment.newInstance(), true)
    }

    fun goToLunarTour() {
        MediaPlayer.create(this, R.raw.s_tour_click).start()
        val tour = gamiHomeViewModel.liveDataTour.value?.get(3)
        if (tour?.isActive == true) {
            enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), false)
            botIndex = 3
            drawBot(3)
            Handler().postDelayed({ enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true) }, 500)
        } else if (tour?.isOverDate == true) {
            DialogNotice(this, getString(R.string.tvNotice), getString(R.string.tvTourClose)).show()
        } else {
            DialogNotice(
                this,
                getString(R.string.tvNotice),
                getString(R.string.tvTourNotOpen, tour?.name, tour?.numberDay)
            ).show()
        }
    }

    fun goToMagicWheel(closeOnDismiss: Boolean) {
        // When no wheel data has loaded yet, nothing happens and no notice is shown.
        if (gamiHomeViewModel.liveDataWheel.value != null) {
            // Only isOff == true or an empty URL leads to the notice. A null isOff or a null URL
            // passes this check, and the null URL is opened as "".
            if (gamiHomeViewModel.liveDataWheel.value?.isOff != true
                && gamiHomeViewModel.liveDataWheel.value?.urlMagicWheel?.isEmpty() != true
            ) {
                goToWebviewMagicWheel(gamiHomeViewModel.liveDataWheel.value?.urlMagicWheel ?: "")
                return
            }
            val dialog: Dialog = DialogNotice(
                this,
                getString(R.string.tvNotice),
                getString(R.string.tvMagicWheelOff)
            )
            // With closeOnDismiss set, closing the notice also finishes this activity.
            if (closeOnDismiss) {
                dialog.setOnDismissListener { finish() }
            }
            dialog.show()
        }
    }

    fun goToOmToukTour() {
        MediaPlayer.create(this, R.raw.s_tour_click).start()
        val tour = gamiHomeViewModel.liveDataTour.value?.get(2)
        if (tour?.isActive == true) {
            enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), false)
            botIndex = 2
            drawBot(2)
            Handler().postDelayed({ enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true) }, 500)
        } else if (tour?.isOverDate == true) {
            DialogNotice(this, getString(R.string.tvNotice), getString(R.string.tvTourClose)).show()
        } else {
            DialogNotice(
                this,
                getString(R.string.tvNotice),
                getString(R.string.tvTourNotOpen, tour?.name, tour?.numberDay)
            ).show()
        }
    }

    fun goToPchumBenTour() {
        MediaPlayer.create(this, R.raw.s_tour_click).start()
        val tour = gamiHomeViewModel.liveDataTour.value?.get(1)
        if (tour?.isActive == true) {
            enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), false)
            botIndex = 1
            drawBot(1)
            Handler().postDelayed({ enableDisableView(findViewById<RelativeLayout>(ViewIds.rootView), true) }, 500)
        } else if (tour?.isOverDate == true) {
            DialogNotice(this, getString(R.string.tvNotice), getString(R.string.tvTourClose)).show()
        } else {
            DialogNotice(
                this,
                getString(R.string.tvNotice),
                getString(R.string.tvTourNotOpen, tour?.name, tour?.numberDay)
            ).show()
        }
    }

}
