/*
 * Builds a bottom-sheet dialog for a transaction's template and binds this handler into the
 * dialog's layout, so the layout's binding expressions can reach its methods. Construction
 * inflates and binds the layout and installs it in the dialog. showDialog and dismissDialog then
 * open and close that same dialog instance.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.BaseObservable

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ViewSaveTemplateBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.ApiRepository

class SaveTemplateHandler(val context: Context, val transaction: Transaction) : BaseObservable() {

    /**
     * Created in the property initializer, which runs before init, so the dialog already exists
     * when init sets its content view.
     */
    private val saveTemplateDialog = BottomSheetDialog(context, R.style.FilterDateOptionTheme)

    private val accountRepository: ApiRepository by lazy {
        RepositoryHolder.instance.getApiRepository()
    }

    private val dialogLayout: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.view_save_template, null)
    }

    private val saveTemplateBinding: ViewSaveTemplateBinding by lazy {
        ViewSaveTemplateBinding.bind(dialogLayout)
    }

    /**
     * Reading saveTemplateBinding forces the lazy chain: dialogLayout is inflated first, then
     * bound, and that same view is then handed to the dialog.
     */
    init {
        saveTemplateBinding.setHandler(this)
        saveTemplateDialog.setContentView(dialogLayout)
    }

    fun dismissDialog() {
        this.saveTemplateDialog.dismiss()
    }

    fun showDialog() {
        this.saveTemplateDialog.show()
    }

    fun saveTemplate() {

    }
}
