/*
 * Shows the result of a Self Assessment payment and sends the user's taps back to the view model.
 * The view model is built from the payment status in the navigation arguments. The fragment
 * observes uiState to fill either the Failed layout or the Success layout. It also observes
 * one-shot events to navigate, open a browser, share a tax calculation file or open the
 * satisfaction survey. injectDependencies must run before viewModel is first read, because the
 * factory is a lateinit field that injection fills.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import browser.BrowserService
import extensions.bindingNullable
import extensions.hintContentDescription
import extensions.label
import javax.inject.Inject
import paymentstatus.Failed
import paymentstatus.SelfAssessmentPaymentStatusArgs
import paymentstatus.SelfAssessmentPaymentStatusViewModel
import paymentstatus.Success
import uk.gov.ralvavo.components.organism.card.MiniAdvertCardView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentSelfAssessmentPaymentStatusBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkDestination
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import utils.ShareService
import utils.bindWhenVisible
import viewmodel.ViewModelFactory

class SelfAssessmentPaymentStatusFragment : LocalisedFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var browserService: BrowserService

    val args: SelfAssessmentPaymentStatusArgs by navArgs()

    // The factory needs the payment status argument before it creates the view model
    val viewModel: SelfAssessmentPaymentStatusViewModel by viewModels {
        // The viewModels lambda runs lazily, only on the first read of viewModel, so args must be
        // readable by then.
        viewModelFactory.paymentStatus = args.paymentStatus
        viewModelFactory
    }

    /**
     * Fills the three lateinit fields from the app component; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun injectDependencies() {
        App.from(requireActivity()).appComponent.run {
            inject(this@SelfAssessmentPaymentStatusFragment)
        }
    }

    /**
     * The view model hears about the back press before the default handling decides the result.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackSelected()

        return super.onBackPressed()
    }

    var binding: FragmentSelfAssessmentPaymentStatusBinding by bindingNullable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelfAssessmentPaymentStatusBinding.inflate(inflater, container, false)
        binding.apply {
            // Binds layout expressions to the view's lifecycle rather than the fragment's, so
            // observers stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.onScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainActivity).getToolbar()?.run {
            resetToolbar(viewModel.navigationMode)
        }

        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            with(binding) {
                when (uiState) {
                    is Failed -> {
                        incompletePaymentStatusCard.isVisible = false
                        successfulPaymentContent.isVisible = true

                        errorCaption.text = getString(uiState.titleId)
                        with(uiState.feedbackCard) {
                            feedbackTitle.text = title
                            feedbackTitle.contentDescription = label(title)
                            feedbackBody.setText3(message.concatenate(requireContext()))
                            feedbackStatusTooltip.setText3(hintText)
                            feedbackStatusTooltip.setText3ContentDescription(hintContentDescription(hintText))
                            // The tooltip is only made visible when the text is non-null; a null
                            // leaves its visibility as it was.
                            tooltipText?.let { tooltipText ->
                                tooltipTextView.isVisible = true
                                tooltipTextView.text = tooltipText.concatenate(requireContext())
                            }
                        }
                        // A new card is built on every Failed emission, with its click routed to
                        // the view model.
                        val feedbackMiniAdvertCardView = MiniAdvertCardView(requireContext()).apply {
                            title = getString(R.string.payment_status_feedback_advert_body)
                            setOnClickListener { viewModel.onFeedbackCardSelected() }
                        }
                        saPaymentStatusScrollView.bindWhenVisible(
                                    view = feedbackMiniAdvertCardView,
                                    whenTrue = { viewModel.maybeEmitFeedbackAdvertVisibleEvent() }
                        )
                        // Clearing first stops repeated emissions from stacking several cards; the
                        // card is re-added only when the survey flag is true.
                        feedbackAdvertRootView.removeAllViews()
                        if (uiState.shouldShowCsatSurveyCard) {
                            feedbackAdvertRootView.addView(feedbackMiniAdvertCardView)
                            // This branch only ever shows the container; when the flag is false
                            // its visibility is left unchanged.
                            feedbackAdvertRootView.isVisible = true
                        }
                        buttonText.text = getString(uiState.buttonText)
                        // The listener captures this uiState, so each new emission replaces it
                        // with the latest state.
                        callToActionConstraintLayout.setOnClickListener {
                            viewModel.onCallToActionSelected(uiState)
                        }

                        // The cast assumes the image holds an AnimatedVectorDrawable; the
                        // animation restarts on each Failed emission.
                        val drawable = errorImage.drawable as AnimatedVectorDrawable
                        drawable.start()
                    }
                    is Success -> {
                        successfulPaymentContent.isVisible = false
                        incompletePaymentStatusCard.isVisible = true

                        incompletePaymentStatusCard.apply {
                            setTitle(getString(uiState.titleId))
                            setBody(getString(uiState.body))

                            surveyButton.isVisible = uiState.shouldShowCsatSurveyCard
                            // The listener is set even when the survey button is hidden.
                            surveyButton.setOnClickListener {
                                viewModel.onCsatSurveySelected()
                            }
                        }
                    }
                }
            }
        }

        // getContentIfNotHandled lets each event act once, so re-observing after a view rebuild
        // does not navigate again. setPopUpTo with inclusive false clears screens above
        // home_fragment but keeps home on the back stack.
        viewModel.navigateToSelfAssessment.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { value ->
                findNavController().navigate(
                    DeepLinkDestination.SELF_ASSESSMENT.deepLink(value.toString()),
                    NavOptions.Builder().setPopUpTo(R.id.home_fragment, false).build()
                )
            }
        }

        viewModel.openBrowserApp.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { router ->
                router.let { url -> browserService.open(requireActivity(), url) }
            }
        }

        viewModel.openTaxCalc.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { router ->
                router.let { file ->
                    val uri = FileProvider.getUriForFile(requireContext(), FILE_PROVIDER_AUTHORITY, file)

                    shareService.shareFileUri(
                        requireActivity(),
                        uri
                    )
                }
            }
        }

        viewModel.openCsatSurveyFragment.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // The event's content is ignored; only its arrival triggers navigation.
                findNavController().navigate(R.id.open_customer_satisfaction_survey)
            }
        }

        // This button uses navigateUp directly, so viewModel.onBackSelected is not called on this
        // path, unlike onBackPressed.
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
    }
}
