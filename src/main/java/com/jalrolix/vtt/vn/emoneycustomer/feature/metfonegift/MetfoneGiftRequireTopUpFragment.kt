/*
 * Shows a prompt screen inside MetfoneGiftActivity that offers either the gift box or a top-up.
 * The fragment binds itself into its layout, and the layout's actions call openGiftBoxScreen or
 * openTopUpScreen. The host activity is captured in onViewCreated, and both actions go through it.
 * The top-up path reads the saved VietnamTransferInfo, closes the host and starts TopUpActivity
 * with a bundle built from that config and ExploreFragment's telecom list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneGiftRequireTopUpBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox.GiftBoxFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi

class MetfoneGiftRequireTopUpFragment : BaseFragment() {

    private var binding: MetfoneGiftRequireTopUpBinding? = null
    private var activity: MetfoneGiftActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's anchor, container and image-size views are passed to
        // UIUtils.reCalculateDimensionAnchorView before the root is returned.
        binding = MetfoneGiftRequireTopUpBinding.inflate(layoutInflater).apply {
            UIUtils.reCalculateDimensionAnchorView(
                    anchorPointForFrame, containerView, imageOriginalSize, anchorPointForFrame)
        }
        // Gives the layout's binding expressions this fragment, so its public methods can be
        // called from the layout.
        binding?.fragment = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast accepts null but throws if the host is a different Activity type; until it
        // runs, every activity?. call in this class does nothing.
        activity = getActivity() as MetfoneGiftActivity?
    }

    /**
     * open gift box screen
     */
    fun openGiftBoxScreen() {
        activity?.playTabSound()
        // GiftBoxFragment is added on top through the host, which keeps running.
        activity?.addFragment(GiftBoxFragment.newInstance(), true)
    }

    /**
     * open top up screen
     */
    fun openTopUpScreen() {
        activity?.playTabSound()
        // The host is finished first; the config read and the launch below still run, and the new
        // screen is started through this fragment's startActivity.
        activity?.finish()
        val sharedPreferencesApi: SharedPreferencesApi = SharedPreferencesApi()
        // Reads the VietnamTransferInfo stored under "app_config_info"; if nothing is stored it is
        // null and appConfigs below is passed as null.
        val vietnamTransferInfo: VietnamTransferInfo? = sharedPreferencesApi.read<VietnamTransferInfo>(
                "app_config_info",
                VietnamTransferInfo::class.java)

        val intent: Intent = Intent(activity, TopUpActivity::class.java)
        intent.putExtra(
                "ExtrasArguments",
                TopUpActivity.newBundle(
                        VietnamTransferInfo(vietnamTransferInfo?.appConfigs),
                        ExploreFragment.telecomList,
                        "5000"))
        startActivity(intent)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle state.
         */
        fun newInstance(): MetfoneGiftRequireTopUpFragment {
            return MetfoneGiftRequireTopUpFragment()
        }
    }
}
