package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity

import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.LoadingHomeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiKhmerTourFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment.GamiLuckyBoxFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.showcaseview.GuideView
import com.jalrolix.vtt.vn.emoneycustomer.util.DimensionUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSrcResource

/**
 * Hosts the numbered showcase guide. Each step anchors a GuideView intro on a view, and the
 * fragment-based steps act on every attached fragment of the matching type. If no such fragment is
 * attached, that step shows nothing.
 */
class GamiHomeActivity : BaseActivity(),
    LoadingHomeDialog.Listener,
    GuideView.GuideListener {

    /**
     * Picks the first-session texts and guide-line calls. It is read when delayed blocks run, not
     * when they are posted.
     */
    var isFirstSession = false
    /**
     * Only steps 12 and 14 advance this here, and only outside the first session.
     */
    var currentStep = 0

    private fun showStep13() {
        val padding30 = DimensionUtils.dpToPx(this, 30f)
        val padding30Ver = DimensionUtils.dpToPx(this, 30f)
        // Each step looks up the anchor in the fragment's own view first. The activity-level view
        // with the same role is the fallback.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                val rl = this@GamiHomeActivity.findViewById<RelativeLayout>(ViewIds.rootView)
                // Edit-text focus under the root view is cleared before the overlay is placed.
                clearFocusAllEdittext(rl)
                val rcvItemBox: View? = fragment.view?.findViewById<View>(R.id.itemExchangeGuide)
                showIntro(
                    getString(R.string.step13),
                    rcvItemBox ?: findViewById<View>(ViewIds.itemExchangeGuide),
                    13, true, 25,
                    padding30Ver,
                    padding30, true
                )
            }
        }
    }

    private fun showStep12() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                val rcvItemBox = fragment.view?.findViewById<View>(R.id.itemExchangeGuide)
                // Asks the item's parent to focus it, so a scrolling ancestor brings the item into
                // view before the delayed intro measures it.
                rcvItemBox?.parent?.requestChildFocus(rcvItemBox, rcvItemBox)
                val rl = this@GamiHomeActivity.findViewById<RelativeLayout>(ViewIds.rootView)
                clearFocusAllEdittext(rl)

                // The 300 ms delay lets the scroll and guide-line changes settle. The block runs
                // on this thread's looper.
                Handler().postDelayed({
                    if (isFirstSession) {
                        fragment.exchangeDiamondGuideLine()
                        showIntro(
                            getString(R.string.step12),
                            rcvItemBox ?: findViewById<View>(ViewIds.itemExchangeGuide), 12, true, 25
                        )
                    } else {
                        currentStep++
                        showIntro(
                            getString(R.string.step12),
                            rcvItemBox ?: findViewById<View>(ViewIds.itemExchangeGuide),
                            12,
                            true,
                            25
                        )
                    }
                }, 300)
            }
        }
    }

    private fun showStep14() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                val nstScrollView: NestedScrollView? =
                    fragment.view?.findViewById<NestedScrollView>(R.id.nstScrollView)
                val hostBoxGuide: View? = fragment.view?.findViewById<View>(R.id.itemYourBoxGuide)
                // Sets the vertical scroll offset to the box item's bottom coordinate. If the
                // scroll view is missing, nothing scrolls and the fallback lookup is never made.
                nstScrollView?.scrollTo(
                    0, hostBoxGuide?.bottom
                        ?: findViewById<View>(ViewIds.itemYourBoxGuide).bottom
                )
                if (isFirstSession) {
                    // Despite the names, the first session uses 40 dp and 80 dp, and passes the 80
                    // dp value first.
                    val padding30Ver = DimensionUtils.dpToPx(this, 40f)
                    val padding30 = DimensionUtils.dpToPx(this, 80f)
                    fragment.exchangeBoxGuideLine()
                    Handler().postDelayed({
                        showIntro(
                            getString(R.string.step14),
                            hostBoxGuide ?: findViewById<View>(ViewIds.itemYourBoxGuide),
                            14,
                            true,
                            25,
                            padding30,
                            padding30Ver, true
                        )
                    }, 300)
                } else {
                    currentStep++
                    val padding30Ver = DimensionUtils.dpToPx(this, 50f)
                    val padding30 = DimensionUtils.dpToPx(this, 50f)
                    Handler().postDelayed({
                        showIntro(
                            getString(R.string.step14_2),
                            hostBoxGuide ?: findViewById<View>(ViewIds.itemYourBoxGuide),
                            14,
                            true,
                            25,
                            padding30,
                            padding30Ver, true
                        )
                    }, 300)
                }
            }
        }
    }

    private fun showStep15() {
        val padding30Ver = DimensionUtils.dpToPx(this, 50f)
        val padding = DimensionUtils.dpToPx(this, 30f)
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                // Raises the box-open state before the intro is anchored, once for each matching
                // fragment.
                fragment.increaseBoxOpen()
                val hostBoxGuide: View? = fragment.view?.findViewById<View>(R.id.itemYourBoxGuide)
                showIntro(
                    getString(R.string.step15),
                    hostBoxGuide ?: findViewById<View>(ViewIds.itemYourBoxGuide),
                    15,
                    true, 25,
                    padding,
                    padding30Ver, true
                )
            }
        }
    }

    private fun showStep16() {
        val padding = DimensionUtils.dpToPx(this, 20f)
        val padding30 = DimensionUtils.dpToPx(this, 30f)
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                // Only the first session draws the open-box guide line. The intro itself is shown
                // in both cases.
                if (isFirstSession) {
                    fragment.openBoxGuideLine()
                }
                showIntro(
                    getString(R.string.step16),
                    fragment.view?.findViewById<View>(R.id.viewButtonGuide)
                        ?: findViewById<FrameLayout>(ViewIds.viewButtonGuide),
                    16,
                    true,
                    paddingHorizontal = padding30, paddingVertical = padding, hasPadding = true
                )
            }
        }
    }

    private fun showStep17() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                // The tab switch happens first. The anchor is looked up only after the 1000 ms
                // delay, so the tab's views exist by then.
                fragment.onTab3Click()
            }
        }
        val padding = DimensionUtils.dpToPx(this, 100f)
        val padding30 = DimensionUtils.dpToPx(this, 30f)
        Handler().postDelayed({
            // Fragments are iterated again at fire time, so a fragment detached during the delay
            // is skipped.
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is GamiLuckyBoxFragment) {
                    val hostTopKhmer: View? = fragment.view?.findViewById<View>(R.id.rlKhmer)
                    if (isFirstSession) {
                        showIntro(
                            getString(R.string.step17),
                            hostTopKhmer ?: findViewById<RelativeLayout>(ViewIds.rlKhmer),
                            17,
                            true,
                            paddingHorizontal = padding30,
                            paddingVertical = padding, hasPadding = true
                        )
                    } else {
                        showIntro(
                            getString(R.string.step17_2),
                            hostTopKhmer ?: findViewById<RelativeLayout>(ViewIds.rlKhmer),
                            17,
                            true,
                            paddingHorizontal = padding30,
                            paddingVertical = padding, hasPadding = true
                        )
                    }
                }
            }
        }, 1000)
    }

    private fun showStep18() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is GamiLuckyBoxFragment) {
                if (isFirstSession) {
                    // The trade guide line only appears in the first session. The intro still
                    // follows after 1000 ms.
                    fragment.tradeGuideLine()
                }

                val padding150 = DimensionUtils.dpToPx(this, 150f)
                val padding = DimensionUtils.dpToPx(this, 20f)
                Handler().postDelayed({
                    showIntro(
                        getString(R.string.step18),
                        fragment.view?.findViewById<View>(R.id.viewButtonGuide)
                            ?: findViewById<FrameLayout>(ViewIds.viewButtonGuide),
                        18,
                        true,
                        paddingHorizontal = padding,
                        paddingVertical = padding150,
                        hasPadding = true
                    )
                }, 1000)
            }
        }
    }

    private fun showStep19() {
        val padding180 = DimensionUtils.dpToPx(this, 180f)
        val padding25 = DimensionUtils.dpToPx(this, 25f)
        // Anchored on an activity panel, so no fragment needs to be attached. The 180 dp vertical
        // padding with paddingOnly shapes the highlight.
        showIntro(
            getString(R.string.step19),
            findViewById<FrameLayout>(ViewIds.pannelPaddingOnly),
            19,
            true,
            paddingHorizontal = padding25,
            paddingVertical = padding180,
            hasPadding = true, isPanel = true, paddingOnly = true
        )
    }

    private fun showStep20() {
        // Anchored on an invisible view, so the intro is shown without highlighting any visible
        // control.
        showIntro(
            getString(R.string.step20),
            findViewById(ViewIds.viewInvisible),
            20,
            true
        )
    }

    private fun showStep6() {
        val paddingVertical = DimensionUtils.dpToPx(this, 10f)
        val paddingHorizontal = DimensionUtils.dpToPx(this, 20f)
        showIntro(
            getString(R.string.step6),
            findViewById<RelativeLayout>(ViewIds.rlNavButton),
            6,
            true,
            paddingHorizontal = paddingHorizontal,
            paddingVertical = paddingVertical,
            hasPadding = true
        )
    }

    private fun showStep2() {
        // scrollToDescendant exists only from API 29 (Q). On older versions the intro appears
        // without scrolling the item into view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val hostFRVDiary = findViewById<ScrollView>(ViewIds.scrollView)
            hostFRVDiary.scrollToDescendant(findViewById<View>(ViewIds.layoutKhmerNewYear))
        }
        val imgKhmer = findViewById<AppCompatImageView>(ViewIds.ivKhmer)
        // The enabled image is set before the layout is highlighted, so the guide shows it in its
        // enabled state.
        imgKhmer.setSrcResource(R.drawable.khmer_enable)
        val padding80 = DimensionUtils.dpToPx(this, 80f)
        val padding40 = DimensionUtils.dpToPx(this, 40f)
        val hostFlyRedBack: View = findViewById<View>(ViewIds.layoutKhmerNewYear)
        showIntro(
            getString(R.string.step2),
            hostFlyRedBack,
            2,
            true,
            paddingHorizontal = padding40,
            paddingVertical = padding80, hasPadding = true
        )
    }

    companion object {
        // Step 11 guide, shown once the shop item is in place.
        private fun showStep11FAction(
            activity: GamiHomeActivity,
            rcvMission: View?,
            paddingRow: Int,
            paddingCol: Int
        ) {
            // Both branches share the anchor and paddings. Only the text differs, step11 versus
            // step11_2.
            if (activity.isFirstSession) {
                activity.showIntro(
                    activity.getString(R.string.step11),
                    rcvMission ?: activity.findViewById<View>(ViewIds.itemShopGuide),
                    11,
                    true,
                    25,
                    paddingRow,
                    paddingCol, true
                )
            } else {
                activity.showIntro(
                    activity.getString(R.string.step11_2),
                    rcvMission ?: activity.findViewById<View>(ViewIds.itemShopGuide),
                    11,
                    true,
                    25,
                    paddingRow,
                    paddingCol, true
                )
            }
        }

        // Step 3 guide on the mission item of the Khmer tour page.
        private fun showStep3Action(activity: GamiHomeActivity) {
            // Acts only on attached GamiKhmerTourFragment instances, using 20 dp horizontal and 30
            // dp vertical padding with the value 15 in place of 25.
            activity.supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is GamiKhmerTourFragment) {
                    val hostMission: View? =
                        fragment.view?.findViewById<View>(R.id.item_mission_invisible)
                    val paddingVer = DimensionUtils.dpToPx(activity, 30f)
                    val paddingHor = DimensionUtils.dpToPx(activity, 20f)
                    activity.showIntro(
                        activity.getString(R.string.step3),
                        hostMission ?: activity.findViewById<View>(ViewIds.item_mission_invisible),
                        3,
                        true,
                        15,
                        paddingHor,
                        paddingVer, true
                    )
                }
            }
        }

        // Step 3 guide on the mission item of the Khmer tour page.
        private fun showStep3FAction(activity: GamiHomeActivity) {
            activity.supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is GamiKhmerTourFragment) {
                    val hostMission: View? =
                        fragment.view?.findViewById<View>(R.id.item_mission_invisible)
                    val paddingVer = DimensionUtils.dpToPx(activity, 30f)
                    val paddingHor = DimensionUtils.dpToPx(activity, 20f)
                    activity.showIntro(
                        activity.getString(R.string.step3),
                        hostMission ?: activity.findViewById<View>(ViewIds.item_mission_invisible),
                        3,
                        true,
                        15,
                        paddingHor,
                        paddingVer, true
                    )
                }
            }
        }
    }

}
