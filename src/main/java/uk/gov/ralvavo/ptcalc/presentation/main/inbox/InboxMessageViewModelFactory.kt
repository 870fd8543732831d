/*
 * Builds InboxMessageViewModel for the ViewModelProvider. It takes each dependency from an
 * injected Provider only when a model is created, not when the factory itself is injected.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessageBodyCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder

/**
 * The fields are declared in a different order from the view model constructor. create passes them
 * in the constructor's order, with the view state repository last.
 */
class InboxMessageViewModelFactory @Inject constructor(
        private val messageViewStateRepositoryProvider: Provider<InboxMessageViewStateRepository>,
        private val mapperProvider: Provider<InboxMessageMapper>,
        private val repositoryProvider: Provider<InboxMessageRepository>,
        private val syncBodyCommandProvider: Provider<SyncInboxMessageBodyCommand>,
        private val analyticsProvider: Provider<InboxMessageAnalytics>,
        private val sessionCommandProvider: Provider<SsoSessionCommand>,
        private val environmentRepositoryProvider: Provider<EnvironmentRepository>,
        private val trackedUrlBuilderProvider: Provider<TrackedUrlBuilder>
) : ViewModelProvider.Factory {

    /**
     * Every call builds a new InboxMessageViewModel from whatever the providers return, whatever
     * modelClass asks for. The result is cast to T without a check.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>) = InboxMessageViewModel(
            mapperProvider.get(),
            repositoryProvider.get(),
            syncBodyCommandProvider.get(),
            analyticsProvider.get(),
            sessionCommandProvider.get(),
            environmentRepositoryProvider.get(),
            trackedUrlBuilderProvider.get(),
            messageViewStateRepositoryProvider.get()
    ) as T
}
