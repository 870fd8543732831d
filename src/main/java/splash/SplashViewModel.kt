package splash

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events2.OneShot
import app.legacy.LegacyAppBase
import app.session.SessionState
import app.storage.AuthTokenStore
import app.time.TimeBase

/**
 * The launcher's view model: keeps what the launch intent hands over (an MFA access code, the
 * channel of a tapped notification, a deep link) in the holders the signed-in screens read, and
 * picks the activity to open: the signed-out start without a stored auth token, else the main one.
 */
class SplashViewModel(
    private val authTokenStore: AuthTokenStore,
    private val deepLinkHolder: SessionState,
    private val pendingNotification: TimeBase,
    private val mfaAccessCode: LegacyAppBase,
) : ViewModel() {

    private val mutableDestination = MutableLiveData<OneShot>()
    val destination: LiveData<OneShot> = mutableDestination

    /** The push message access code screen reads it from this holder. */
    fun setupMfaAccessCode(code: String) {
        mfaAccessCode.state = code
    }

    /** MainViewModel logs the tap and clears it once the user is known. */
    fun setupNotification(channel: String) {
        pendingNotification.state = channel
    }

    /** MainViewModel opens it once the main launch is done. */
    fun handleDeepLink(uri: Uri) {
        deepLinkHolder.token = uri.toString()
    }

    fun navigate() {
        val destination = if (authTokenStore.loadAuthToken() == null) Destination.START_ACTIVITY else Destination.MAIN_ACTIVITY
        mutableDestination.value = OneShot(destination)
    }

    enum class Destination { START_ACTIVITY, MAIN_ACTIVITY }
}
