/*
 * Shows the survey's service-selection screen and turns taps into view-model calls and view-model
 * events into navigation. The view model is built from an injected factory. Button and row taps
 * call the view model. The view model answers through one-shot events: a chosen service moves to
 * the next survey screen, while a failure navigates to the destination id it carries. Each initial
 * screen view is logged to both Firebase and Splunk.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.selectservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service
import app.survey.ServiceSelected as NavigateEvent
import app.survey.SurveyFailed as OpenUrlEvent
import app.survey.SelectServiceViewModel
import app.survey.SelectServiceViewModelFactory
import app.databinding.AbstractSelectRowBinding as FragmentSelectServiceBinding

@AndroidEntryPoint
class SelectServiceFragment : Hilt_SelectServiceFragment() {
    @Inject lateinit var viewModelFactory: SelectServiceViewModelFactory
    /**
     * The lazy delegate reads viewModelFactory on first use, so the view model must not be touched
     * before Hilt has injected the fragment.
     */
    private val viewModel by viewModels<SelectServiceViewModel> { viewModelFactory }

    private var binding: FragmentSelectServiceBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSelectServiceBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets LiveData bound in the layout update only while the fragment's view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Sends one screen view to each of the two tracking clients held by the view model's
     * dependencies.
     */
    override fun onInitialScreenView() {
        val tracker = viewModel.dependencies
        tracker.firebaseEventAnalyticsClient.logShowScreen("csat select service")
        tracker.splunkAuditClient.logScreenView(
            // the audit's "screenView" event
            "csatSelectService",
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The row listener below uses single(), which throws if no Service, or more than one, has
        // the tapped rowId.
        binding.button.setOnClickListener {
            viewModel.openAnotherService()
        }
        // A row chooses its service (selectService had no caller).
        binding.selectGroup.setOnRowSelectedListener { row ->
            viewModel.selectService(Service.entries.single { it.rowId == row })
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. take()
        // yields null for an event that has already been handled, so a redelivered event does not
        // navigate again.
        viewModel.events.observe(viewLifecycleOwner) {
            it.take()?.let { navEvent ->
                when(navEvent) {
                    is NavigateEvent ->
                        findNavController().navigate(
                            SelectServiceFragmentDirections.navigate(navEvent.service)
                        )

                    is OpenUrlEvent ->
                        findNavController().navigate(navEvent.code, null, null)
                }
            }
        }
    }
}
