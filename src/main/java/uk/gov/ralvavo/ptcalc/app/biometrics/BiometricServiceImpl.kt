/*
 * Turns the biometric manager's readiness result into the app's own status values, and supplies an
 * executor that hands work to the main thread.
 */
package uk.gov.ralvavo.ptcalc.app.biometrics

import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import java.util.concurrent.Executor
import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricService.BiometricStatus

class BiometricServiceImpl (private val biometricManager: BiometricManager) {

    /**
     * Any result other than the four handled codes becomes UNKNOWN.
     */
    open fun getBiometricStatus() = biometricManager.canAuthenticate().let {
        when (it) {
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricStatus.SUCCESS
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> BiometricStatus.ERROR_NO_HARDWARE
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> BiometricStatus.ERROR_HW_UNAVAILABLE
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricStatus.ERROR_NONE_ENROLLED
            else -> BiometricStatus.UNKNOWN
        }
    }

    internal class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Posts rather than running inline, so the runnable executes later on the main thread even
         * when execute is called from that thread.
         */
        override fun execute(runnable: Runnable) {
            handler.post(runnable)
        }
    }
}
