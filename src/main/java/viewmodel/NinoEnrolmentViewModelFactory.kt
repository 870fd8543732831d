/*
 * The factory resolves every dependency through its Provider only inside create, so each create
 * call builds a new NinoEnrolmentViewModel from whatever the providers return at that moment. The
 * modelClass argument is never read, so whatever class is asked for, this factory always builds a
 * NinoEnrolmentViewModel.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.ScreenStateViewModel
import app.holder.SharedStateHolder
import app.storage.AuthTokenStore
import app.throttle.AuthThrottle
import javax.inject.Provider
import journey.MoneyNavigationMenuViewModel
import journey.PtEnrolmentAnalytics
import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveAuthTokenCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveV2AuthTokenCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.ninoenrolment.NinoEnrolmentViewModel

/** Builds NinoEnrolmentViewModel from its providers, read when the screen asks for the view model. */
class NinoEnrolmentViewModelFactory(
    private val state: Provider<ScreenStateViewModel>,
    private val dataStore: Provider<AppDataStore>,
    private val routeConfig: Provider<MoneyNavigationMenuViewModel>,
    private val analytics: Provider<PtEnrolmentAnalytics>,
    private val sessionService: Provider<SsoSessionCommand>,
    private val authService: Provider<RetrieveAuthTokenCommand>,
    private val tokenStore: Provider<AuthTokenStore>,
    private val crashReporting: Provider<CrashReportingClient>,
    private val errorState: Provider<SharedStateHolder>,
    private val throttleChecker: Provider<AuthThrottle>,
    private val throttledAuthService: Provider<RetrieveV2AuthTokenCommand>,
) : ViewModelProvider.Factory {

    /**
     * The eleven providers are read in constructor order and passed by position, so their order
     * has to match NinoEnrolmentViewModel's parameter list. The cast to T is unchecked and erased,
     * so asking for another class fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NinoEnrolmentViewModel(
        state.get(), dataStore.get(), routeConfig.get(), analytics.get(), sessionService.get(), authService.get(),
        tokenStore.get(), crashReporting.get(), errorState.get(), throttleChecker.get(), throttledAuthService.get()
    ) as T
}
