/*
 * Drives the lucky box screen from two view models scoped to the host activity. onViewCreated
 * builds the adapters, registers every LiveData observer, opens tab 1 and loads the shop and the
 * collections. Adapter callbacks send requests to GamiLuckyBoxViewModel. Results come back through
 * one-shot LiveData values, which the observers clear before refreshing the profile, collections
 * or prizes and showing a DialogSuccess. Buying with money runs payment, then the PIN dialog, then
 * onEntered and getPaymentInfo, then TransactionGamiActivity, and finally onActivityResult reloads
 * the profile. The prize list pages by page number plus the createdTime cursor of the last row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiCollection
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiPrize
import com.jalrolix.vtt.vn.emoneycustomer.data.model.YourBox
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiExchangeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiPaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiRedeemPrizeRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiLuckyBoxBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.GamiCollectionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.GamiExchangeAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.GamiShopAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.GamiYourBoxAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.GamiYourPrizeAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogNotice
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogSuccess
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiLuckyBoxViewModel

/**
 * The lucky box of the Gami map. Tab 1 holds the box shop, the exchange list and the boxes the
 * player owns; tab 2 the prizes won (paged, redeemable); tab 3 the four festival collections, each
 * tradeable once complete. Buying diamonds with money goes through the PIN dialog and then
 * TransactionGamiActivity.
 */
class GamiLuckyBoxFragment : BaseFragment(), GamiShopAdapter.Listener, GamiExchangeAdapter.Listener,
    GamiYourBoxAdapter.Listener, GamiYourPrizeAdapter.Listener {

    companion object {
        const val TYPE_GEM = "GEM"
        const val TYPE_DIAMOND = "DIAMOND"
        /**
         * Page size of the prize list; a page returning fewer rows than this ends the paging.
         */
        const val pageSize = 15
        /**
         * Request code for TransactionGamiActivity, matched in onActivityResult.
         */
        const val REQUEST_PAYMENT = 1113

        fun newInstance(): GamiLuckyBoxFragment {
            val fragment = GamiLuckyBoxFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private var binding: GamiLuckyBoxBinding? = null
    /**
     * Set in onAttach by casting the context, so the fragment can only be hosted by
     * GamiHomeActivity; any other host throws ClassCastException.
     */
    internal lateinit var activity: GamiHomeActivity
    /**
     * Obtained from the activity rather than the fragment, so its LiveData values outlive a
     * recreated view and are shared with the activity.
     */
    internal lateinit var gamiLuckyBoxViewModel: GamiLuckyBoxViewModel
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    private var shopAdapter: GamiShopAdapter? = null
    private var exchangeAdapter: GamiExchangeAdapter? = null
    private var yourBoxAdapter: GamiYourBoxAdapter? = null
    internal var prizeAdapter: GamiYourPrizeAdapter? = null
    /**
     * Keyed by the RecyclerView id of each collection list, so showCollection can find the adapter
     * for a given list.
     */
    private val collectionAdapters = HashMap<Int, GamiCollectionAdapter>()
    /**
     * Paging state of the prize list: reloadPrizes resets the page to 1 and the cursor to null,
     * and each liveDataPrize page sets them again.
     */
    internal var currentPage = 1
    internal var isLoadMore = false
    internal var isLoading = false
    internal var lastCursor: Long? = null
    /**
     * Row of the prize being redeemed; -1 until onRedeem records one, and the redeem result
     * updates only a row at 0 or above.
     */
    private var redeemPosition = -1
    /**
     * The exchange row whose payment waits for the PIN: price, amount and product id.
     */
    private var pendingPayment: Triple<Double, Int, String>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as GamiHomeActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gamiLuckyBoxViewModel = ViewModelProviders.of(activity).get(GamiLuckyBoxViewModel::class.java)
        gamiHomeViewModel = ViewModelProviders.of(activity).get(GamiHomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gami_lucky_box, container, false)
        // Gives the layout's data binding this fragment, which it uses for the tab and guide click
        // handlers.
        binding!!.setFragment(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity.changeHeaderAdd()
        initRecyclerView(view)
        initViewModel()
        // The screen opens on tab 1; shop and collection data are requested right after, and the
        // observers fill the lists when it arrives.
        onTab1Click()
        gamiLuckyBoxViewModel.getShop()
        gamiLuckyBoxViewModel.getCollection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity.changeHeaderAdd()
    }

    private fun initRecyclerView(view: View) {
        shopAdapter = GamiShopAdapter(activity, this)
        exchangeAdapter = GamiExchangeAdapter(activity, this)
        yourBoxAdapter = GamiYourBoxAdapter(activity, arrayListOf(), this)
        prizeAdapter = GamiYourPrizeAdapter(activity, this)
        view.findViewById<RecyclerView>(R.id.rvShop)?.adapter = shopAdapter
        view.findViewById<RecyclerView>(R.id.rvExchange)?.adapter = exchangeAdapter
        view.findViewById<RecyclerView>(R.id.rvYourBox)?.adapter = yourBoxAdapter
        // Only the prize list gets a scroll listener, since it is the only paged list.
        view.findViewById<RecyclerView>(R.id.rvYourPrize)?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = prizeAdapter
            addOnScrollListener(InitRecyclerViewScrollListener(this@GamiLuckyBoxFragment))
        }
        // One adapter per festival collection list, all built the same way.
        listOf(R.id.rvCollectionKhmer, R.id.rvCollectionPchum, R.id.rvCollectionTouk, R.id.rvCollectionLunar).forEach { id ->
            val adapter = GamiCollectionAdapter(activity)
            collectionAdapters[id] = adapter
            view.findViewById<RecyclerView>(id)?.adapter = adapter
        }
        // Each trade button gets its own click handler, and showCollection enables a button only
        // when its collection is full.
        view.findViewById<View>(R.id.btnTradeKhmer)?.setOnClickListener(KhmerNyCollectionClick(this))
        view.findViewById<View>(R.id.btnTradePchum)?.setOnClickListener(PchumBenCollectionClick(this))
        view.findViewById<View>(R.id.btnTradeTouk)?.setOnClickListener(OmToukCollectionClick(this))
        view.findViewById<View>(R.id.btnTradeLunar)?.setOnClickListener(LunarNyCollectionClick(this))
    }

    private fun initViewModel() {
        // Every observer is tied to viewLifecycleOwner, so it stops with the view and is
        // registered again on the next onCreateView.
        gamiLuckyBoxViewModel.loading.observe(viewLifecycleOwner) {
            if (it.isLoading) showDialogLoading() else hideDialogLoading()
        }
        // The profile supplies the counts of owned gem and diamond boxes, which fill the "your
        // box" list.
        gamiHomeViewModel.liveDataProfile.observe(viewLifecycleOwner) { userInfo ->
            if (userInfo != null) {
                yourBoxAdapter?.addData(listOf(
                    YourBox(TYPE_GEM, userInfo.gemBox),
                    YourBox(TYPE_DIAMOND, userInfo.diamondBox)
                ))
            }
        }
        gamiLuckyBoxViewModel.liveDataShop.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                shopAdapter?.addData(response.box_shop)
                exchangeAdapter?.addData(response.exchange_info)
            }
        }
        // Each of the four collections is shown in its list, and its trade button is enabled from
        // the matching isFull check.
        gamiLuckyBoxViewModel.liveDataCollection.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                showCollection(R.id.rvCollectionKhmer, R.id.btnTradeKhmer, response.khmerCollections, response.isFullKhmer())
                showCollection(R.id.rvCollectionPchum, R.id.btnTradePchum, response.pchumBenCollections, response.isFullPchum())
                showCollection(R.id.rvCollectionTouk, R.id.btnTradeTouk, response.omToukCollections, response.isFullTouk())
                showCollection(R.id.rvCollectionLunar, R.id.btnTradeLunar, response.lunarCollections, response.isFullLunar())
            }
        }
        gamiLuckyBoxViewModel.liveDataExchange.observe(viewLifecycleOwner) { request ->
            if (request != null) {
                // Clearing the value stops a re-created view from seeing the same result again,
                // since a new observer receives the last value. The null this posts reaches the
                // observer again and is skipped by the check above.
                gamiLuckyBoxViewModel.liveDataExchange.value = null
                gamiHomeViewModel.getProfile()
                // The dialog type comes from the request sent: GEM gives EXCHANGE_GEM_BOX and
                // DIAMOND gives EXCHANGE_DIAMOND_BOX. Any other type, such as the
                // "EXCHANGE_DIAMOND" sent by exchangeDiamond, gives EXCHANGE_DIAMOND.
                val type = when (request.typeExchange) {
                    TYPE_GEM -> DialogSuccess.EXCHANGE_GEM_BOX
                    TYPE_DIAMOND -> DialogSuccess.EXCHANGE_DIAMOND_BOX
                    else -> DialogSuccess.EXCHANGE_DIAMOND
                }
                DialogSuccess.newInstance(activity, type, request.quantity, request.quantity.toString()) {
                    onTab1Click()
                }.show()
            }
        }
        // Opening a box can change the box counts, the collection pieces and the prizes, so all
        // three are reloaded before the dialog shows.
        gamiLuckyBoxViewModel.liveDataOpenBox.observe(viewLifecycleOwner) { prizes ->
            if (prizes != null) {
                gamiLuckyBoxViewModel.liveDataOpenBox.value = null
                gamiHomeViewModel.getProfile()
                gamiLuckyBoxViewModel.getCollection()
                reloadPrizes()
                // openedType is the type last passed to openBox; anything other than DIAMOND shows
                // the gem box dialog.
                val type = if (openedType == TYPE_DIAMOND) DialogSuccess.OPEN_DIAMOND_BOX else DialogSuccess.OPEN_GEM_BOX
                DialogSuccess.newInstance(activity, type, prizes) { onTab2Click() }.show()
            }
        }
        gamiLuckyBoxViewModel.liveDataOpenCollection.observe(viewLifecycleOwner) { prizes ->
            if (prizes != null) {
                gamiLuckyBoxViewModel.liveDataOpenCollection.value = null
                gamiLuckyBoxViewModel.getCollection()
                reloadPrizes()
                // Only the first prize of the trade is shown; an empty list shows a blank image
                // and name.
                val prize = prizes.firstOrNull()
                DialogSuccess.newInstanceTrade(activity, DialogSuccess.TRADE_COLLECTION,
                    prize?.imgUrl ?: "", prize?.rewardName ?: "") { onTab2Click() }.show()
            }
        }
        gamiLuckyBoxViewModel.liveDataPrize.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                isLoading = false
                currentPage = data.currentPage
                // Page 1 replaces the list; later pages are appended.
                if (currentPage == 1) prizeAdapter?.clear()
                val results = data.results
                if (!results.isNullOrEmpty()) {
                    // The createdTime of the last row becomes the cursor for the next page.
                    lastCursor = results[results.size - 1].createdTime
                    prizeAdapter?.addData(results)
                }
                // More pages are expected only after a full page: 15 rows gives true, while 7 rows
                // or none gives false.
                isLoadMore = results != null && results.size >= pageSize
                // The empty-list text shows only when no prize row has loaded at all.
                view?.findViewById<View>(R.id.tvNodata)?.visibility =
                    if ((prizeAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
            }
        }
        gamiLuckyBoxViewModel.liveDataRedeem.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                gamiLuckyBoxViewModel.liveDataRedeem.value = null
                // Marks as redeemed the row recorded by onRedeem.
                if (redeemPosition >= 0) prizeAdapter?.updateRedeemStatus(redeemPosition)
                DialogSuccess.newInstanceRedeem(activity, DialogSuccess.REDEEM, response.linkImage,
                    response.nameReward).show()
            }
        }
        gamiLuckyBoxViewModel.liveDataPaymentInfo.observe(viewLifecycleOwner) { transaction ->
            if (transaction != null) {
                gamiLuckyBoxViewModel.liveDataPaymentInfo.value = null
                val intent = Intent(activity, TransactionGamiActivity::class.java)
                intent.putExtra("transaction", transaction)
                // Opened for a result so that onActivityResult can reload the profile once the
                // payment screen closes, whatever its result code.
                startActivityForResult(intent, REQUEST_PAYMENT)
            }
        }
        // These three error streams are cleared like the result streams; the null that clearing
        // posts is ignored by showError.
        gamiLuckyBoxViewModel.liveDataExchangeError.observe(viewLifecycleOwner) {
            if (it != null) gamiLuckyBoxViewModel.liveDataExchangeError.value = null
            showError(it)
        }
        gamiLuckyBoxViewModel.liveDataPaymentError.observe(viewLifecycleOwner) {
            if (it != null) gamiLuckyBoxViewModel.liveDataPaymentError.value = null
            showError(it)
        }
        gamiLuckyBoxViewModel.liveDataError.observe(viewLifecycleOwner) {
            if (it != null) gamiLuckyBoxViewModel.liveDataError.value = null
            showError(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Boxes bought with dollars are counted in the player's profile, so it is loaded again.
        if (requestCode == REQUEST_PAYMENT) gamiHomeViewModel.getProfile()
    }

    /**
     * Null errors are ignored. isLoading is reset, so paging can request again after a failure. A
     * severe error goes to the activity's handler, and any other error shows a notice with its
     * message.
     */
    private fun showError(error: com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException?) {
        if (error == null) return
        isLoading = false
        if (error.isSevere) {
            activity.onActionError(error, false)
        } else {
            DialogNotice(activity, getString(R.string.tvNotice), error.messageText).show()
        }
    }

    private fun showCollection(listId: Int, rowId: Int, list: List<GamiCollection>?, isFull: Boolean) {
        // A missing list shows as empty rather than leaving the old items.
        collectionAdapters[listId]?.addData(list ?: listOf())
        view?.findViewById<View>(rowId)?.isEnabled = isFull
    }

    /**
     * Always restarts the prize list from page 1 with no cursor.
     */
    private fun reloadPrizes() {
        currentPage = 1
        lastCursor = null
        gamiLuckyBoxViewModel.getPrize(currentPage, pageSize, lastCursor)
    }

    /**
     * Exactly one of the three tab layouts is visible at a time; any number other than 1 to 3
     * hides all three.
     */
    private fun showTab(tab: Int) {
        view?.findViewById<View>(R.id.layoutYourBox)?.visibility = if (tab == 1) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.rlYourPrize)?.visibility = if (tab == 2) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.layoutCollection)?.visibility = if (tab == 3) View.VISIBLE else View.GONE
    }

    fun onTab1Click() {
        showTab(1)
    }

    fun onTab2Click() {
        showTab(2)
        reloadPrizes()
    }

    fun onTab3Click() {
        showTab(3)
        gamiLuckyBoxViewModel.getCollection()
    }

    /**
     * Does nothing if the view is gone or the id is not found. Otherwise it makes the guide item
     * visible and scrolls the page to its top edge.
     */
    private fun scrollToGuide(id: Int) {
        val item = view?.findViewById<View>(id) ?: return
        item.visibility = View.VISIBLE
        view?.findViewById<NestedScrollView>(R.id.nstScrollView)?.scrollTo(0, item.top)
    }

    fun exchangeDiamondGuideLine() {
        onTab1Click()
        scrollToGuide(R.id.itemExchangeGuide)
    }

    fun exchangeBoxGuideLine() {
        onTab1Click()
        scrollToGuide(R.id.itemYourBoxGuide)
    }

    fun increaseBoxOpen() {
        yourBoxAdapter?.increase2Box()
    }

    fun openBoxGuideLine() {
        scrollToGuide(R.id.viewButtonGuide)
    }

    fun tradeGuideLine() {
        onTab3Click()
        scrollToGuide(R.id.rlKhmer)
    }

    override fun exchangeDiamondBox(quantity: Int, price: Int) {
        // Taps are ignored while the activity's guide is running. The same check opens each action
        // below.
        if (activity.isGuiding) return
        activity.playButtonSound()
        // Nothing is exchanged until the user confirms the dialog; the confirm callback sends the
        // request.
        DialogSuccess.newInstance(activity, DialogSuccess.CONFIRM_OPEN_DIAMOND, quantity, price.toString()) {
            gamiLuckyBoxViewModel.exchange(GamiExchangeRequest(TYPE_DIAMOND, quantity, price))
        }.show()
    }

    override fun exchangeGemBox(quantity: Int, price: Int) {
        if (activity.isGuiding) return
        activity.playButtonSound()
        DialogSuccess.newInstance(activity, DialogSuccess.CONFIRM_OPEN_GEM, quantity, price.toString()) {
            gamiLuckyBoxViewModel.exchange(GamiExchangeRequest(TYPE_GEM, quantity, price))
        }.show()
    }

    override fun exchangeDiamond(amount: Int, price: Int) {
        if (activity.isGuiding) return
        activity.playButtonSound()
        // Unlike the box exchanges, diamonds are exchanged at once, without a confirm dialog.
        gamiLuckyBoxViewModel.exchange(GamiExchangeRequest("EXCHANGE_DIAMOND", amount, price))
    }

    override fun payment(money: Double, amount: Int, productId: String) {
        if (activity.isGuiding) return
        activity.playButtonSound()
        // The exchange row is kept until the PIN comes back, since the PIN dialog returns only the
        // code.
        pendingPayment = Triple(money, amount, productId)
        showPinDialog()
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // A PIN entered with no pending payment sends nothing.
        val payment = pendingPayment ?: return
        // Falls back to an empty number when no user info is stored.
        val msisdn = RepositoryHolder.accountRepository.userInfo?.msisdn ?: ""
        gamiLuckyBoxViewModel.getPaymentInfo(
            GamiPaymentInfoRequest(payment.third, payment.first, payment.second, pinCode, msisdn)
        )
    }

    /**
     * Remembered by openBox so the liveDataOpenBox observer can choose the gem or diamond dialog.
     */
    private var openedType = TYPE_GEM

    override fun openBox(type: String, amount: Int, limit: Long) {
        if (activity.isGuiding) return
        activity.playButtonSound()
        openedType = type
        OpenBoxAction(this, type, amount, limit).invoke()
    }

    override fun onRedeem(history: GamiPrize, position: Int) {
        if (activity.isGuiding) return
        activity.playButtonSound()
        // Kept so the redeem result can update this row.
        redeemPosition = position
        gamiLuckyBoxViewModel.redeemPrize(
            GamiRedeemPrizeRequest(history.refId, history.rewardName, history.imgUrl, history.typeReward)
        )
    }
}
