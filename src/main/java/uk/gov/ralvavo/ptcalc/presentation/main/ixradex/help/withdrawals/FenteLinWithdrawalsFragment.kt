/*
 * Shows a screen whose button asks the view model for a withdrawal link, then opens that link in a
 * browser. Clicks go to the view model, which publishes through its state; the fragment opens only
 * what `take()` yields.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.withdrawals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import browser.UrlLauncher
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import javax.inject.Inject
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R
import app.databinding.CloseButtonScrollBinding as FragmentFenteLinWithdrawalsBinding
import fentelin.FenteLinWithdrawalsViewModel
import fentelin.TaxCreditsPaymentsViewModelFactory as FenteLinWithdrawalsViewModelFactory

@AndroidEntryPoint
class FenteLinWithdrawalsFragment : Hilt_FenteLinWithdrawalsFragment() {

    @Inject
    lateinit var browserService: UrlLauncher

    @Inject
    lateinit var viewModelFactory: FenteLinWithdrawalsViewModelFactory

    /**
     * The factory is read lazily on first access, so `viewModel` must not be touched before Hilt
     * has injected `viewModelFactory`.
     */
    private val viewModel: FenteLinWithdrawalsViewModel by viewModels { viewModelFactory }

    private var binding: FragmentFenteLinWithdrawalsBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `false` is passed because the fragment manager attaches the returned root itself.
        binding = FragmentFenteLinWithdrawalsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.run {
            setAccessibilityMessage(getString(R.string.accessibility_double_tap_open_in_browser))
            setOnClickListener { viewModel.onWithdrawMoneyClicked() }
        }

        // Tying the observer to `viewLifecycleOwner` stops delivery once the view, and its
        // binding, is destroyed.
        viewModel.state.observe(viewLifecycleOwner) {
            // A null from `take()` opens nothing. `requireActivity` throws if the fragment is
            // detached.
            it.take()?.let { url -> browserService.openUrl(requireActivity(), url) }
        }
    }
}
