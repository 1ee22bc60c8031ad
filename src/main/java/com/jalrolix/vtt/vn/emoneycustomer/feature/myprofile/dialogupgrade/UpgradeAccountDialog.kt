/*
 * Shows the account-upgrade dialog with a basic or gold rank badge and a list of conditions parsed
 * from content. onCreate inflates the data-binding layout and sets the content view, then calls
 * checkRequestUpgrade. That method reads login state and the user's accountApprovalStatus from
 * AccountRepository and, together with type, decides whether the upgrade button is enabled,
 * disabled or hidden and which badge is drawn. Because checkRequestUpgrade looks views up with
 * findViewById, it must run after setContentView. The upgrade button dismisses the dialog and then
 * calls onClickUpgrade.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout
import com.jalrolix.vtt.vn.emoneycustomer.databinding.UpgradeAccountDialogBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.adapter.ConditionAccountAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hide
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.show

class UpgradeAccountDialog(
    context: Context,
    val content: String? = null,
    val type: Int? = null,
) : Dialog(context, R.style.DialogSize90) {

    /**
     * Public and replaceable, but it only receives the parsed conditions inside onCreate, so a
     * swap must happen before the dialog is first shown.
     */
    var mAdapter = ConditionAccountAdapter()

    /**
     * Holds the result of hasAccessToken and is overwritten on each checkRequestUpgrade call.
     */
    private val userLoggedIn by lazy { ObservableBoolean(false) }

    interface EventListener {
        fun onClickUpgrade()
    }

    var eventListener: EventListener? = null

    /**
     * Fetched from RepositoryHolder on first use, which is inside checkRequestUpgrade during
     * onCreate.
     */
    private val authenticationRepository: AccountRepository by lazy {
        RepositoryHolder.instance.getAccountRepository()
    }


    private fun checkRequestUpgrade() {
        userLoggedIn.set(authenticationRepository.hasAccessToken())
        // When there is no access token, nothing is changed and the views keep what the layout
        // declares.
        if (userLoggedIn.get()) {
            // Status 2 keeps the upgrade button visible but disabled, with a basic badge. For any
            // other status, type 7 enables the button with a basic badge. Any other type, null
            // included, hides the button and paints the badge gold.
            when (authenticationRepository.getUserInfo().accountApprovalStatus) {
                2 -> {
                    findViewById<TextView>(ViewIds.tvUpgradeToGold).isEnabled = false
                    findViewById<ConstraintLayout>(ViewIds.lnRank).show()
                    findViewById<TextView>(ViewIds.tvRankAccount).show()
                    basic()
                }
                else -> {
                    when (type) {
                        7 -> {
                            findViewById<TextView>(ViewIds.tvUpgradeToGold).isEnabled = true
                            findViewById<ConstraintLayout>(ViewIds.lnRank).show()
                            findViewById<TextView>(ViewIds.tvRankAccount).show()
                            basic()
                        }
                        else -> {
                            findViewById<TextView>(ViewIds.tvUpgradeToGold).hide()
                            // This branch does not call show() on lnRank or tvRankAccount, so the
                            // gold badge is visible only if the layout already leaves those views
                            // visible.
                            gold()
                        }
                    }
                }
            }
        }
    }

    /**
     * basic and gold style the same two views the same way. Only the drawable and string resources
     * differ.
     */
    private fun basic() {
        findViewById<TextView>(ViewIds.tvRankAccount).setBackgroundResource(R.drawable.bg_basic_profile)
        findViewById<ConstraintLayout>(ViewIds.lnRank).setBackgroundResource(R.drawable.bg_basic_profile)
        findViewById<TextView>(ViewIds.tvRankAccount).text =
            context.getString(R.string.my_profile_basic_account)
    }

    private fun gold() {
        findViewById<TextView>(ViewIds.tvRankAccount).setBackgroundResource(R.drawable.bg_gold_profile)
        findViewById<ConstraintLayout>(ViewIds.lnRank).setBackgroundResource(R.drawable.bg_gold_profile)
        findViewById<TextView>(ViewIds.tvRankAccount).text =
            context.getString(R.string.my_profile_gold_account)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = UpgradeAccountDialogBinding
            .inflate(LayoutInflater.from(context))
        binding.setDialog(this)
        val view: View = binding.root
        setContentView(view)
        checkRequestUpgrade()
        findViewById<TextView>(ViewIds.tvUpgradeToGold).setOnClickListener {
            dismiss()
            eventListener?.onClickUpgrade()
        }
        findViewById<ImageView>(ViewIds.imgClose).setOnClickListener {
            dismiss()
        }
        // Conditions arrive as one string separated by ';'
        val transData = content?.trim()?.split(";")
            ?.map { LinkCashinAmout(it) } as ArrayList<LinkCashinAmout>?
        mAdapter.updateListData(transData)
        mAdapter.notifyDataSetChanged()
    }

}
