/*
 * Shows a bottom sheet with either a registration request's details and a three-step progress bar,
 * or an account's details, depending on detailDialogType. onCreate inflates the binding and sets
 * it as content, then runs configDialog, initView and event, so the view lookups in the last two
 * find the inflated views. For request types, initView maps the status code to a label, an icon
 * tint and one of three progress drawers, which size the bar segments from hours elapsed since a
 * date through calProgress. The follow button reports to IClickAction with the dialog, a follow
 * flag and either the request id or the phone number, and setStyleButton draws the matching button
 * state.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RequestDetailDialogBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setHtmlText
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick
import com.jalrolix.vtt.vn.emoneycustomer.util.helper.time.TimeUtils
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * registerInfo is read only for the SEARCH and CLICK types, while accountInfo and isfollowFtthAcc
 * are read only for the remaining type, so a caller needs to pass just the data for the chosen
 * type.
 */
class RequestDetailBSDialog(
    context: Context,
    private val registerInfo: RegisterInfo? = null,
    private val accountInfo: AccountInfo? = null,
    private val isfollowFtthAcc: Boolean? = false,
    private val detailDialogType: DetailDialogType,
    private val iClickAction: IClickAction?,
) :
    BottomSheetDialog(context, R.style.FilterDateOptionTheme) {
    /**
     * Assigned in onCreate; initView and the progress drawers read it, so they must not run before
     * onCreate.
     */
    private lateinit var binding: RequestDetailDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android rejects window feature requests made after content is added, so this must stay
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = RequestDetailDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These calls come after setContentView because findViewById on a dialog returns null
        // until content is set, and every lookup uses a safe call that would silently skip its
        // work.
        configDialog()
        initView()
        event()
    }

    private fun configDialog() {
        // Stretches the sheet to full width and height; if the window is null, nothing is resized.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

    }


    /**
     * Marks step one as current, colours the first left segment and whites out the rest, then
     * splits the left half by the hours since creation over 24. For example, 12 hours gives 0.5,
     * so vStepL1 and vStepL2 each get weight 0.5.
     */
    private fun drawProgressBarLeft() {
        binding.vDot1.background = context.getDrawable(R.drawable.ic_green_dot)
        binding.vDot2.background = context.getDrawable(R.drawable.ic_white_dot)
        binding.vDot3.background = context.getDrawable(R.drawable.ic_white_dot)
        binding.vStepL1.setBackgroundColor(context.getColor(R.color.color_data))
        binding.vStepL2.setBackgroundColor(context.getColor(R.color.white))
        binding.vStepR1.setBackgroundColor(context.getColor(R.color.white))
        binding.vStepR2.setBackgroundColor(context.getColor(R.color.white))

        // With no registerInfo or createDateStr, the colours above stay but the segment weights
        // keep their layout values.
        registerInfo?.let { it ->
            it.createDateStr?.let {
                val progress = calProgress(it, 24)

                // The new params carry over only width and height from the current ones, so any
                // other layout attributes of these segments are reset.
                val paramLeft = LinearLayout.LayoutParams(binding.vStepL1.layoutParams.width, binding.vStepL1.layoutParams.height)
                val paramRight =
                    LinearLayout.LayoutParams(binding.vStepL2.layoutParams.width, binding.vStepL2.layoutParams.height)

                // Past 24 hours the first segment takes the whole half and turns orange. For
                // example, 30 hours gives 1.25. Exactly 1.0 falls to the else branch, which fills
                // the segment the same way but keeps its normal colour.
                if (progress > 1) {
                    paramLeft.weight = 1f
                    binding.vStepL1.layoutParams = paramLeft
                    binding.vStepL1.setBackgroundColor(Color.parseColor("#FFA800"))
                    paramRight.weight = 0f
                    binding.vStepL2.layoutParams = paramRight
                } else {
                    // A parse failure makes calProgress return 0, which gives vStepL1 weight 0 and
                    // vStepL2 weight 1.
                    paramLeft.weight = progress
                    binding.vStepL1.layoutParams = paramLeft

                    paramRight.weight = 1 - progress
                    binding.vStepL2.layoutParams = paramRight
                }
            }
        }
    }

    /**
     * Marks steps one and two as reached, colours the whole left half and the first right segment,
     * then splits the right half by hours since a status change over 48. For example, 36 hours
     * gives 0.75 to vStepR1 and 0.25 to vStepR2.
     */
    private fun drawProgressBarRight() {
        binding.vDot1.background = context.getDrawable(R.drawable.ic_green_dot)
        binding.vDot2.background = context.getDrawable(R.drawable.ic_green_dot)
        binding.vDot3.background = context.getDrawable(R.drawable.ic_white_dot)
        binding.vStepL1.setBackgroundColor(context.getColor(R.color.color_data))
        binding.vStepL2.setBackgroundColor(context.getColor(R.color.color_data))
        binding.vStepR1.setBackgroundColor(context.getColor(R.color.color_data))
        binding.vStepR2.setBackgroundColor(context.getColor(R.color.white))


        registerInfo?.let { it ->
            it.regHis?.apply {
                if (isNotEmpty()) {
                    // The column match ignores case, and filter keeps list order, so index 0 below
                    // is the first STATUS entry as listed in regHis.
                    val filter =
                        filter { regHi -> ("STATUS").equals(regHi?.column, ignoreCase = true) }

                    if (filter.isNotEmpty()) {
                        // A null updateDate leaves the right half with the colours set above and
                        // its layout weights.
                        val createDate = filter[0]?.updateDate ?: return@apply
                        val progress = calProgress(createDate, 48)
                        val paramLeft =
                            LinearLayout.LayoutParams(binding.vStepR1.layoutParams.width, binding.vStepR1.layoutParams.height)
                        val paramRight =
                            LinearLayout.LayoutParams(binding.vStepR2.layoutParams.width, binding.vStepR2.layoutParams.height)

                        if (progress > 1) {
                            paramLeft.weight = 1f
                            binding.vStepR1.layoutParams = paramLeft
                            binding.vStepR1.setBackgroundColor(Color.parseColor("#FFA800"))
                            paramRight.weight = 0f
                            binding.vStepR2.layoutParams = paramRight
                        } else {
                            paramLeft.weight = progress
                            binding.vStepR1.layoutParams = paramLeft

                            paramRight.weight = 1 - progress
                            binding.vStepR2.layoutParams = paramRight
                        }

                        binding.vStepR2.layoutParams = paramRight
                    }
                }
            }
        }
    }

    /**
     * Colours every dot and segment as done; the weights are left unchanged, so the segments keep
     * whatever widths the layout or an earlier drawer gave them.
     */
    private fun drawProgressBarFull() {
        binding.vDot1.background = context.getDrawable(R.drawable.ic_green_dot)
        binding.vDot2.background = context.getDrawable(R.drawable.ic_green_dot)
        binding.vDot3.background = context.getDrawable(R.drawable.ic_green_dot)
        binding.vStepL1.setBackgroundColor(context.getColor(R.color.color_data))
        binding.vStepL2.setBackgroundColor(context.getColor(R.color.color_data))
        binding.vStepR1.setBackgroundColor(context.getColor(R.color.color_data))
        binding.vStepR2.setBackgroundColor(context.getColor(R.color.color_data))
    }

    /**
     * Returns the elapsed whole hours since createDate divided by hour, so it is 0 at creation and
     * 1 after exactly hour hours. TimeUnit.convert truncates, so 90 minutes with hour 24 counts as
     * 1 hour, giving about 0.042.
     */
    private fun calProgress(createDate: String, hour: Long): Float {
        return try {
            // The pattern needs text like 25/12/2023 14:30:00; a string that does not match
            // throws, and the catch returns 0. The default locale and time zone are used.
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
            var milis: Long = 0L
            val today = TimeUtils.getToday().time
            val bCreateDate = simpleDateFormat.parse(createDate)

            bCreateDate?.let {
                // The elapsed time is the current time from TimeUtils.getToday() minus the parsed
                // date, in milliseconds; this return exits calProgress, not just the let block.
                milis = today.time - bCreateDate.time
                return TimeUnit.HOURS.convert(milis, TimeUnit.MILLISECONDS).toFloat()
                    .div(hour)
            }
            return 0.0f
        } catch (ex: Exception) {
            ex.printStackTrace();
            return 0.0f;
        }
    }

    /**
     * Wires the close icon and the follow button; the follow path does not dismiss the dialog
     * itself but hands it to the callback.
     */
    private fun event() {
        val dialog = this;
        dialog.findViewById<ImageView>(ViewIds.ivClose)?.setOnClickListener {

            dialog.dismiss()

        }

        dialog.findViewById<Button>(ViewIds.btnFollow)?.let {
            setOnClick(it) {

                // CLICK always reports isFollow true, SEARCH reports registerInfo.followFtthReq,
                // and other types report isfollowFtthAcc with the phone number. A null id, phone,
                // flag or iClickAction means nothing is reported.
                when (detailDialogType) {
                    DetailDialogType.CLICK, DetailDialogType.SEARCH -> {
                        registerInfo?.id?.let { requestID ->
                            if (detailDialogType == DetailDialogType.CLICK) {
                                iClickAction?.onClickFollowRequestID(
                                    dialog,
                                    true,
                                    requestID
                                )
                            } else {
                                registerInfo?.followFtthReq?.let { isFollow ->
                                    iClickAction?.onClickFollowRequestID(
                                        dialog,
                                        isFollow,
                                        requestID
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        accountInfo?.phoneNumber?.let { requestID ->
                            this.isfollowFtthAcc?.let { isFollow -> iClickAction?.onClickFollowAccount(dialog, isFollow, requestID) }
                        }
                    }
                }

            }
        }
    }

    /**
     * Resolves a colour resource against the dialog's context, as used for the status icon tints.
     */
    private fun gColor(id: Int) = context.getColor(id)


    /**
     * Receives the dialog so the implementer can dismiss or update it after acting on the follow
     * request.
     */
    interface IClickAction {
        fun onClickFollowAccount(dialog: Dialog, isFollow: Boolean, account: String)
        fun onClickFollowRequestID(dialog: Dialog, isFollow: Boolean, registerId: String)
    }

    /**
     * Masks the last four characters. For example, "12345678" becomes "1234****", a value of four
     * characters or fewer such as "1234" is returned unchanged, and null, empty or blank input
     * gives "".
     */
    private fun formatFTTHAccount(acc: String?): String {
        if (TextUtils.isEmpty(acc)) return ""
        if (acc == null) return ""
        if (acc.isNullOrBlank()) return ""

        return if (acc.length > 4) {
            acc.substring(0, acc.length - 4) + "****"
        } else {
            acc
        }
    }

    /**
     * Fills the shared layout for the chosen type, and for request types also picks the progress
     * drawer and the step labels.
     */
    private fun initView() {

        val dialog = this;
        context?.let {
            when (detailDialogType) {
                DetailDialogType.CLICK, DetailDialogType.SEARCH -> {
                    // Without registerInfo the request layout stays unfilled and the button keeps
                    // its layout style.
                    if (this.registerInfo == null) return@let
                    dialog.findViewById<TextView>(ViewIds.tvCustomerName)?.text =
                        this.registerInfo.customerName?.trim() ?: ""

                    this.registerInfo.status?.let {
                        var status = ""
                        val statusCode = it.trim();
                        // The codes are matched after trimming. "0" and "1" share a label but use
                        // different tints, and "3" swaps the icon image instead of tinting it. Any
                        // other code leaves the status text empty and draws no progress.
                        when (statusCode) {
                            "0" -> {
                                status = context.getString(R.string.tvStaffIsChecking)

                                dialog.findViewById<ImageView>(ViewIds.ivStatus)?.setColorFilter(gColor(R.color.color_status_new))
                                drawProgressBarLeft()
                            }
                            "1" -> {
                                status = context.getString(R.string.tvStaffIsChecking)
                                dialog.findViewById<ImageView>(ViewIds.ivStatus)?.setColorFilter(
                                    gColor(R.color.color_status_assigned)
                                )
                                drawProgressBarLeft()

                            }
                            "2" -> {
                                status = context.getString(R.string.tvTechnicalStaffIsDeploying)
                                dialog.findViewById<ImageView>(ViewIds.ivStatus)?.setColorFilter(
                                    gColor(R.color.color_status_technical)
                                )
                                drawProgressBarRight()

                            }
                            "3" -> {
                                status =
                                    context.getString(R.string.tvRequestCanBeIKmplemented)
                                dialog.findViewById<ImageView>(ViewIds.ivStatus)?.setImageResource(R.drawable.ic_status_request_detail)
                                drawProgressBarFull()

                            }
                            "4" -> {
                                status = context.getString(R.string.tvCompletedTheRequest)
                                dialog.findViewById<ImageView>(ViewIds.ivStatus)?.setColorFilter(
                                    gColor(R.color.color_status_finish)
                                )
                                drawProgressBarFull()
                            }
                        }
                        dialog.findViewById<TextView>(ViewIds.tvStatus)?.text = status.trim()

                        // Only code "3" gets the shorter step labels and sets tvDuration; every
                        // other code, including unknown ones, uses the default labels and leaves
                        // tvDuration as laid out.
                        if ("3".equals(it.trim(), ignoreCase = true)) {
                            binding.tvStep1.text = context.getString(R.string.tvRequestReceived)
                            binding.tvStep2.text = context.getString(R.string.tvRequestCanBeIKmplemented)
                            binding.tvStep3.text = context.getString(R.string.tvClosedRequest)
                            binding.tvDuration.text = context.getString(R.string.tv1Day)
                        } else {
                            binding.tvStep1.text = context.getString(R.string.tvRequestReceived)
                            binding.tvStep2.text = context.getString(R.string.tvCompletedContract)
                            binding.tvStep3.text =
                                context.getString(R.string.tvCompletedTheRequest)
                        }

                    }
                    dialog.findViewById<TextView>(ViewIds.tvCustomerPhone)?.text =
                        this.registerInfo.customerPhone   ?: ""
                    dialog.findViewById<TextView>(ViewIds.tvAddress)?.text =
                        this.registerInfo.address   ?: ""
                    dialog.findViewById<TextView>(ViewIds.tvRequestId)?.text =
                        this.registerInfo.id ?: ""

                    // createDateStr
                    dialog.findViewById<TextView>(ViewIds.tvCreateDate)?.text =
                        this.registerInfo.createDateStr ?: ""

                    // Each line below substitutes the value into its string resource's format
                    // placeholder via setStr, then renders the result as HTML through setHtmlText.
                    binding.tvFTTHAccount.setHtmlText(
                        setStr(
                            R.string.tvFtthAccount,
                            formatFTTHAccount(this.registerInfo.account)
                        )
                    )

                    binding.tvInstallation.setHtmlText(
                        setStr(
                            R.string.tvInstallation,
                            this.registerInfo.installation?.trim() ?: ""
                        )
                    )

                    binding.tvRequest.setHtmlText(
                        setStr(
                            R.string.tvRequestSpeedLocal,
                            this.registerInfo.speed?.trim() ?: ""
                        )
                    )

                    binding.tvPayAdvance.setHtmlText(
                        setStr(
                            R.string.tvPayAdv,
                            this.registerInfo.payAdvance?.trim() ?: ""
                        )
                    )

                    binding.tvMonthlyFee.setHtmlText(
                        setStr(
                            R.string.tvMonthlyFee,
                            this.registerInfo.monthFee?.trim() ?: ""
                        )
                    )

                    binding.tvDeposit.setHtmlText(
                        setStr(
                            R.string.tvDeposit,
                            this.registerInfo.deposit?.trim() ?: ""
                        )
                    )

                    binding.tvModemWIFI.setHtmlText(
                        setStr(
                            R.string.tvModemWifi,
                            this.registerInfo.modemWifi?.trim() ?: ""
                        )
                    )

                    binding.tvReason.setHtmlText(
                        setStr(
                            R.string.tvReason,
                            this.registerInfo.reason?.trim() ?: ""
                        )
                    )

                    // CLICK always shows the tvUnfollow style. SEARCH shows the inverse of
                    // followFtthReq, so true gives the tvUnfollow style, and null leaves the
                    // layout's default style.
                    if (DetailDialogType.CLICK == detailDialogType) {
                        setStyleButton(false)
                    } else {
                        this.registerInfo.followFtthReq?.let {
                            setStyleButton(!it)
                        }
                    }
                }
                else -> {
                    // The account view hides the request info, request details, progress bar and
                    // divider, and shows the account block on a plain white header.
                    dialog.findViewById<LinearLayout>(ViewIds.llRequestInfo)?.visibility = View.GONE
                    dialog.findViewById<LinearLayout>(ViewIds.llAccountInfo)?.visibility = View.VISIBLE

                    dialog.findViewById<LinearLayout>(ViewIds.llRequestDetail)?.visibility = View.GONE

                    dialog.findViewById<LinearLayout>(ViewIds.llHeader)?.background =
                        context.getDrawable(R.drawable.bg_white)
                    dialog.findViewById<LinearLayout>(ViewIds.llProgress)?.visibility = View.GONE
                    dialog.findViewById<View>(ViewIds.vDivider)?.visibility = View.GONE

                    dialog.findViewById<ImageView>(ViewIds.ivStatus)?.setColorFilter(context.getColor(R.color.color_status_acc_normal))

                    // The status line shows the account level, with a single fixed tint instead of
                    // a status-dependent one.
                    dialog.findViewById<TextView>(ViewIds.tvStatus)?.text =
                        this.accountInfo?.level?.trim() ?: ""

                    dialog.findViewById<TextView>(ViewIds.tvCustomerName)?.text =
                        this.accountInfo?.customerName?.trim() ?: ""
                    dialog.findViewById<TextView>(ViewIds.tvPhoneNumber)?.text =
                        this.accountInfo?.phoneNumber?.trim() ?: ""
                    dialog.findViewById<TextView>(ViewIds.tvContractPoint)?.text =
                        this.accountInfo?.contractPoint?.trim() ?: ""
                    dialog.findViewById<TextView>(ViewIds.tvFtthName)?.text =
                        this.accountInfo?.ftthName?.trim() ?: ""
                    dialog.findViewById<TextView>(ViewIds.tvBlockDate)?.text =
                        this.accountInfo?.blockDate?.trim() ?: ""
                    // A missing transferCurrency shows "$0.0" rather than an empty string, unlike
                    // the other fields here.
                    dialog.findViewById<TextView>(ViewIds.tvTransferCurrency)?.text =
                        this.accountInfo?.transferCurrency?.trim() ?: "$0.0"

                    // As in SEARCH, a true flag gives the tvUnfollow style, and null leaves the
                    // button unstyled.
                    this.isfollowFtthAcc?.let {
                        setStyleButton(!it)
                    }
                }
            }

        }
    }

    /**
     * True shows tvFollow with white text and the round_button_login background; false shows
     * tvUnfollow with the muted text colour and the disable background. The click listener from
     * event stays attached in both cases.
     */
    private fun setStyleButton(isFollow: Boolean) {
        findViewById<Button>(ViewIds.btnFollow)?.let {
            it.text =
                if (isFollow) it.context.getString(R.string.tvFollow) else it.context.getString(R.string.tvUnfollow)
            it.setTextColor(if (isFollow) it.context.getColor(R.color.white) else it.context.getColor(R.color.color_text_unfollow))
            it.background =
                if (isFollow) it.context.getDrawable(R.drawable.round_button_login) else it.context.getDrawable(R.drawable.round_button_login_disable)
        }
    }

    /**
     * Uses the resource text as a String.format pattern with one argument, where null becomes "".
     * If the resource has no placeholder, the value does not appear.
     */
    private fun setStr(strRes: Int, value: String?): String {
        return String.format(
            context?.getString(strRes).toString(),
            value ?: ""
        )
    }

    /**
     * SEARCH and CLICK display registerInfo as a request, and ACCOUNT reaches the else branches,
     * which display accountInfo.
     */
    enum class DetailDialogType {
        SEARCH,
        CLICK,
        ACCOUNT,
    }

    companion object {
        const val TAG = "RequestDetailBSDialog"
    }
}
