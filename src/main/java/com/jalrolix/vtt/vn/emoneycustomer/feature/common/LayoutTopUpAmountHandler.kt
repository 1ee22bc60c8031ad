/*
 * Drives a lucky-spin wheel screen on the given activity. It fills the wheel's texts and seven
 * prize images from a LuckyAmountInfoResponse, routes button clicks to an EventListener, and plays
 * the spin animation. setUpDataSpinLayout must run first, because it stores the range number and
 * turn count that doActionSpin uses to choose between starting a spin and offering to buy turns.
 * startSpinAmin shows the reward image, rotates the wheel and reports back through onSpinEnd when
 * the rotation stops. Views are looked up by id on every call, so the activity's layout must
 * contain all of them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BaseObservable
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyAmountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SpinLuckyAmountResponse
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadDrawableImage
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage

class LayoutTopUpAmountHandler(
    val activity: Activity,
    val listener: EventListener,
) : BaseObservable() {
    /**
     * Both fields are 0 until setUpDataSpinLayout copies them from the user info; with turn at 0,
     * a spin request goes to onBuyTurnClick.
     */
    private var rangeNo: Int = 0
    private var turn: Int =0

    /**
     * Callbacks to the host. onSpinStart receives the stored range number, and onSpinEnd receives
     * the same response that was given to startSpinAmin.
     */
    interface EventListener {
        fun onSpinStart(rangeNo:Int)
        fun onBuyTurnClick()

        fun onRuleClick()
        fun onPrizeClick()
        fun onPrizeRangeClick()
        fun onSpinEnd(response: SpinLuckyAmountResponse)
    }

    fun doActionSpin() {
        // A positive turn count starts a spin; any other count, including 0 before setup, asks the
        // user to buy turns instead.
        if (turn > 0) {
            listener.onSpinStart(rangeNo)
        }else listener.onBuyTurnClick()
    }

    /**
     * Whole amounts print without a decimal part and others use Double's own string form, so
     * 1500.0 gives "1500" and 1500.5 gives "1500.5".
     */
    fun fmtMoney(amount : Double) : String{
        var newAmount: String
        val decimalAmount: Double = amount
        val intAmount = decimalAmount.toLong()
        newAmount = if (decimalAmount == intAmount.toDouble()) {
            String.format("%d", intAmount)
        } else {
            String.format("%s", decimalAmount)
        }
        return newAmount
    }
    fun onBuyTurnClick() {
        listener.onBuyTurnClick()
    }
    fun onRuleClick() {
        listener.onRuleClick()
    }

    fun onPrizeClick() {
        listener.onPrizeClick()
    }

    fun onPrizeRangeClick() {
        listener.onPrizeRangeClick()
    }

    fun setUpDataSpinLayout(response: LuckyAmountInfoResponse) {
        rangeNo = response.userInfo.rangeNo
        turn = response.userInfo.totalTurn
        // Marks these labels as selected, the view state that marquee scrolling relies on.
        activity.findViewById<TextView>(R.id.txt_count_turn_left_range).isSelected = true
        activity.findViewById<TextView>(R.id.txt_value_range_left).isSelected = true
        activity.findViewById<TextView>(R.id.txt_count_turn_self).isSelected = true
        activity.findViewById<TextView>(R.id.txt_count_turn_left_range_sponsor).isSelected = true
        activity.findViewById<TextView>(R.id.txt_value_count_turn_self).isSelected = true
        activity.findViewById<TextView>(R.id.txt_value_count_turn_other).isSelected = true
        activity.findViewById<TextView>(R.id.txt_count_turn_sponsor_self).isSelected = true
        // Resets the wheel's rotation so the next spin animates from 0 degrees.
        activity.findViewById<RelativeLayout>(R.id.rl_root).rotation = 0f
        activity.findViewById<TextView>(R.id.txt_range_prize).text =
            activity.getString(R.string.tvYourRangePrize, response.userInfo.rangeNo.toString())
        activity.findViewById<TextView>(R.id.txt_value_range_left).text =
            response.userInfo.totalTurn.toString()
        // A total bonus of zero or less is shown as "0".
        if (response.userInfo.totalBonus > 0) {
            activity.findViewById<TextView>(R.id.txt_value_count_turn_self).text =
                fmtMoney(response.userInfo.totalBonus)
        } else {
            activity.findViewById<TextView>(R.id.txt_value_count_turn_self).text =
                "0"
        }
        val listPrize = response.prizeInfoList.toList()
        // Each of the seven slots needs a prize, so a list shorter than seven shows the empty-box
        // drawable in all of them. Entries past the seventh are ignored, and a null image URL is
        // passed as an empty string.
        if (listPrize.size >= 7) {
            activity.findViewById<ImageView>(R.id.ivSpin1).loadImage(listPrize[0].image ?: "")
            activity.findViewById<ImageView>(R.id.ivSpin2).loadImage(listPrize[1].image ?: "")
            activity.findViewById<ImageView>(R.id.ivSpin3).loadImage(listPrize[2].image ?: "")
            activity.findViewById<ImageView>(R.id.ivSpin4).loadImage(listPrize[3].image ?: "")
            activity.findViewById<ImageView>(R.id.ivSpin5).loadImage(listPrize[4].image ?: "")
            activity.findViewById<ImageView>(R.id.ivSpin6).loadImage(listPrize[5].image ?: "")
            activity.findViewById<ImageView>(R.id.ivSpin7).loadImage(listPrize[6].image ?: "")
        } else {
            activity.findViewById<ImageView>(R.id.ivSpin1).loadDrawableImage(R.drawable.ic_empty_box)
            activity.findViewById<ImageView>(R.id.ivSpin2).loadDrawableImage(R.drawable.ic_empty_box)
            activity.findViewById<ImageView>(R.id.ivSpin3).loadDrawableImage(R.drawable.ic_empty_box)
            activity.findViewById<ImageView>(R.id.ivSpin4).loadDrawableImage(R.drawable.ic_empty_box)
            activity.findViewById<ImageView>(R.id.ivSpin5).loadDrawableImage(R.drawable.ic_empty_box)
            activity.findViewById<ImageView>(R.id.ivSpin6).loadDrawableImage(R.drawable.ic_empty_box)
            activity.findViewById<ImageView>(R.id.ivSpin7).loadDrawableImage(R.drawable.ic_empty_box)
        }
    }

    fun startSpinAmin(response: SpinLuckyAmountResponse) {
        // Shows one turn fewer than the stored count; the turn field itself is not changed here,
        // so it keeps the value set by setUpDataSpinLayout.
        activity.findViewById<TextView>(R.id.txt_value_range_left).text = (turn-1).toString()
        activity.findViewById<ImageView>(R.id.ivSpin5).loadImage(response.rewardPrize.image)
        // The wheel turns by 7.5 full turns plus 2 degrees (2702 degrees), so it stops 182 degrees
        // from where it started. It takes 7 × 800 = 5600 ms and slows toward the end under the
        // decelerate interpolator.
        val fAnim =
            ObjectAnimator.ofFloat(activity.findViewById<RelativeLayout>(R.id.rl_root), View.ROTATION, 0f, 7.5f * 360 + 2)
        fAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // Animator also calls onAnimationEnd after a cancel, so onSpinEnd fires whether
                // the spin finished or was cancelled.
                listener.onSpinEnd(response)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        fAnim.interpolator = DecelerateInterpolator()
        fAnim.duration = 7 * 800
        fAnim.start()
    }
}
