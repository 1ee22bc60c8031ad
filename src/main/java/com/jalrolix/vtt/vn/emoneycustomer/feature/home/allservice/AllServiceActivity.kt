package com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.KeyWordSearch
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AllServiceBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseView
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.baseService.ServiceFactory

/**
 * All services, opened from the home toolbar search (MainActivity, request 1). It shows every
 * service group of the catalogue with a search box and the group names as keywords; a tap on a
 * service goes through the same ServiceFactory as the home tiles (type ALL_SERVICE).
 */
class AllServiceActivity : BaseActivity(), BaseView {

    private lateinit var binding: AllServiceBinding
    private var groups: List<GroupHotService> = listOf()
    private var keyWords: List<KeyWordSearch> = listOf()

    private val serviceFactory: ServiceFactory<AllServiceActivity> by lazy {
        ServiceFactory.Builder(this, this, ServiceFactory.Builder.Type.ALL_SERVICE)
            .withNavigator(navigator!!)
            .withOnGetListServiceSuccess { showServices(it) }
            .build()
    }

    @get:JvmName("keyWordAdapterLazy")
    private val keyWordAdapter: ServiceKeyWordAdapter by lazy { ServiceKeyWordAdapter() }
    @get:JvmName("allServiceAdapterLazy")
    private val allServiceAdapter: AllServiceAdapter by lazy { AllServiceAdapter(serviceFactory) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_hot_service)
        keyWordAdapter.setHandler(this)
        allServiceAdapter.setHandler(this)
        binding.setActivity(this)
        val edtSearch = findViewById<EditText>(R.id.edtSearch)
        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filter(s?.toString() ?: "")
            }
        })
        findViewById<ImageView>(R.id.imgDelete)?.setOnClickListener { edtSearch.setText("") }
        serviceFactory.getDataService()
    }

    fun getKeyWordAdapter(): ServiceKeyWordAdapter = keyWordAdapter

    fun getAllServiceAdapter(): AllServiceAdapter = allServiceAdapter

    /**
     * A keyword selects its group: only that group is listed (as the search leaves it) until another
     * keyword is tapped; a tap on the selected keyword lists every group again.
     */
    fun onClickKeyWord(search: KeyWordSearch?) {
        search ?: return
        val select = search.isSelect != true
        keyWords.forEach { it.isSelect = false }
        search.isSelect = select
        keyWordAdapter.notifyDataSetChanged()
        filter(findViewById<EditText>(R.id.edtSearch).text.toString())
    }

    private fun showServices(response: GroupServiceResponse) {
        groups = response.catalogs
        groups.forEach { it.initialize() }
        keyWords = groups.mapNotNull { it.catalogName }.map { KeyWordSearch(it) }
        keyWordAdapter.updateListData(keyWords)
        keyWordAdapter.notifyDataSetChanged()
        showGroups(groups)
    }

    /**
     * Keeps, in each group, the services whose name holds the text (case ignored); groups left
     * empty, and groups other than the selected keyword's, are hidden.
     */
    private fun filter(text: String) {
        val selected = keyWords.firstOrNull { it.isSelect == true }?.content
        groups.forEach { group ->
            group.currentData = group.homeServices.filter {
                it.serviceName?.contains(text, ignoreCase = true) == true
            }.toMutableList()
        }
        showGroups(groups.filter { it.currentData.isNotEmpty() && (selected == null || it.catalogName == selected) })
    }

    private fun showGroups(list: List<GroupHotService>) {
        allServiceAdapter.updateListData(list)
        allServiceAdapter.notifyDataSetChanged()
        findViewById<View>(R.id.lnNodata)?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        serviceFactory.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        serviceFactory.onDetach()
        super.onDestroy()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }
}
