/*
 * Builds InboxListViewModel for a ViewModelProvider, taking each of its five dependencies from an
 * injected Provider only when create is called.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import uk.gov.ralvavo.ptcalc.app.data.InboxMessageRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.inbox.SyncInboxMessagesCommand

/**
 * Factory creating an [InboxListViewModel] from its injected dependencies.
 */
class InboxListViewModelFactory(private val inboxMessageMapper: Provider<InboxMessageMapper>,
                                private val inboxMessageRepository: Provider<InboxMessageRepository>,
                                private val syncInboxMessagesCommand: Provider<SyncInboxMessagesCommand>,
                                private val analytics: Provider<InboxListAnalytics>,
                                private val messageViewStateRepository: Provider<InboxMessageViewStateRepository>) : ViewModelProvider.Factory {

    /**
     * modelClass is not inspected: every call returns an InboxListViewModel, so the cast to T is
     * unchecked and the caller must ask for that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return InboxListViewModel(inboxMessageMapper.get(),
                inboxMessageRepository.get(),
                syncInboxMessagesCommand.get(),
                analytics.get(),
                messageViewStateRepository.get()) as T
    }

}
