/*
 * Creates TaldaVexMessageViewModel instances for the lifecycle library from five injected
 * providers. Each create call pulls a fresh value from every provider, so the new view model reads
 * whatever message the repository holds at that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.info.blocking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageRepository
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageTimestampRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper

internal open class TaldaVexMessageViewModelFactory(
    private val analytics: Provider<TaldaVexAnalytics>,
    private val repository: Provider<TaldaVexMessageRepository>,
    private val timestampRepository: Provider<TaldaVexMessageTimestampRepository>,
    private val timeProvider: Provider<SystemTime>,
    private val deepLinkMapper: Provider<DeepLinkMapper>,
) : ViewModelProvider.Factory {
    /**
     * The modelClass argument is ignored and a TaldaVexMessageViewModel is always returned.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Named arguments tie each provider to its parameter, so reordering the constructor cannot
        // swap them. The unchecked cast means a request for any other class is not caught here.
        @Suppress("UNCHECKED_CAST")
        return TaldaVexMessageViewModel(
            analytics = analytics.get(),
            repository = repository.get(),
            timestampRepository = timestampRepository.get(),
            timeProvider = timeProvider.get(),
            deepLinkMapper = deepLinkMapper.get(),
        ) as T
    }
}
