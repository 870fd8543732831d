/*
 * Shows a help screen about bonuses. It inflates a data-bound layout, reports a view event to
 * analytics and to the audit log, and fills two text blocks from the view model's bonuses data.
 * Each of its two buttons first calls the view model, then passes the clicked view to a click
 * listener built with index 0 or 1. The view model comes from an injected factory, so
 * viewModelFactory must be injected before viewModel is first read.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import app.ixradex.bonus.HelpBonusesClickListener
import app.ixradex.bonus.FenteLinBonusesViewModel
import app.ixradex.bonus.FenteLinBonusesViewModelFactory
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentFenteLinBonusesBinding

@AndroidEntryPoint
class FenteLinBonusesFragment : Hilt_FenteLinBonusesFragment() {

    private val viewModel: FenteLinBonusesViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: FenteLinBonusesViewModelFactory

    private var binding: FragmentFenteLinBonusesBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFenteLinBonusesBinding.inflate(inflater, container, false)
        // Giving the binding the view's lifecycle owner lets LiveData used in layout expressions
        // update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onInitialScreenView() {
        val tracker = viewModel.analytics
        tracker.reportEvent("hts help bonuses", "hts help bonuses")
        tracker.auditClient.logEventWithDetails(mutableMapOf<Any?, Any?>(), "IxraDex", "helpBonusesShown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fun onFirstButtonClicked() {
            viewModel.onMaximiseBonusClicked()
        }

        fun onSecondButtonClicked() {
            viewModel.onKeepSavingsClicked()
        }

        binding.firstButton.setOnClickListener { onFirstButtonClicked(); HelpBonusesClickListener(this, 0).onClick(it) }
        binding.secondButton.setOnClickListener { onSecondButtonClicked(); HelpBonusesClickListener(this, 1).onClick(it) }

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // the binding is never written after that. Each emission replaces both bodies, converting
        // each to styled text with the current context.
        viewModel.bonuses.observe(viewLifecycleOwner) {
            binding.titleBodyTop.setBody(it.firstBody.toSpanned(requireContext()))
            binding.titleBodyBottom.setBody(it.secondBody.toSpanned(requireContext()))
        }
    }
}
