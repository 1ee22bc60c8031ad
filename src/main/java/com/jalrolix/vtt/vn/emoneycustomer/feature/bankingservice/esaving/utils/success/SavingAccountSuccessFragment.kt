/*
 * Shows a saving-account success screen by binding a SavingAccountSuccess and this fragment into a
 * data-bound layout, and closes the host activity either with or without a result. setObject must
 * be called before the view is created.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountSuccessBinding5
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment

class SavingAccountSuccessFragment : BaseFragment() {

    /**
     * Must be set through setObject before onCreateView runs, otherwise reading it there throws
     * because it is lateinit.
     */
    private lateinit var savingAccountSuccess: SavingAccountSuccess

    fun finishESaving() {
        activity?.let {
            // The result code lets the caller tell this path apart from onBackPressed, which
            // finishes without setting a result.
            it.setResult(ESavingActivity.RESULT_CODE_FINISH_ESAVING)
            it.finish()
        }

    }

    fun onBackPressed() {
        activity?.let {
            it.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        val binding: SavingAccountSuccessBinding5 = DataBindingUtil.inflate(inflater, R.layout.fragment_saving_account_successfully, container, false)
        // Gives the layout's binding expressions a reference to this fragment.
        binding.fragment = this
        binding.account = savingAccountSuccess

        return binding.root
    }

    fun setObject(savingAccountSuccess: SavingAccountSuccess) {
        this.savingAccountSuccess = savingAccountSuccess
    }
}
