/*
 * Lets the user give gems or diamonds to phone contacts. Contacts are read from the device once
 * the contacts permission is granted, filtered against the logged-in number and shown in a list.
 * The list's adapter reports each pick back through addShare and updateTotal, which build
 * listShare and listContactShare and keep the remaining balance in total. The share button
 * summarises those picks in a confirmation dialog, whose confirm action sends them through the
 * activity-scoped view model. A non-null liveShare result then clears the picks and shows success.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiContact
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiShareRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiShareBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.GamiContactAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog.DialogShare
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidPhone
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener
import java.util.Locale

/**
 * Hosted only by GamiHomeActivity and acts as the contact adapter's Listener. The type field, gem
 * or diamond, decides which profile balance is used and what is sent to the server.
 */
class GamiShareFragment : BaseFragment(), GamiContactAdapter.Listener {
    companion object {
        private const val PICK_CONTACT_REQUEST_CODE = 222
        /**
         * These values are stored in type and sent as the request's type field.
         */
        private const val TYPE_GEM = "GEM"
        private const val TYPE_DIAMOND = "DIAMOND"
        private const val PERMISSION_CODE = 100
        /**
         * isGem is set on the instance, and initView reads it to pick the starting tab.
         */
        fun newInstance(isGem: Boolean = true): GamiShareFragment {
            val fragment = GamiShareFragment()
            fragment.isGem = isGem
            return fragment
        }
    }

    private lateinit var homeActivity: GamiHomeActivity
    private lateinit var contactAdapter: GamiContactAdapter
    private lateinit var contactSearchAdapter: GamiContactAdapter
    private var dialogShare: DialogShare? = null
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    /**
     * Remaining amount of the current type that can still be given. loadContactList seeds it from
     * the profile, and addShare replaces it with the adapter's figure.
     */
    private var total = 0L
    val TAG = "GamiShareFragment"
    /**
     * Registered at construction, as the activity-result API requires. A grant loads contacts, and
     * a denial goes to the rationale and retry logic.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                loadContactList()
            } else {
                showDialogRequestContact()
            }
        }

    /**
     * getColumnIndex may return -1 for a missing column, and this annotation silences the lint
     * check about that.
     */
    @SuppressLint("Range")
    private fun getContactList(): ArrayList<GamiContact> {
        val list: ArrayList<GamiContact> = ArrayList()
        val cr = homeActivity.contentResolver
        val cur = cr.query(
            ContactsContract.Contacts.CONTENT_URI,
            null, null, null, null
        )
        // Each contact with HAS_PHONE_NUMBER > 0 is queried again by CONTACT_ID, so one contact
        // with three valid numbers becomes three entries that share one name.
        if ((cur?.count ?: 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                val id = cur.getString(
                    cur.getColumnIndex(ContactsContract.Contacts._ID)
                ) ?: ""
                val name = cur.getString(
                    cur.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME
                    )
                ) ?: ""

                if (cur.getInt(
                        cur.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )
                    ) > 0
                ) {
                    val pCur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id), null
                    )
                    if (pCur != null) {
                        while (pCur.moveToNext()) {
                            val phoneNo = pCur.getString(
                                pCur.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            )
                            // Numbers that fail isValidPhone, or that isLoginNumber matches to the
                            // current account, are dropped, so the user cannot give to themselves.
                            if (isValidPhone(phoneNo) && !isLoginNumber(phoneNo))
                                list.add(GamiContact(name, phoneNo, 0, false))
                        }
                    }
                    pCur?.close()
                }
            }
        }
        cur?.close()
        return list
    }

    /**
     * Matches a case-insensitive substring against both number and name over the whole
     * listContact. Results go to the separate search adapter, so the full list in contactAdapter
     * keeps its state.
     */
    private fun handleSearch(query: String) {
        val list = arrayListOf<GamiContact>()
        for (contact in listContact) {
            if (contact.phoneNumber.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                contact.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            ) {
                list.add(contact)
            }
        }

        if (list.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvContact).visibility =
                View.VISIBLE
            // The search adapter gets the current remaining total as its budget, not the starting
            // balance.
            contactSearchAdapter.addData(list, total.toInt())
            requireView().findViewById<RecyclerView>(R.id.rvContact).adapter =
                contactSearchAdapter
        } else {
            //search number
            if (isValidPhone(query) && !isLoginNumber(query)) {
                val typedContact = GamiContact(query, query, 0, false)
                list.add(typedContact)
                listContact.add(0, typedContact)
                contactAdapter.addFirst(typedContact)
                requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvContact).visibility =
                    View.VISIBLE
                contactSearchAdapter.addData(list, total.toInt())
                requireView().findViewById<RecyclerView>(R.id.rvContact).adapter =
                    contactSearchAdapter
            } else {
                // On no result the search adapter is still attached, the image is hidden and the
                // message is built as HTML from the query.
                requireView().findViewById<RecyclerView>(R.id.rvContact).adapter =
                    contactSearchAdapter
                requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivNoData).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvNoData).text =
                    Html.fromHtml(getString(R.string.tvNoResultFound, query))
                requireView().findViewById<RecyclerView>(R.id.rvContact).visibility = View.GONE
            }
        }
    }

    /**
     * Wires the share button, the search box and the search button. It needs the view, so it runs
     * from onViewCreated after initView.
     */
    private fun initEvent() {
        requireView().findViewById<Button>(R.id.btnShare).setOnSafeClickListener {
            homeActivity.playButtonSound()
            // The adapter's own lists are read at click time and replace the ones built by
            // addShare.
            listShare = contactAdapter.getListShare()
            listContactShare = contactAdapter.getListContactShare()
            if (listShare.isNotEmpty()) {
                val title: String
                var content = ""
                if (type == TYPE_GEM) {
                    title = getString(R.string.tvShareGemTo)
                    for (contact in listContactShare) {
                        var line = getString(
                            R.string.tvGemTo,
                            contact.amountShare,
                            contact.name,
                            contact.phoneNumber
                        )
                        // singular wording for a single gem
                        if (contact.amountShare == 1) line = line.replace("Gems", "Gem")
                        content += line
                    }
                } else {
                    title = getString(R.string.tvShareDiamondTo)
                    for (contact in listContactShare) {
                        var line = getString(
                            R.string.tvDiamondTo,
                            contact.amountShare,
                            contact.name,
                            contact.phoneNumber
                        )
                        // singular wording for a single diamond
                        if (contact.amountShare == 1) line = line.replace("Diamonds", "Diamond")
                        content += line
                    }
                }
                // The dialog's confirm callback is the only path in this code that calls
                // shareGemDiamond.
                dialogShare = DialogShare(
                    homeActivity,
                    title,
                    content,
                    type == TYPE_GEM,
                ) {
                    shareGemDiamond()
                }
                dialogShare?.show()
            }
        }

        requireView().findViewById<EditText>(R.id.edtSearch).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the box puts the full adapter back and hides the empty state. Non-empty
            // text does nothing until the search button is pressed.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvContact).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rvContact).adapter =
                        contactAdapter
                }
            }
        })
        requireView().findViewById<View>(R.id.btnSearch).setOnSafeClickListener {
            homeActivity.playButtonSound()
            val query = requireView().findViewById<EditText>(R.id.edtSearch).text.toString()
            if (query.length > 0) handleSearch(query)
        }
    }

    private fun initRecyclerView() {
        // Two adapters share this fragment as their listener, so picks made in search results also
        // reach addShare.
        contactAdapter = GamiContactAdapter(homeActivity, this, arrayListOf())
        contactSearchAdapter = GamiContactAdapter(homeActivity, this, arrayListOf())
        view?.findViewById<RecyclerView>(R.id.rvContact)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(homeActivity)
            adapter = contactAdapter
        }
    }


    /**
     * Order matters: the adapters must exist before the tab click. The tab click starts the
     * permission request, whose grant calls loadContactList, which fills contactAdapter.
     */
    private fun initView() {
        initRecyclerView()
        initViewModel()
        if (isGem) onTabGemClick()
        else onTabDiamondClick()
    }

    private var listShare = arrayListOf<GamiShareRequest.Data>()
    private var listContactShare = arrayListOf<GamiContact>()

    /**
     * Khoi tao view model
     */
    private fun initViewModel() {
        // Observed with the view's lifecycle, so it stops delivering when the view is destroyed. A
        // null value is ignored.
        gamiHomeViewModel.liveShare.observe(viewLifecycleOwner) {
            if (it != null) {
                // The profile is refetched after a share so the balances shown next reflect the
                // amounts given.
                gamiHomeViewModel.getProfile()
                requireView().findViewById<EditText>(R.id.edtSearch).setText("")
                requireView().findViewById<EditText>(R.id.edtSearch).clearFocus()
                listShare.clear()
                listContactShare.clear()
                contactAdapter.resetAll()
                dialogShare?.showSuccess()
            }
        }
    }

    /**
     * Replaces listContact with a fresh device read each time permission is granted. That happens
     * on each tab click, so typed-in numbers added by handleSearch are not kept.
     */
    private fun loadContactList() {
        listContact = getContactList()
        if (listContact.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvNoData).text = getString(R.string.tvNoData)
            requireView().findViewById<ImageView>(R.id.ivNoData).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvContact).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llNoData).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvContact).visibility = View.VISIBLE
            // The adapter's budget is the profile balance for the current type, or 0 when no
            // profile has loaded yet.
            contactAdapter.addData(
                listContact,
                if (type == TYPE_GEM)
                    (gamiHomeViewModel.liveDataProfile.value?.gem ?: 0L).toInt()
                else (gamiHomeViewModel.liveDataProfile.value?.diamond ?: 0L).toInt()
            )
        }
        total = if (type == TYPE_GEM) gamiHomeViewModel.liveDataProfile.value?.gem
            ?: 0L else gamiHomeViewModel.liveDataProfile.value?.diamond ?: 0L

    }

    /**
     * Chia se gem/diamond den contact
     */
    private fun shareGemDiamond() {
        // Sends every pending entry in listShare together with the current type in one request.
        // The result comes back through liveShare.
        gamiHomeViewModel.shareGemDiamond(
            GamiShareRequest(
                listShare,
                type,
                ""
            )
        )
    }

    /**
     * Hien thi dialog yeu cau cho phep doc danh ba
     */
    private fun showDialogRequestContact() {
        // The explanation dialog appears only when the system says a rationale should be shown.
        // Otherwise the request is made again straight away, once only: a permission refused for
        // good is refused again at once, and asking on each refusal would never end. The dialog
        // cannot be cancelled, and its only button re-requests.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                homeActivity,
                Manifest.permission.READ_CONTACTS
            )
        ) {
            val builder = AlertDialog.Builder(homeActivity)
            builder.setTitle("Permission Request")
                .setMessage("We need to access your contact")
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    startReadContactPermissionRequest()
                }
                .setIcon(R.mipmap.ic_term_of_use)
                .show()
        } else if (!isAskedAgain) {
            // The flag is never reset in this class, so the direct retry happens at most once per
            // fragment instance.
            isAskedAgain = true
            startReadContactPermissionRequest()
        }
    }

    /**
     * Yeu cau cho phep doc danh ba
     */
    private fun startReadContactPermissionRequest() {
        requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Called by the adapter when an amount is picked or removed, with total being the adapter's
     * remaining figure. Removal drops every entry whose number equals the contact's number from
     * both lists. The share button is enabled exactly when listShare still has entries.
     */
    override fun addShare(total: Int, data: GamiContact, isAdd: Boolean) {
        requireView().findViewById<TextView>(R.id.tvAmountTotal).setText(
            "$total"
        )
        this.total = total.toLong()
        if (isAdd) {
            listContactShare.add(data)
            listShare.add(
                GamiShareRequest.Data(
                    data.phoneNumber, data.amountShare
                )
            )
        } else {
            listContactShare.removeIf { contact ->
                contact.phoneNumber == data.phoneNumber
            }
            listShare.removeIf { share ->
                share.userId == data.phoneNumber
            }
        }
        requireView().findViewById<Button>(R.id.btnShare).isEnabled = listShare.isNotEmpty()

    }

    override fun updateTotal(amount: Int) {
        // Since total - amount differs from total for any non-zero amount, the button is enabled
        // whenever amount is not 0. Example: total 10, amount 3 shows 7 and enables the button.
        // total itself is left unchanged here.
        requireView().findViewById<Button>(R.id.btnShare).isEnabled = total != total-amount
        requireView().findViewById<TextView>(R.id.tvAmountTotal)
            .setText("" + (total-amount))

    }

    /**
     * Checks whether the number belongs to the logged-in account
     */
    fun isLoginNumber(num: String):Boolean{
        // Strips at most one leading prefix: "855", "+855" or "0". Example: "+85512345678" becomes
        // "12345678", and "012345678" becomes "12345678".
        var msisdn: String = num.trim()
        if (msisdn.startsWith("855")) {
            msisdn = msisdn.removePrefix("855")
        } else if (msisdn.startsWith("+855")) {
            msisdn = msisdn.removePrefix("+855")
        } else if (msisdn.startsWith("0")) {
            msisdn = msisdn.removePrefix("0")
        }
       // The current user's msisdn is tested with contains, so a match anywhere inside it counts
       // as the login number.
       return  RepositoryHolder.getInstance().getCurrentUser().msisdn.contains(msisdn)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not GamiHomeActivity.
        homeActivity = context as GamiHomeActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so any component that asks the same activity for
        // GamiHomeViewModel gets this instance and its profile data.
        gamiHomeViewModel = ViewModelProviders.of(homeActivity).get(GamiHomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<GamiShareBinding>(
                inflater,
                R.layout.fragment_gami_share,
                container,
                false
            )
        // Lets the layout's binding expressions refer to this fragment.
        binding.fragment = this
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        homeActivity.changeHeaderShare()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only requests carrying PERMISSION_CODE are handled here. The launcher-based request
        // above delivers its result through its own callback instead.
        if (requestCode == PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startReadContactPermissionRequest()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        homeActivity.changeHeaderAddOnShareFragment()


    }

    /**
     * Resets the selection lists and sets type before requesting permission. When the grant
     * arrives, loadContactList then uses the diamond balance.
     */
    fun onTabDiamondClick() {
        homeActivity.playButtonSound()
        requireView().findViewById<Button>(R.id.btnTabGem).isSelected = false
        requireView().findViewById<Button>(R.id.btnTabDiamond).isSelected = true
        requireView().findViewById<TextView>(R.id.tvTitleToday).text =
            getString(R.string.tvDiamond)
        requireView().findViewById<ImageView>(R.id.ivType)
            .setImageRes(R.drawable.ic_diamond)
        listShare.clear()
        listContactShare.clear()
        type = TYPE_DIAMOND
        startReadContactPermissionRequest()
        // Shows the profile's diamond balance, or "0" when no profile has loaded.
        requireView().findViewById<TextView>(R.id.tvAmountTotal).text =
            gamiHomeViewModel.liveDataProfile.value?.diamond?.toString() ?: "0"

    }

    fun onTabGemClick() {
        homeActivity.playButtonSound()
        requireView().findViewById<Button>(R.id.btnTabGem).isSelected = true
        requireView().findViewById<Button>(R.id.btnTabDiamond).isSelected = false

        requireView().findViewById<TextView>(R.id.tvTitleToday).text =
            getString(R.string.tvGem)
        requireView().findViewById<ImageView>(R.id.ivType)
            .setImageRes(R.drawable.ic_gem)
        listShare.clear()
        listContactShare.clear()
        // Set before the permission request for the same reason as in onTabDiamondClick, so the
        // contact list gets the gem balance.
        type = TYPE_GEM
        startReadContactPermissionRequest()
        requireView().findViewById<TextView>(R.id.tvAmountTotal).text =
            gamiHomeViewModel.liveDataProfile.value?.gem?.toString() ?: "0"
    }


    /**
     * initView and initEvent both call requireView, so they are run here, once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
    }

    /**
     * Defaults to gem until a tab click changes it, and is read when building, loading and sending
     * a share.
     */
    private var type = TYPE_GEM
    /**
     * The full contact list behind handleSearch. loadContactList replaces it, and handleSearch may
     * insert a typed-in number at index 0.
     */
    private var listContact = arrayListOf<GamiContact>()
    private var isGem = true
    private var isAskedAgain = false

}
