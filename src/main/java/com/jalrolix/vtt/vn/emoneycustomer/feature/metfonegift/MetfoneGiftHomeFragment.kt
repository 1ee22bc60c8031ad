/*
 * Drives the gift home screen. On view creation it starts a repeating float animation and asks the
 * presenter for gift info, caching the reply. Buttons open the gift box, scan and terms screens on
 * the activity's back stack, and each one mutes the background loop first. The scan button needs
 * the cached info: if it is missing, the button requests it and reopens itself from
 * onGiftInfoSuccess. Observable fields drive the layout's error panel and sound toggle, and errors
 * are routed by description to a dedicated screen, to the panel, or to the navigator.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneGiftInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneGiftHomeFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BackPressHandler

class MetfoneGiftHomeFragment : BaseFragment(), MetfoneGiftContract.View.GiftHome, BackPressHandler{

    /**
     * Observed by the layout: the error text, the panel's visibility, and the sound toggle's
     * state.
     */
    var errorMessage = ObservableField<String>()
    var shouldShowError = ObservableBoolean(false)
    var shouldPlaySound = ObservableBoolean(true)

    /**
     * Set in onViewCreated, and it shadows Fragment's own activity property; before then, sound
     * and navigation calls through it are skipped.
     */
    private var activity: MetfoneGiftActivity? = null

    private var binding: MetfoneGiftHomeFragmentBinding? = null

    /**
     * Remembers a scan tap made before the info reply arrived, so onGiftInfoSuccess can finish the
     * navigation.
     */
    private var isClickedByScan = false

    private var infoResponse: MetfoneGiftInfoResponse? = null

    private val presenter: MetfoneGiftPresenter.GiftHome by lazy { MetfoneGiftPresenter.GiftHome(this) }

    companion object {
        fun newInstance() = MetfoneGiftHomeFragment()

        /**
         * Compared against errorDescription in onActionError, not against the exception message.
         */
        private const val ERR_PROGRAME_WAS_EXPIRED_P_CHUM = "ERR_PROGRAME_WAS_EXPIRED_P_CHUM"
        private const val ERR_ALLOW_METFONE_ONLY = "ERR_ALLOW_METFONE_NUMBER_ONLY"
    }

    private fun showGiftError(content: String) {
        activity?.playMessageSound()
        // The panel's third button is relabelled as a close button while the error is shown.
        binding?.thirdButton?.text = getString(R.string.close_button_title)
        shouldShowError.set(true)
        errorMessage.set(content)
    }

    /**
     * Only this fragment's flag is cleared, not the activity's. So when this screen returns to the
     * top, the activity's listener turns the sound back on unless the user had muted it through
     * soundClicked.
     */
    private fun soundOff() {
        activity?.stopSound()
        shouldPlaySound.set(false)
    }

    fun closeDialog() {
        activity?.playTabSound()
        shouldShowError.set(false)
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(exception: BaseException) {
        when (exception.errorDescription) {
            ERR_ALLOW_METFONE_ONLY -> {
                soundOff()
                activity?.addFragment(MetfoneGiftOnlyForMetfoneUserFragment.newInstance())
            }
            ERR_PROGRAME_WAS_EXPIRED_P_CHUM -> {
                // The panel appears only when the exception carries a message; a null message
                // leaves the screen unchanged.
                exception.message?.let {
                    showGiftError(it)
                }
            }
            else -> {
                // Every other error description goes to the shared navigator handling.
                navigator?.handleBaseException(exception)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MetfoneGiftHomeFragmentBinding.inflate(layoutInflater)
        binding?.metfoneGiftHomeFragment = this@MetfoneGiftHomeFragment
        return binding?.root
    }

    /**
     * While the error panel is visible, the first back press only hides it; a second press falls
     * through to the activity.
     */
    override fun onFragmentBackPressed(): Boolean {
        when {
            shouldShowError.get() -> {
                shouldShowError.set(false)
                return false
            }
            else -> {
                return true
            }
        }
    }

    override fun onGiftInfoSuccess(response: MetfoneGiftInfoResponse) {
        infoResponse = response
        // Continues a scan tap that was waiting for this reply; the flag is reset so later
        // refreshes do not navigate on their own.
        if (isClickedByScan) {
            openScanScreen()
            isClickedByScan = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = getActivity() as MetfoneGiftActivity?
        ObjectAnimator.ofFloat(binding?.imageRight, "translationY", -100f)
                .apply {
                    // Moves imageRight 100 px upward over 800 ms and repeats forever; with the
                    // default restart mode it jumps back at the start of each cycle.
                    duration = 800
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }
        // Requested eagerly so the info is usually cached before the user taps scan.
        presenter.getGiftInfo()
    }

    fun openGiftBoxScreen() {
        soundOff()
        activity?.let {
            it.playTabSound()
            it.addFragment(GiftBoxFragment.newInstance(), true)
        }
    }

    fun openScanScreen() {
        // With no cached info, the tap is deferred: a fresh request is made, and onGiftInfoSuccess
        // calls this method again.
        if (infoResponse == null) {
            isClickedByScan = true
            presenter.getGiftInfo()
        } else {
            soundOff()
            activity?.playTabSound()
            // The spin count decides the destination: a countSpin of 3 opens the scan screen with
            // the cached info, while 0 opens the top-up screen.
            if (infoResponse?.countSpin!! > 0L) {
                activity?.let {
                    it.addFragment(MetfoneGiftScanFragment.newInstance(infoResponse!!), true)
                }
            } else {
                activity?.let {
                    it.addFragment(MetfoneGiftRequireTopUpFragment.newInstance(), true)
                }
            }
        }
    }

    fun openTermConditionScreen() {
        soundOff()
        activity?.let {
            it.playTabSound()
            it.addFragment(MetfoneGIftTermConditionFragment.newInstance(), true)
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    /**
     * Flips the toggle, then copies it to the activity so that effect sounds and the back-stack
     * listener follow the user's choice.
     */
    fun soundClicked() {
        when {
            shouldPlaySound.get() -> soundOff()
            else -> soundOn()
        }
        activity?.shouldPlaySound = shouldPlaySound.get()
    }

    /**
     * Also called by the activity's back-stack listener when this screen becomes visible again.
     */
    fun soundOn() {
        activity?.playSound()
        shouldPlaySound.set(true)
    }

}
