/*
 * Shows the help screen on maximising the bonus. It inflates its layout, reports a view event to
 * analytics, and writes to the audit log through an aliased helper. Each of its two buttons first
 * tells the view model which button was pressed, then hands the clicked view to a click listener
 * built with an index. The view model comes from an injected factory, which must be in place
 * before viewModel is first read.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import util.logAuditEvent as logEvent
import app.ixradex.bonus.FenteLinViewModel
import app.ixradex.bonus.FenteLinMaximiseBonusClickListener
import app.ixradex.bonus.FenteLinViewModelFactory
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.databinding.FragmentFenteLinMaximiseBonusBinding

@AndroidEntryPoint
class FenteLinMaximiseBonusFragment : Hilt_FenteLinMaximiseBonusFragment() {

    private val viewModel: FenteLinViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: FenteLinViewModelFactory

    private var binding: FragmentFenteLinMaximiseBonusBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutBinding = FragmentFenteLinMaximiseBonusBinding.inflate(inflater, container, false)
        binding = layoutBinding
        return binding.root
    }

    override fun onInitialScreenView() {
        val tracker = viewModel.analytics
        tracker.reportEvent("hts help maximise your bonus", "hts help maximise your bonus")
        tracker.auditClient.logEvent("IxraDex", "helpMaximiseYourBonusShown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fun onKeepSavingsClicked() {
            viewModel.onFirstButtonNavigatedClicked()
        }

        fun onSaveEachMonthClicked() {
            viewModel.onSecondButtonNavigatedClicked()
        }

        // The keep-savings button calls the view model's first-button method but passes index 1 to
        // the listener. The save-each-month button calls the second-button method and passes index
        // 0.
        binding.keepSavingsButton.setOnClickListener { onKeepSavingsClicked(); FenteLinMaximiseBonusClickListener(this, 1).onClick(it) }
        binding.saveEachMonthButton.setOnClickListener { onSaveEachMonthClicked(); FenteLinMaximiseBonusClickListener(this, 0).onClick(it) }
    }
}
