/*
 * Hosts the gift store list. On creation it builds a GiftStorePresenter, inflates the data-bound
 * layout and asks the presenter for gifts. The presenter answers through the View callbacks, which
 * fill the adapter or pass errors to the shared handler, and which show or hide the loading
 * dialog. Tapping an item puts a detail fragment into the container.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftStoreBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class GiftStoreActivity : BaseActivity(), GiftStoreContract.View {
    companion object {
        const val GIFT_DETAIL = "giftDetail"
    }

    private lateinit var presenter: GiftStoreContract.Presenter
    /**
     * Built on first access, with onItemClick as the adapter's tap callback.
     */
    val giftAdapter by lazy { GiftStoreAdapter(this, this::onItemClick) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before getListGift below, because presenter is lateinit.
        presenter = GiftStorePresenter(this)
        toolbarTitle.set(getString(R.string.gift_store))
        val binding = DataBindingUtil.setContentView<GiftStoreBinding>(this, R.layout.activity_gift_store)
        binding.activity = this
        presenter.getListGift()
    }

    override fun onGetListGiftSuccess(gifts: List<Gift>) {
        giftAdapter.setData(gifts)
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    fun onItemClick(gift: Gift) {
        replaceFragment(R.id.container, GiftDetailFragment.newInstance(gift), true)
    }
}
