/*
 * A bottom-sheet dialog that collects a PIN of PIN_LENGTH digits and hands it to a
 * PinCodeDialogListener. The listener is either passed to the constructor or, when absent,
 * resolved in onAttach from the host activity's type. Keypad clicks build the PIN in
 * pinCodeBuilder. On the final digit, isWaiting is set and the PIN goes to the listener, and
 * further keypad input is ignored until resetPinCode clears both. Every dismissal reports
 * isWaiting through onClosed, so the caller can tell whether a full PIN was already submitted.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PinCodeConfirmationBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.SavingAccountInformationActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.addmoney.SavingAccountAddMoneyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.OpenSavingAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.SavingAccountConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.bigpromotion.BigPromotionActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.PromotionAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.upgradeaccount.UpgradeAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.WhatIsPinDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick

class PinCodeConfirmationDialogFragment(
    private var listener: PinCodeDialogListener? = null,
    private val onClickCloseButton: () -> Unit = {},
    private val onClosed: (isWaiting: Boolean) -> Unit = {}
) :
    BottomSheetDialogFragment() {

    companion object {
        const val FRAGMENT_TAG = "PinCodeInputDialog"
        /**
         * Sets both the number of dots in pinRoundView and the length at which the PIN is
         * submitted.
         */
        private const val PIN_LENGTH = 6
    }

    private lateinit var binding: PinCodeConfirmationBinding
    // Holds the digits entered so far, at most PIN_LENGTH of them, because keypad input stops once
    // the PIN is full.
    private val pinCodeBuilder = StringBuilder()
    // True from the moment a full PIN goes to the listener until resetPinCode runs; it blocks the
    // keypad and is passed to onClosed.
    private var isWaiting = false
    private var whatIsPinDialog: WhatIsPinDialog? = null

    // The listener is resolved only when none was given to the constructor, so one passed in
    // always wins over the host lookup.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            // The first matching activity type decides. Most hosts supply the fragment in
            // R.id.container, UpgradeAccountActivity and ServicesPaymentActivity act as the
            // listener themselves, and if the fragment found is absent or of another type the cast
            // throws.
            listener = if (activity is TopUpActivity) {
                activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmFragment
            } else if (activity is PinCodeActivity) {
                activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmFragment
            } else if (activity is MetfoneBillPaymentActivity) {
                activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmFragment
            } else if (activity is ExchangeMoneyActivity) {
                activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmFragment
            } else if (activity is UpgradeAccountActivity) {
                activity as UpgradeAccountActivity
            } else if (activity is ServicesPaymentActivity) {
                activity as ServicesPaymentActivity
            } else if (activity is SavingAccountInformationActivity) {
                // With isPinCodeForFinalize true, the confirmation fragment in the container
                // listens; otherwise the activity itself does.
                if ((activity as SavingAccountInformationActivity).isPinCodeForFinalize) {
                    (activity as SavingAccountInformationActivity).supportFragmentManager.findFragmentById(
                        R.id.container
                    ) as SavingAccountConfirmationFragment
                } else {
                    activity as SavingAccountInformationActivity
                }
            } else if (activity is SavingAccountAddMoneyActivity) {
                activity?.supportFragmentManager?.findFragmentById(R.id.container) as
                        SavingAccountConfirmationFragment
            } else if (activity is OpenSavingAccountActivity) {
                activity?.supportFragmentManager?.findFragmentById(R.id.container) as
                        SavingAccountConfirmationFragment
            } else if (activity is BigPromotionActivity) {
                activity?.supportFragmentManager?.findFragmentById(R.id.container) as
                        CommonConfirmationFragment
            } else if (activity is ExchangeDataDetailActivity) {
                // These two hosts keep their confirmation fragment in
                // layout_confirmation_container rather than R.id.container.
                activity?.supportFragmentManager?.findFragmentById(R.id.layout_confirmation_container) as
                        CommonConfirmationFragment
            } else if (activity is PromotionAccountActivity) {
                activity?.supportFragmentManager?.findFragmentById(R.id.layout_confirmation_container) as
                        CommonConfirmationFragment
            } else {
                // Any activity not matched above is expected to host a ConfirmationFragment in
                // R.id.container.
                activity?.supportFragmentManager?.findFragmentById(R.id.container) as ConfirmationFragment
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_pin_code_confirmation,
            container,
            false
        )
        // Gives the layout's data-binding expressions a reference to this fragment.
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pinRoundView.setPinLength(PIN_LENGTH)
        // Show the bottom sheet at its full height once it is displayed
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheetInternal: FrameLayout =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val coordinatorLayout = bottomSheetInternal.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            // The peek height is taken from the sheet's height when the dialog shows, and
            // requestLayout on the coordinator's parent applies it.
            behavior.peekHeight = bottomSheetInternal.height
            coordinatorLayout.parent.requestLayout()
        }
        // The `!!` throws if the layout lacks imgClose. onClickCloseButton runs before the
        // dismissal, and dismissAllowingStateLoss then leads to onDismiss, so onClosed follows it.
        this.view?.findViewById<View>(ViewIds.imgClose)!!.onClick {
            onClickCloseButton()
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs before the superclass dismissal for every way the dialog closes.
        onClosed(isWaiting)
        super.onDismiss(dialog)
    }

    fun onWhatIsPinClick() {
        // A new WhatIsPinDialog is built on each click, and only the latest one is kept in the
        // field.
        whatIsPinDialog = WhatIsPinDialog(requireContext())
        whatIsPinDialog?.show()
    }

    fun onDeletePinCodeClick() {
        // Deleting on an empty PIN does nothing. It leaves isWaiting unchanged, so after a
        // submission the keypad stays blocked even if digits are removed.
        if (pinCodeBuilder.isNotEmpty()) {
            pinCodeBuilder.deleteCharAt(pinCodeBuilder.length - 1)
            binding.pinRoundView.refresh(pinCodeBuilder.length)
        }
    }

    // For example, clicking 1 to 6 makes the length reach 6, which sets isWaiting and passes
    // "123456" to the listener, and a seventh click returns early.
    fun onKeypadClick(num: Int) {
        if (isWaiting) {
            return
        }
        pinCodeBuilder.append(num)
        binding.pinRoundView.refresh(pinCodeBuilder.length)
        if (pinCodeBuilder.length == PIN_LENGTH) {
            isWaiting = true
            // With no listener the PIN is not delivered, yet isWaiting stays true.
            listener?.onEntered(pinCodeBuilder.toString())
        }
    }

    // Clears the digits and the dots and re-enables the keypad, which is the only way to accept
    // input again after a submission.
    fun resetPinCode() {
        isWaiting = false
        pinCodeBuilder.clear()
        binding.pinRoundView.refresh(0)
    }
}
