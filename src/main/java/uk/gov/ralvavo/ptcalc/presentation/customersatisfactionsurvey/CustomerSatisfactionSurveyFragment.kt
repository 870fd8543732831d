/*
 * Shows a feedback survey for the service passed in the navigation args, and ties that view
 * model's observable outputs to the UI and to navigation. onCreateView inflates the binding.
 * onViewCreated then builds a sending dialog, observes the dialog, message, toast, navigation and
 * header streams, and attaches the two button listeners. A message emission moves on to the
 * completion screen, and a navigation event opens the privacy notice. onInitialScreenView logs
 * analytics from the service.
 */
package uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import customersatisfaction.CustomerSatisfactionSurveyViewModel
import customersatisfaction.CustomerSatisfactionSurveyViewModelFactory
import customersatisfaction.SurveyFragmentArgs
import customersatisfaction.SurveyToFeedbackCompleteAction
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCustomerSatisfactionSurveyBinding
import javax.inject.Inject
import customersatisfaction.DialogStateHolder
import navext.showNavigationMessage
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import extensions.autoCleared

@AndroidEntryPoint
class CustomerSatisfactionSurveyFragment :
    Hilt_CustomerSatisfactionSurveyFragment() {
    @Inject
    lateinit var customerSatisfactionSurveyViewModelFactory: CustomerSatisfactionSurveyViewModelFactory

    lateinit var sendingDialog: ProgressDialog

    /**
     * Read lazily inside the factory producer below, so the service argument is only taken when
     * the view model is first built.
     */
    private val navArgs: SurveyFragmentArgs by navArgs()
    /**
     * The factory's service is assigned just before it creates the view model, so the view model
     * is built for this survey's service; ownerProducer of this scopes it to this fragment.
     */
    val viewModel: CustomerSatisfactionSurveyViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            customerSatisfactionSurveyViewModelFactory.also {
                it.service = navArgs.service
            }
        },
    )
    /**
     * Assigned in onCreateView; the observers and listeners set up in onViewCreated read it after
     * that.
     */
    var binding: FragmentCustomerSatisfactionSurveyBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment's container adds the returned root itself.
        binding = FragmentCustomerSatisfactionSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the fragment's view.
        sendingDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * The screen is logged as "help us improve" plus the service's screen name. An audit event is
     * added only when the suffix is non-null, so a suffix "Tax" gives "helpUsImproveTax".
     */
    override fun onInitialScreenView(): Unit =
        with(viewModel) {
            val event = service.firebaseScreenName
            analytics.eventAnalyticsClient.logShowScreen("help us improve $event")
            service.helpUsImproveSuffix?.let {
                analytics.auditClient.logEventWithDetails(emptyMap<String, String>(), "helpUsImprove$it", null)
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is rebuilt on each view creation. It is not cancelable, so the user cannot
        // dismiss it while sending.
        val progressDialog = ProgressDialog(this.activity)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(CommonR.string.feedback_form_sending_loading_message))
        sendingDialog = progressDialog

        // Only a Boolean true shows the dialog; false, null or any other value hides it.
        viewModel.dialog.observe(viewLifecycleOwner) { showProgress: Any? ->
            if (showProgress == true) sendingDialog.show() else sendingDialog.hide()
        }

        viewModel.message.observe(viewLifecycleOwner) {
            // Pops the survey off, keeping the screen that opened it, so that back from the
            // completion screen skips the survey (the service's id names no destination or route).
            val navOptions =
                NavOptions.Builder()
                    .setPopUpTo(R.id.customerSatisfactionSurveyFragment, inclusive = true)
                    .build()
            findNavController()
                .navigate(
                    SurveyToFeedbackCompleteAction(viewModel.service),
                    navOptions,
                )
        }

        // When take() returns null, no message is shown; otherwise the content's state is shown
        // through the nav controller.
        viewModel.toast.observe(viewLifecycleOwner) { it: Any? ->
            (it as app.events2.OneShot).take()?.let { content -> findNavController().showNavigationMessage((content as DialogStateHolder).state) {} }
        }

        // Only a non-null take() result triggers navigation; the event's content itself is not
        // used.
        viewModel.navigation.observe(viewLifecycleOwner) { event: Any? ->
            (event as app.events2.OneShot).take()?.let {
                // The web view's argument is the address itself (its args read a String).
                val url = CommonR.string.constants_url_privacy_notice
                findNavController().navigate(
                    R.id.action_customerSatisfactionSurveyFragment_to_privacyNoticeInAppWebViewFragment,
                    bundleOf("url" to getString(url), "showBottomBar" to false),
                )
            }
        }

        // The header text is resolved against the current context on every state change.
        viewModel.mutableSurveyState.observe(viewLifecycleOwner) { state: Any? ->
            binding.surveyMainHeader.text = (state as app.text.TextResource).toText(requireContext())
        }

        // Both buttons share one listener class, told apart only by the number passed with this
        // fragment.
        binding.continueButton.setOnClickListener(
            CustomerSatisfactionSurveyClickListener(this, 0),
        )
        binding.surveyMainButton.setOnClickListener(
            CustomerSatisfactionSurveyClickListener(this, 1),
        )
    }
}
