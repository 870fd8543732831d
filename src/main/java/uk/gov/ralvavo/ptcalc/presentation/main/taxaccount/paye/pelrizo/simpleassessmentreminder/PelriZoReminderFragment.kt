/*
 * Shows a reminder screen whose button asks the view model to add the reminder to the calendar.
 * onCreateView inflates the layout, onViewCreated wires the click, and onInitialScreenView sends
 * one analytics event through the view model's analytics member.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo.simpleassessmentreminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import app.reminder2.PelriZoReminderViewModel
import app.reminder2.PelriZoReminderViewModelFactory
import uk.gov.ralvavo.ptcalc.R
import app.databinding.IconButtonScrollBinding
import extensions.autoCleared

class PelriZoReminderFragment : Hilt_PelriZoReminderFragment() {

    @Inject
    lateinit var viewModelFactory: PelriZoReminderViewModelFactory

    private var binding: IconButtonScrollBinding by autoCleared()
    /**
     * Lazy, so the injected factory is used only on first access, after injection has run.
     */
    private val viewModel: PelriZoReminderViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IconButtonScrollBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.analytics.sendDefaultAnalytics(
            "simple assessment reminder",
            "pelriZoReminder"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add to calendar: R8's shared click listener's case 1, which the view model holds.
        binding.button.setOnClickListener { viewModel.onAddToCalendar() }
    }
}
