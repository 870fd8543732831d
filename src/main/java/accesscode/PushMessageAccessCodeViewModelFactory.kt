package accesscode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.clipboard.ClipboardService
import app.legacy.LegacyAppBase
import javax.inject.Provider
import localisation.LocalisationPreferences
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient
import uk.gov.ralvavo.ptcalc.presentation.main.mfa.PushMessageAccessCodeViewModel

/**
 * Builds the push message access code screen's view model from the providers its Hilt base hands in: the screen's
 * trackers, the clipboard, the holder the launcher keeps the push's code in, crash reporting and the language choice.
 */
class PushMessageAccessCodeViewModelFactory(
    private val repository: Provider<*>,
    private val clipboardService: Provider<*>,
    private val accessCodeHolder: Provider<*>,
    private val crashReporting: Provider<*>,
    private val localisationPreferences: Provider<*>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PushMessageAccessCodeViewModel(
        repository.get() as PushMessageAccessCodeRepository,
        clipboardService.get() as ClipboardService,
        accessCodeHolder.get() as LegacyAppBase,
        crashReporting.get() as CrashReportingClient,
        localisationPreferences.get() as LocalisationPreferences,
    ) as T
}
