/*
 * Receives untyped values from an upstream flow and turns each one into a UI state that is emitted
 * to the wrapped downstream collector. emit hands every value to convert, and each subclass
 * implements convert for one input shape. ContentCollector casts the value to a list of info
 * message DTOs and emits either a no-messages state or a messages state. TitledCollector casts it
 * to a titled message pair and emits a content state for a single screen. Both read the Welsh
 * setting from the converter's localisation repository on every value, so the language follows the
 * setting at emission time.
 */
package infomessage

import app.data.TitledMessages
import kotlinx.coroutines.flow.FlowCollector
import uk.gov.ralvavo.components.compose.organism.information.InformationMessageType
import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto

/**
 * Converts incoming data into view states
 * Deals with differences between EN & CY messages (build translatable states)
 */
sealed class InfoMessageCollector(
    protected val downStream: FlowCollector<Any>
) : FlowCollector<Any> {

    /**
     * Implementations cast data to the shape their upstream produces, so a value of another kind
     * throws from the cast and the emission fails.
     */
    protected abstract suspend fun convert(data: Any)

    /**
     * Emission to downStream happens inside convert, once per upstream value in both subclasses.
     */
    override suspend fun emit(value: Any) = convert(value)


    /**
     * One upstream list becomes exactly one emitted UI state, with view states in the same order
     * as the list.
     */
    class ContentCollector(
        downStream: FlowCollector<Any>,
        private val converter: InfoMessageViewModel
    ) : InfoMessageCollector(downStream) {

        override suspend fun convert(data: Any) {
            // The cast is unchecked because of erasure: a non-list fails here, but a list holding
            // other element types only fails when an element is read in buildViewStates.
            @Suppress("UNCHECKED_CAST")
            val infoMessages = data as List<InfoMessagesDto.Message>

            // The Welsh setting is read once per list, so every message in one emission is judged
            // against the same setting.
            val infoMessageViewStateList = infoMessages.buildViewStates(
                isCyHeaderEnabled = converter.localisationRepository.shouldShowContentInWelsh()
            )
            val uiState = infoMessageViewStateList.buildUiState()
            downStream.emit(uiState)
        }

        private fun List<InfoMessagesDto.Message>.buildViewStates(
            isCyHeaderEnabled: Boolean
        ): List<InfoMessageViewState> = map {
            // With Welsh enabled but headlineContentCy null, a message falls back to
            // headlineContent, so one list can mix both languages.
            val content = getHeadLineContent(it, isCyHeaderEnabled)
            buildViewState(
                id = it.id,
                title = content.title,
                bodyContent = content.body,
                buttonLinks = content.links,
                type = it.type.toInformationMessageType(),
                newScreenContent = it.newScreenContentOf()
            )
        }

        // An empty list gives NoMessagesState.INSTANCE rather than a MessagesState with no items;
        // otherwise MessagesState receives a new ArrayList built from the view states.
        private fun List<InfoMessageViewState>.buildUiState() = when {
            isEmpty() -> NoMessagesState.INSTANCE
            else -> MessagesState(ArrayList(this))
        }

        private fun getHeadLineContent(
            message: InfoMessagesDto.Message,
            isCyHeaderEnabled: Boolean
        ): InfoMessagesDto.Message.HeadlineContent {
            // This null check is what guards the !! below, so the two must change together.
            val showCyHeader = isCyHeaderEnabled && message.headlineContentCy != null
            return when {
                showCyHeader -> message.headlineContentCy!!
                else -> message.headlineContent
            }
        }

        // The when is used as an expression with no else, so the compiler requires a branch for
        // every DTO type.
        private fun InfoMessagesDto.Message.Type.toInformationMessageType(): InformationMessageType =
            when (this) {
                InfoMessagesDto.Message.Type.WARNING -> InformationMessageType.WARNING
                InfoMessagesDto.Message.Type.INFO -> InformationMessageType.INFO
                InfoMessagesDto.Message.Type.URGENT -> InformationMessageType.URGENT
                InfoMessagesDto.Message.Type.NOTICE -> InformationMessageType.NOTICE
            }

        // Gives null when newScreenContent is absent, even if newScreenContentCy is set; otherwise
        // both language variants are kept with the message id.
        private fun InfoMessagesDto.Message.newScreenContentOf(): NewScreenContent? =
            if (newScreenContent != null) NewScreenContent(this.id, newScreenContent, newScreenContentCy)
            else null

        private fun buildViewState(
            id: String,
            title: String,
            bodyContent: String,
            buttonLinks: List<InfoMessagesDto.Message.Link>?,
            type: InformationMessageType,
            newScreenContent: NewScreenContent?
        ): InfoMessageViewState {

            // Declared locally so it can reach converter; each link becomes one button state, in
            // order.
            fun List<InfoMessagesDto.Message.Link>.toViewStates(): List<InfoMessageButtonViewState> = map {
                converter.toButtonViewState(it)
            }

            // A null buttonLinks stays null in the view state rather than becoming an empty list.
            return InfoMessageViewState(id, type, title, bodyContent, buttonLinks?.toViewStates(), newScreenContent)
        }
    }

    /**
     * Emits one ContentUiState for each titled payload.
     */
    class TitledCollector(
        downStream: FlowCollector<Any>,
        private val converter: InfoMessageViewModel
    ) : InfoMessageCollector(downStream) {

        override suspend fun convert(data: Any) {
            // A bare cast that works as a smart cast for the rest of the method; a value of
            // another type throws ClassCastException here.
            data as TitledMessages

            data.getNewScreenState().let { screenState ->
                downStream.emit(ContentUiState(screenState))
            }
        }

        private fun TitledMessages.getNewScreenState(): InfoMessageNewScreenViewState {

            val isCyHeaderEnabled = converter.localisationRepository.shouldShowContentInWelsh()
            // Uses secondary only when Welsh is enabled and secondary is present, otherwise
            // primary; this is the same fallback ContentCollector applies to headlines.
            val showCyHeader = isCyHeaderEnabled && secondary != null

            return when {
                showCyHeader -> InfoMessageViewModel.buildNewScreenState(converter, secondary, key)
                else -> InfoMessageViewModel.buildNewScreenState(converter, primary, key)
            }
        }
    }
}
