package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo.simpleassessmentreminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import dalretra.ScreenClickListener
import reminder.SimpleAssessmentReminderViewModel
import reminder.SimpleAssessmentReminderViewModelFactory
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentPelriZoReminderBinding
import util.autoCleared

class PelriZoReminderFragment : Hilt_PelriZoReminderFragment() {

    @Inject
    lateinit var viewModelFactory: SimpleAssessmentReminderViewModelFactory

    /**
     * Valid only while the view exists; reading it after onDestroyView fails.
     */
    private var binding: FragmentPelriZoReminderBinding by autoCleared()
    private val viewModel: SimpleAssessmentReminderViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPelriZoReminderBinding.inflate(inflater, container, false)
        // Binds layout expressions to the view lifecycle rather than the fragment's, avoiding
        // updates to a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.reminderAnalytics.sendDefaultAnalytics(
            screenName = "simple assessment reminder",
            splunkEventName = "pelriZoReminder"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handling is delegated with the fixed value 1 and this fragment; the listener's
        // behaviour depends on that value.
        binding.button.setOnClickListener(ScreenClickListener(1, this))
    }
}
