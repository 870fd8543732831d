/*
 * Shows a screen with two deadline rows and a help card, and turns their taps into one-off events
 * in the view model that the fragment then acts on. Taps only call the view model. Two observers
 * then unwrap `OneShot` values from `state` and `action`. A value from `state` opens the
 * payments-on-account dialog, and a value from `action` navigates to the deadline screen, passing
 * a flag that says whether January was picked. The binding must be created in `onCreateView`
 * before `onViewCreated` uses it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dialogs.showNavigationMessageDialog
import app.events2.OneShot
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import selfassessment.ReminderViewModel
import selfassessment.ReminderViewModelFactory
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.ptcalc.common.R
import app.databinding.SummaryRowsBindingBase as FragmentSelfAssessmentNotificationBinding
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import extensions.autoCleared
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.`SelfAssessmentNotificationViewModel$Destination`

@AndroidEntryPoint
class SelfAssessmentNotificationFragment : Hilt_SelfAssessmentNotificationFragment() {

    /**
     * Read lazily by the `viewModels` delegate below, so `viewModel` must not be touched before
     * injection has filled this field.
     */
    @Inject
    lateinit var viewModelFactory: ReminderViewModelFactory

    val viewModel: ReminderViewModel by viewModels { viewModelFactory }

    private var binding by autoCleared<FragmentSelfAssessmentNotificationBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses `attachToRoot` false because the fragment returns the root and the container adds
        // it itself.
        binding = FragmentSelfAssessmentNotificationBinding.inflate(inflater, container, false)
        // Ties binding updates to the view lifecycle rather than the fragment, so they stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val january = getString(R.string.sa_general_selfassessmentreminders_31january)
        // Each row gets a single `MultiColumnRowView` with only its first text set.
        binding.firstSummaryRow.setRows(
            arrayListOf(MultiColumnRowView(requireContext()).apply { setText1(january) })
        )
        binding.firstSummaryRow.setOnClickListener {
            // Does not navigate here; navigation happens only when the `action` observer below
            // receives the destination.
            viewModel.pendingNavigateToJanuaryDeadline()
        }

        val july = getString(R.string.sa_general_selfassessmentreminders_31july)
        binding.secondSummaryRow.setRows(
            arrayListOf(MultiColumnRowView(requireContext()).apply { setText1(july) })
        )
        binding.secondSummaryRow.setOnClickListener {
            viewModel.pendingNavigateToJulyDeadline()
        }

        binding.iconButtonCard.setOnClickListener {
            viewModel.pendingShowDialogState()
        }

        // Shows the payments on account explanation when the help card was tapped
        viewModel.state.observe(viewLifecycleOwner) {
            // Casts to `OneShot` and fails with a `ClassCastException` if `state` holds anything
            // else; a null result from `take` shows nothing.
            val shown: Unit? = (it as OneShot).take() as Unit?
            shown?.let {
                // Only the heading and body come from string resources; the remaining positional
                // arguments are passed as fixed literals.
                val dialogState = DialogState(
                    0, R.string.sa_general_selfassessmentnotifications_paymentsonaccount_heading,
                    DialogMessage.Message(R.string.sa_general_selfassessmentnotifications_paymentsonaccount_body_1),
                    0, null, null, 0, true, 0xF9
                )
                showNavigationMessageDialog(findNavController(), dialogState, true) {}
                // Tracked after the dialog is requested, so it fires once for each event that is
                // taken.
                viewModel.trackPaymentsOnAccountPopupShown()
            }
        }

        viewModel.action.observe(viewLifecycleOwner) {
            val destination: `SelfAssessmentNotificationViewModel$Destination`? = (it as OneShot).take() as `SelfAssessmentNotificationViewModel$Destination`?
            destination?.let {
                findNavController().navigate(
                    SelfAssessmentNotificationFragmentDirections
                        .actionSelfAssessmentNotificationFragmentToSelfAssessmentDeadlineFragment(
                            it == `SelfAssessmentNotificationViewModel$Destination`.JANUARY_DEADLINE
                        )
                )
            }
        }
    }
}
