/*
 * Shows a customer survey as a bottom sheet: a star rating, suggestion chips, a free-text comment
 * and a send button, with the question drawn from HTML. newInstance stores a SurveyInfo in the
 * arguments, and onAttach reads it back and fills the suggestion adapter, so the fragment must be
 * built through newInstance before it is attached. The rating listener changes the subtitle and
 * shows or hides the suggestions. Sending builds a SubmitSurveyRequest and posts it through the
 * repository on an Rx Single. The shared isSubmit flag decides whether the send button submits or
 * closes, and whether a dismissal still sends a minimal request.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SuggestSurvey
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SurveyInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SubmitSurveyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SubmitSurveyResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SurveyDialogBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NetworkUtil
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.SurveyMapping
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hide
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.show
import io.reactivex.disposables.CompositeDisposable

/**
 * The listener is passed in the constructor, not in the arguments bundle, so it exists only on the
 * instance built by code.
 */
class SurveyDialogFragment(
    private val listener: SubmitSurveyListener? = null,
) : BottomSheetDialogFragment() {

    private lateinit var binding: SurveyDialogBinding
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Survey submissions go through this repository's submitSurvey call.
     */
    private val accountRepository = RepositoryHolder.instance.apiRepository
    /**
     * The adapter is lazy because requireContext only works once the fragment is attached, and
     * onAttach is its first user.
     */
    val adapter: SuggestFlexboxAdapter by lazy { SuggestFlexboxAdapter(requireContext()) }
    val layoutManager: FlexboxLayoutManager by lazy {
        FlexboxLayoutManager(requireContext()).apply {
            flexDirection = 0
            alignItems = 0
            justifyContent = 2
        }
    }

    /**
     * This is set in onAttach and read by every later step, so nothing may touch it before
     * attachment.
     */
    private lateinit var surveyInfo: SurveyInfo
    /**
     * This is set to true only on a successful response. It turns the send button into a close
     * button and stops onDismiss from sending again.
     */
    private var isSubmit = false
    /**
     * Each selectedComment string from SurveyInfo becomes one unselected SuggestSurvey. The
     * adapter shows these entries, and their selected flags are read back when sending.
     */
    var arrayList = ArrayList<SuggestSurvey>()

    companion object {
        private const val SURVEY_INFO = "survey_info"
        fun newInstance(surveyInfo: SurveyInfo, listener: SubmitSurveyListener? = null): SurveyDialogFragment {
            val args = Bundle().apply { putParcelable(SURVEY_INFO, surveyInfo) }
            val fragment = SurveyDialogFragment(listener)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! throws if the arguments hold no SurveyInfo, which happens when the fragment was
        // not built through newInstance.
        surveyInfo = arguments?.getParcelable<SurveyInfo>(SURVEY_INFO)!!
        surveyInfo.selectedComment?.forEach {
            arrayList.add(SuggestSurvey(it, false))
        }
        // This runs after super.onAttach, so requireContext inside the lazy adapter has a context.
        adapter.setData(arrayList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_survey, container, false)
        // This gives the layout's data binding a reference to this fragment.
        binding.setFragment(this)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!isSubmit && activity?.isChangingConfigurations != true) {
            // Closing without submitting still sends a request that holds only the service label,
            // with no rating or comments; a turn of the phone, which shows the survey again, is no
            // closing. This throws if serviceCode is null or SurveyMapping has no entry for it.
            val serviceCode = surveyInfo.serviceCode?.let { SurveyMapping.mapping(it)?.label }!!
            submitSurvey(SubmitSurveyRequest(serviceCode))
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the dialog shows, the sheet opens fully expanded rather than part-way.
        // design_bottom_sheet is the Material container that holds this layout.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val parentLayout = bottomSheetDialog
                .findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
            val parentCoordinator = parentLayout.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(parentLayout)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            parentCoordinator.parent.requestLayout()
        }

        val imgCloseSurvey = requireView().findViewById<View>(R.id.imgCloseSurvey)
        imgCloseSurvey.setOnClick {
            // dismissAllowingStateLoss also passes through onDismiss, so closing here sends the
            // minimal request unless a submit has already succeeded.
            dismissAllowingStateLoss()
        }
        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            dialog?.setOnShowListener { _ ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val parentLayout = bottomSheetDialog
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
                val behaviour = BottomSheetBehavior.from(parentLayout)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED

            }
            // A rating under 1 is set back to 1. For a rating of 0, rating.toInt() gives 0, which
            // matches no branch below, so the subtitle does not change in this call.
            if (rating < 1f) {
                ratingBar.rating = 1f
            }

            // The rating is truncated before matching, so 2.5 selects the 2 branch. Ratings 1 to 4
            // show the suggestion chips, while 5 hides them and shows the bottom padding view
            // instead.
            when (rating.toInt()) {
                1 -> {
                    binding.subtitleText.text = context?.getText(R.string.very_unsatisfied)
                    binding.feedbackSuggestions.show()
                    binding.viewPaddingBottom.hide()
                }
                2 -> {
                    binding.subtitleText.text = context?.getText(R.string.unsatisfied)
                    binding.feedbackSuggestions.show()
                    binding.viewPaddingBottom.hide()
                }
                3 -> {
                    binding.subtitleText.text = context?.getText(R.string.good)
                    binding.feedbackSuggestions.show()
                    binding.viewPaddingBottom.hide()
                }
                4 -> {
                    binding.subtitleText.text = context?.getText(R.string.great)
                    binding.feedbackSuggestions.show()
                    binding.viewPaddingBottom.hide()
                }
                5 -> {
                    binding.subtitleText.text = context?.getText(R.string.excellent)
                    binding.feedbackSuggestions.hide()
                    binding.viewPaddingBottom.show()
                }
            }
        }
        // Html.fromHtml with a flags argument exists only from API 24 (N). Older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            requireView().findViewById<TextView>(R.id.tvSurveyQuestion).text =
                Html.fromHtml(surveyInfo.question, Html.FROM_HTML_MODE_COMPACT)
        else requireView().findViewById<TextView>(R.id.tvSurveyQuestion).text =
            Html.fromHtml(surveyInfo.question)
    }


    /**
     * The titles of the selected suggestions are joined with "-". For example, selected "Slow" and
     * "Fees" give "Slow-Fees". An empty list, or one with nothing selected, gives an empty string.
     */
    private fun getSelectedComment(list: List<SuggestSurvey>): String {
        val listSuggestSelected = ArrayList<String>()
        if (list.isNotEmpty()) {
            list.forEach {
                if (it.selected)
                    listSuggestSelected.add(it.title)
            }
            if (listSuggestSelected.isNotEmpty()) {
                return listSuggestSelected.joinToString(separator = "-")
            }
        }
        return ""
    }


    /**
     * Both the send button and onDismiss call this. The observer is kept in compositeDisposable so
     * its subscription is held together with any others.
     */
    private fun submitSurvey(request: SubmitSurveyRequest) {
        val observer: ResponseObserver<SubmitSurveyResponse> =
            object : ResponseObserver<SubmitSurveyResponse>() {
                override fun success(value: SubmitSurveyResponse) {
                    // On success the form is swapped for the thank-you view, the button text
                    // becomes the done string, and the title shows surveyInfo.thank.
                    binding.llFeedbackSuccessed.show()
                    binding.llFeedback.hide()
                    binding.sendButton.text = context?.getString(R.string.done)
                    binding.titleText.text = surveyInfo.thank
                    // Once this is true, the next send click dismisses the dialog instead of
                    // posting again.
                    isSubmit = true
                    listener?.onSubmitSuccess(this@SurveyDialogFragment)
                }
                override fun error(error: BaseException) {
                    // After a failure isSubmit stays false, so the next dismiss sends the minimal
                    // request. Its answer may come once the dialog is gone: then no toast.
                    isSubmit = false
                    activity?.let { Toast.makeText(it, error.messageText, Toast.LENGTH_SHORT).show() }
                    listener?.onSubmitFailure(this@SurveyDialogFragment)
                }
            }

        // ioToMainSingleTransformer lets the callbacks above touch views and show toasts, which
        // must happen on the main thread.
        accountRepository.submitSurvey(request)
            .compose(ioToMainSingleTransformer())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe(observer)
        compositeDisposable.add(observer)
    }

    // Submits the survey, or closes the dialog once it has been submitted
    fun itemClickedSendFeedback() {
        if (isSubmit) {
            dismissAllowingStateLoss()
        } else {
            // Without a network connection a toast is shown and nothing is sent, and isSubmit
            // stays false.
            if (!NetworkUtil.isNetworkConnected(requireContext())) {
                Toast.makeText(activity, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                return
            }

            // adapter.data holds the selected flags the user toggled, so only chosen suggestions
            // go into the request.
            val selectedComment = getSelectedComment(adapter.data)
            // The request carries the service label, the joined suggestions, the typed comment
            // with spaces trimmed, and the rating as an int, so 4.0 is sent as 4. The !! throws if
            // serviceCode is null or has no SurveyMapping entry.
            val request = SubmitSurveyRequest(
                surveyInfo.serviceCode?.let { SurveyMapping.mapping(it)?.label }!!,
                selectedComment.trim(),
                binding.commentInput.text.toString().trim(),
                binding.ratingBar.rating.toInt()
            )
            submitSurvey(request)
        }
    }

}
