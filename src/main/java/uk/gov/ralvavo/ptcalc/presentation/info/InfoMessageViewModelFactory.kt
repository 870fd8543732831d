/*
 * Builds an InfoMessageViewModel for the lifecycle library from five injected providers. Each
 * create call takes a fresh value from every provider and passes them in constructor order, so
 * each new view model gets whatever the providers hand out at that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository
import uk.gov.ralvavo.ptcalc.app.data.info.InfoMessageRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper

internal class InfoMessageViewModelFactory(
    private val analytics: Provider<InfoMessageAnalytics>,
    private val analyticsConsentRepository: Provider<AnalyticsConsentRepository>,
    private val repository: Provider<InfoMessageRepository>,
    private val sessionCommand: Provider<SsoSessionCommand>,
    private val deepLinkMapper: Provider<DeepLinkMapper>
) : ViewModelProvider.Factory {
    /**
     * The modelClass argument is never read. The result is always an InfoMessageViewModel, cast
     * unchecked to T, so callers must ask for that class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return InfoMessageViewModel(
            analytics.get(),
            analyticsConsentRepository.get(),
            repository.get(),
            sessionCommand.get(),
            deepLinkMapper.get()
        ) as T
    }
}
