package callback

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.identityverification.ErrorFragmentArgs
import app.identityverification.ErrorViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.BackButtonBehavior
import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationErrorFragment

/**
 * The identity verification error screen's back (R8's merged back callback, its case 4): back does what the error's
 * backButtonBehavior says, the primary or the secondary button's action, or nothing.
 */
class NotStartedCardState(private val fragment: IdentityVerificationErrorFragment, private val case: Int) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val args = ErrorFragmentArgs.fromBundle(fragment.requireArguments())
        // The screen's own view model (same store and key as its viewModels delegate).
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[ErrorViewModel::class.java]
        when (args.errorViewModel.backButtonBehavior) {
            BackButtonBehavior.PERFORM_PRIMARY_ACTION -> viewModel.handleAction(args.primaryButtonAction)
            BackButtonBehavior.PERFORM_SECONDARY_ACTION -> viewModel.handleAction(args.secondaryButtonAction)
            else -> Unit
        }
    }
}
