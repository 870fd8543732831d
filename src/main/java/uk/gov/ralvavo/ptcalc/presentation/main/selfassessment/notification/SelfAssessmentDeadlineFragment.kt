/*
 * Shows the self-assessment deadline card and sends clicks on its two buttons to the view model.
 * It observes UI state to set the card title, and it observes navigation events to open the
 * set-notification screen. The view model is scoped to this fragment and built by an injected
 * factory. The navigateFromJanuary nav argument is set on that factory before the factory is
 * handed over.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import selfassessment.DeadlineFragmentArgs as SelfAssessmentDeadlineFragmentArgs
import selfassessment.DeadlineViewModel as SelfAssessmentDeadlineViewModel
import selfassessment.DeadlineViewModelFactory as SelfAssessmentDeadlineViewModelFactory
import app.databinding.DeadlineBaseBinding as FragmentSelfAssessmentDeadlineBinding
import app.events2.OneShot
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.`SelfAssessmentNotificationViewModel$Destination`.JANUARY_DEADLINE
import extensions.autoCleared

@AndroidEntryPoint
class SelfAssessmentDeadlineFragment : Hilt_SelfAssessmentDeadlineFragment() {

    /**
     * Assigned in onCreateView before any listener or observer reads it in onViewCreated.
     */
    private var binding: FragmentSelfAssessmentDeadlineBinding by autoCleared()
    private val navArgs by navArgs<SelfAssessmentDeadlineFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: SelfAssessmentDeadlineViewModelFactory

    /**
     * The factory producer runs on the first access to viewModel, after injection. It copies
     * navigateFromJanuary onto the injected factory before returning it.
     */
    private val viewModel by viewModels<SelfAssessmentDeadlineViewModel>(
            ownerProducer = { this },
            factoryProducer = {
                viewModelFactory.navigateFromJanuary = navArgs.navigateFromJanuary
                viewModelFactory
            }
    )

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelfAssessmentDeadlineBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle owner ties data-bound updates to the view rather than to
            // the fragment.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onInitialScreenView() = viewModel.onScreenViewed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setNotificationButton.setOnClickListener {
            viewModel.onViewAndSetDeadline()
        }
        binding.addToCalendarButton.setOnClickListener {
            viewModel.onAddToCalendar()
        }

        // The state is cast to DeadlineUiState, and its inner state is turned into the title text
        // using the current context.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.deadlineCard.title = (state as selfassessment.DeadlineUiState).state.toText(requireContext())
        }

        // A null result from take() skips navigation. Otherwise, JANUARY_DEADLINE passes true to
        // the set-notification action and any other destination passes false.
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            (event as OneShot).take()?.let { destination ->
                // showBottomBar keeps its default of false
                this.findNavController().navigate(
                        SelfAssessmentDeadlineFragmentDirections.actionSelfAssessmentDeadlineFragmentToSelfAssessmentSetNotificationFragment(
                                destination == JANUARY_DEADLINE
                        )
                )
            }
        }
    }
}
