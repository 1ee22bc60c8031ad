/*
 * Hub screen for insurance, games and inviting friends. insurance() and game() turn fixed
 * OtherItem lists into JSON strings and open ItemforInSuranceAndGameActivity with them in
 * PARAMS_LIST_ITEM. inviteFriend asks the presenter for a referral link when an access token
 * exists; otherwise it shows a dialog whose Continue button makes the same request. The presenter
 * answers through the contract View methods: loading, error, and onGetReferralLinkSuccess, which
 * shares the returned content.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.other

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.OtherItem
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DeepLinkDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.OtherFunctionBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.InviteFriendDialog
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker

class OtherFunctionActivity : BaseActivity(), OtherFunctionContract.View {

    /**
     * Used only to check for an access token before inviting.
     */
    private val authenticationRepository: AccountRepository = RepositoryHolder.provideAuthenticationRepository()

    /**
     * Created on first use and given this activity as its View, so results arrive in the callbacks
     * below.
     */
    val presenter by lazy { OtherFunctionPresenter(this) }

    /**
     * Sent as JSON rather than with the IS_INSURANCE flag. The receiver picks the insurance header
     * because the last actionType is 2.
     */
    private val listItemInsurance by lazy {
        listOf(
            OtherItem(
                image = R.drawable.ic_new_isurance,
                title = getString(R.string.new_insurance),
                description = getString(R.string.new_insurance_description),
                button = getString(R.string.new_insurance_action),
                actionType = 1
            ),
            OtherItem(
                image = R.drawable.ic_payment_isurance,
                title = getString(R.string.payment_insurance),
                description = getString(R.string.payment_insurance_description),
                button = getString(R.string.payment_insurance_action),
                actionType = 2
            )
        )
    }


    /**
     * actionType 3 and 4 map to the game branches of
     * ItemforInSuranceAndGameActivity.nextScreenItem. Ending with 4 selects the game header there.
     */
    private val listItemGame by lazy {
        listOf(
            OtherItem(
                image = R.drawable.ic_all_game,
                title = getString(R.string.all_games),
                description = getString(R.string.all_games_description),
                button = getString(R.string.play_now),
                actionType = 3
            ),
            OtherItem(
                image = R.drawable.ic_buy_game,
                title = getString(R.string.buying_gamecard),
                description = getString(R.string.buying_gamecard_description),
                button = getString(R.string.buying_gamecard_action),
                actionType = 4
            )
        )
    }

    // Serializes each item to a JSON string so the list can be passed as an intent extra
    private fun <T> List<T>.toStrings(): ArrayList<String> {
        // putStringArrayListExtra needs an ArrayList, so the mapped List is copied into one. Each
        // element is one item's JSON, so two items give two strings.
        val gsonUtil = Gson()
        val list = map { gsonUtil.toJson(it) }
        val encodeList = arrayListOf<String>()
        encodeList.addAll(list)
        return encodeList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: OtherFunctionBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_home_other_function)
        binding.setActivity(this)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * isFatal is not consulted, so every error goes to handleBaseException.
     */
    override fun onActionError(error: BaseException, isFatal: Boolean) {
        handleBaseException(error)
    }

    fun onBack() {
        onBackPressed()
    }

    /**
     * The receiver rebuilds the list by decoding these strings back into OtherItem.
     */
    fun insurance() {
        val intentInsurance = Intent(this, ItemforInSuranceAndGameActivity::class.java)
        intentInsurance.putStringArrayListExtra(
            ItemforInSuranceAndGameActivity.PARAMS_LIST_ITEM,
            listItemInsurance.toStrings()
        )
        startActivity(intentInsurance)
    }


    fun game() {
        val intentGame = Intent(this, ItemforInSuranceAndGameActivity::class.java)
        intentGame.putStringArrayListExtra(ItemforInSuranceAndGameActivity.PARAMS_LIST_ITEM, listItemGame.toStrings())
        startActivity(intentGame)
    }

    /**
     * Built once and reused on later calls. The safe call skips the login action when navigator is
     * null.
     */
    private val inviteFriendDialog by lazy {
        InviteFriendDialog().apply {
            setEventListener(object : InviteFriendDialog.EventListener {
                override fun onContinueClicked() {
                    presenter.getReferralLink(true)
                }

                override fun onLoginClicked() {
                    navigator?.forceOpenLogin()
                }
            })
        }
    }

    override fun onGetReferralLinkSuccess(value: DeepLinkDataResponse) {
        // Expects referralContent to be present, because !! throws if it is null.
        shareContent(value.referralContent!!)
    }

    /**
     * The event is logged whether or not the user has a token.
     */
    fun inviteFriend() {
        AnalyticsTracker.tracker.logEvent("Invite_friend_start")
        if (authenticationRepository.hasAccessToken())
            presenter.getReferralLink(true)
        else inviteFriendDialog.show(supportFragmentManager, "DIALOG")
    }
}
