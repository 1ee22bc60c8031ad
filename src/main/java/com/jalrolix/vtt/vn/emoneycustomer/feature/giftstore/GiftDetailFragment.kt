package com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftDetailBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction

/**
 * One gift of the gift store: its name, price and image, and the receiver phone number it goes to.
 * The redeem button is enabled once a receiver number is entered.
 */
class GiftDetailFragment : BaseFragment(), GiftDetailContract.View,
    LayoutTargetInformationHandler.Listener {

    companion object {
        private const val GIFT = "GIFT"

        fun newInstance(gift: Gift): GiftDetailFragment {
            val fragment = GiftDetailFragment()
            fragment.arguments = Bundle().apply { putSerializable(GIFT, gift) }
            return fragment
        }
    }

    private lateinit var presenter: GiftDetailContract.Presenter
    val receiverNumber = ObservableField<String>("")
    lateinit var layoutTargetInformationHandler: LayoutTargetInformationHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        presenter = GiftDetailPresenter(this)
        layoutTargetInformationHandler = LayoutTargetInformationHandler(
            this,
            getString(R.string.receiver_phone_number),
            ObservableField<String>(getString(R.string.registration_hint_enter_phone_number)),
            R.drawable.ic_contact
        )
        layoutTargetInformationHandler.listener = this
        val binding = DataBindingUtil.inflate<GiftDetailBinding>(inflater, R.layout.fragment_gift_detail, container, false)
        binding.setFragment(this)
        binding.setGift(arguments?.getSerializable(GIFT) as Gift?)
        return binding.root
    }

    override fun onInformationChanged(information: String) {
        receiverNumber.set(information)
    }

    /**
     * Sends the gift to the receiver number: the PIN is asked first, then the confirm step redeems
     * the gift (the GIFT_STORE call of ConfirmationPresenter, with the gift's prize account as the
     * transaction id and the PIN given here).
     */
    fun onRedeem() {
        showPinDialog()
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        val gift = arguments?.getSerializable(GIFT) as Gift? ?: return
        val transaction = Transaction().apply {
            transType = "GIFT_STORE"
            transId = gift.promotionPrizeAccountId?.toString() ?: ""
            receiverMsisdn = receiverNumber.get() ?: ""
            message = gift.name ?: "" // the confirm step's Gift row
            pincode = pinCode
        }
        (activity as BaseActivity).nextScreen(gift.name ?: "", ConfirmationFragment.newInstance(transaction))
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
