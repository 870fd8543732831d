package splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import app.legacy.LegacyAppBase
import app.session.SessionState
import app.storage.AuthTokenStore
import app.time.TimeBase

/**
 * Builds [SplashViewModel] from the singleton providers the launcher's Hilt base hands in (seven;
 * the launch state, PIN guard and main launch repository are not read by the view model).
 */
class SplashViewModelFactory(
    private val authTokenStore: Provider<AuthTokenStore>,
    private val deepLinkHolder: Provider<SessionState>,
    private val pendingNotification: Provider<TimeBase>,
    private val mfaAccessCode: Provider<LegacyAppBase>,
    @Suppress("UNUSED_PARAMETER") consentState: Provider<*>,
    @Suppress("UNUSED_PARAMETER") pinEntryGuard: Provider<*>,
    @Suppress("UNUSED_PARAMETER") mainLaunchRepository: Provider<*>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SplashViewModel(authTokenStore.get(), deepLinkHolder.get(), pendingNotification.get(), mfaAccessCode.get()) as T
}
