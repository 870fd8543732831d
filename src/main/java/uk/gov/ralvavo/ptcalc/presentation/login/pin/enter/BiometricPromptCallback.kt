package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import timber.log.Timber

/**
 * Routes biometric prompt results into the enter-PIN view model; the fragment argument is not
 * kept.
 */
class BiometricPromptCallback(viewModel: EnterPinViewModel, fragment: Fragment): BiometricPrompt.AuthenticationCallback() {

    private val viewModel = viewModel

    /**
     * Errors are only logged; the view model state is left unchanged.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Timber.b("Error authenticating using biometrics: $errString")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        viewModel.completeSignIn()
    }
}
