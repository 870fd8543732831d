package uk.gov.ralvavo.ptcalc.app.data.info

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.InMemorySingleObjectRepository
import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto

class InfoMessageRepository : InMemorySingleObjectRepository<InfoMessagesDto>() {

    /**
     * A conflated channel keeps only the latest message, so a new collector receives the most
     * recent value rather than a backlog.
     */
    private val channel = ConflatedBroadcastChannel<InfoMessagesDto>()
    /**
     * Each message set on the repository is sent to the channel, so flow emits it to every
     * collector.
     */
    @Suppress("DEPRECATION_ERROR")
    val flow: Flow<InfoMessagesDto> = @OptIn(FlowPreview::class) channel.asFlow()

    override var value: InfoMessagesDto?
        get() = super.value
        set(value) {
            super.value = value
            value?.let { channel.trySend(it) }
        }
}
