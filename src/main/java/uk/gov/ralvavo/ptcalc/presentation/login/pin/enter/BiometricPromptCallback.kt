/*
 * Routes BiometricPrompt results to a PinViewModel. A successful authentication calls
 * completeSignIn on it. An authentication error is only logged through Timber with its error
 * string and changes no state.
 */
package uk.gov.ralvavo.ptcalc.presentation.login.pin.enter

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import app.pin.PinViewModel
import timber.log.Timber

class BiometricPromptCallback(viewModel: PinViewModel, fragment: Fragment?): BiometricPrompt.AuthenticationCallback() {

    private val viewModel = viewModel

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Timber.e("Error authenticating using biometrics: $errString")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        viewModel.completeSignIn()
    }
}
