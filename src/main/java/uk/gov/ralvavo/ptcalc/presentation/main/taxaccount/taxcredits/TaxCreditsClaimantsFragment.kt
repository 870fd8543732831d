/*
 * Shows a card listing claimant names, one text row per name. The binding is inflated in
 * onCreateView. onViewCreated then observes the view model's claimants list for as long as the
 * view lives, and rebuilds the card's rows on each new list.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import extensions.autoCleared
import javax.inject.Inject
import uk.gov.ralvavo.components.R
import app.databinding.AbstractCardBinding as FragmentTaxCreditsClaimantsBinding

class TaxCreditsClaimantsFragment : Hilt_TaxCreditsClaimantsFragment() {

    @Inject
    lateinit var viewModelFactory: TaxCreditsViewModelFactory
    private val viewModel: TaxCreditsClaimantsViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in onCreateView; the observer in onViewCreated reads it only after that assignment.
     */
    private var binding: FragmentTaxCreditsClaimantsBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTaxCreditsClaimantsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission first removes every existing child, so a new list replaces the old rows
        // rather than adding to them.
        viewModel.claimants.observe(viewLifecycleOwner) { claimants ->
            binding.container.removeAllViews()

            // Adds one TextView per string, styled Text_Body, in list order; for example, two
            // names give two rows.
            claimants.forEach {
                binding.container.addView(
                    TextView(context, null, 0, R.style.Text_Body).apply { text = it },
                )
            }

            // An empty list hides the whole card rather than showing it with no rows.
            binding.card.isVisible = claimants.isNotEmpty()
        }
    }
}
