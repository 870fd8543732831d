/*
 * Renders information-message cards and a full-screen message view in Compose, and connects their
 * buttons to browser, analytics, audit and deep-link handling. The per-screen entry point reads
 * the view model's primary message state, writes its taxcalc part to a secondary writer, then
 * collects the view model's messages and draws one card per message. Each button is built from its
 * view state plus the browser, context, event analytics and audit locals and a remembered
 * coroutine scope, and its clicks go to a handler factory. The new-screen view collects the view
 * model's UI state and, once it has content, sets the screen title and draws the title, body and
 * buttons in a padded card. Deep links reach callers as strings through toString().
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import infomessage.ContentUiState
import infomessage.InfoMessageButtonViewState
import infomessage.InfoMessageNewScreenViewState
import infomessage.InfoMessageViewModel
import infomessage.InfoMessageViewState
import infomessage.MessagesState
import uk.gov.ralvavo.components.compose.atom.button.PrimaryButton
import uk.gov.ralvavo.components.compose.atom.button.SecondaryButton
import uk.gov.ralvavo.components.compose.organism.information.InformationMessageButton
import uk.gov.ralvavo.components.compose.organism.information.InformationMessageButton.Companion.ButtonType
import uk.gov.ralvavo.components.compose.organism.information.InformationMessageCardView
import uk.gov.ralvavo.components.compose.organism.information.InformationMessageType
import uk.gov.ralvavo.ptcalc.common.app.dto.InfoMessagesDto
import uk.gov.ralvavo.ptcalc.common.compose.LocalAuditHelper
import uk.gov.ralvavo.ptcalc.common.compose.LocalBrowserHelper
import uk.gov.ralvavo.ptcalc.common.compose.LocalEventAnalyticsHelper
import uk.gov.ralvavo.ptcalc.common.compose.core.HmrcCardViewWithInternalPadding
import uk.gov.ralvavo.ptcalc.common.compose.core.ScreenScrollViewColumn
import uk.gov.ralvavo.ptcalc.common.compose.core.VerticalSpacer8
import uk.gov.ralvavo.ptcalc.common.data.InfoMessageRepository

/**
 * An information message.
 *
 * @see [InformationMessageCardView]
 */
@Composable
fun HmrcInfoMessage(
    messageId: String,
    heading: String? = null,
    description: String? = null,
    type: InformationMessageType,
    buttons: List<InformationMessageButton> = emptyList(),
) {
    // A null heading becomes an empty string, while the description is passed on as the second
    // paragraph even when it is null.
    InformationMessageCardView(
        heading = heading ?: "",
        paragraph2 = description,
        type = type,
        buttons = buttons
    )

    // The spacer follows every card, so cards stacked by the list are kept apart.
    VerticalSpacer8()

    // The view event is logged from the composable body, so it runs each time this card is
    // composed.
    logInfoMessageViewEvent(messageId)
}

/**
 * For each message display a [HmrcInfoMessage]
 */
@Composable
fun HmrcInfoMessageList(
    messages: List<InfoMessageViewState>,
    onClick: (InfoMessageViewState) -> Unit,
    onOpenDeepLink: (String) -> Unit
) {
    // Cards stack in list order, and an empty list gives an empty Column.
    Column {
        // The same message id goes to the card and to each of its buttons, so view and click
        // events carry one id; null buttons give a card with none.
        messages.forEach { message ->
            HmrcInfoMessage(
                messageId = message.messageId,
                heading = message.screenTitle,
                description = message.bodyText,
                type = message.type,
                buttons = message.buttons?.map {
                    // A message's new-screen buttons call onClick with the whole message, so the
                    // handler cannot tell which button was pressed.
                    createInformationMessageButton(
                        messageId = message.messageId,
                        button = it,
                        onOpenDeepLink = onOpenDeepLink
                    ) { onClick(message) }
                } ?: emptyList()
            )
        }
    }
}

/**
 * Draws nothing until the view model's state is a ContentUiState.
 */
@Composable
fun HmrcInfoMessageNewScreen(
    onOpenDeepLink: (String) -> Unit,
    setCustomScreenTitle: (String) -> Unit,
    viewModel: InfoMessageViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
        is ContentUiState -> {
            val screenViewState: InfoMessageNewScreenViewState = state.content
            setCustomScreenTitle.invoke(screenViewState.screenTitle)
            ScreenScrollViewColumn {
                HmrcInfoMessageNewScreenContent(
                    messageId = screenViewState.messageId,
                    title = screenViewState.screenTitle,
                    body = screenViewState.body,
                    buttons = screenViewState.buttons,
                    onOpenDeepLink = onOpenDeepLink
                )
            }
        }
        else -> {}
    }
}

/**
 * A null title, body or button list is skipped, so if all three are null the card is empty.
 */
@Composable
fun HmrcInfoMessageNewScreenContent(
    messageId: String,
    title: String?,
    body: String?,
    buttons: List<InfoMessageButtonViewState>?,
    onOpenDeepLink: (String) -> Unit,
) {
    HmrcCardViewWithInternalPadding {
        title?.let { Text(text = it) }
        body?.let { Text(text = it) }
        // Buttons follow the title and body in list order.
        buttons?.forEach { button ->
            CreateInformationMessageNewContentButton(
                messageId = messageId,
                button = button,
                onOpenDeepLink = onOpenDeepLink
            )
        }
    }
}

/**
 * The top-level composable used to display message banners.
 * Only shows the banners if there are messages for the current screen.
 */
@Composable
fun HmrcInfoMessagesForScreen(
    currentScreen: InfoMessageRepository.Screen,
    onOpenInfoMessageNewScreen: () -> Unit,
    onOpenDeepLink: (String) -> Unit,
    viewModel: InfoMessageViewModel = hiltViewModel()
) {
    // The only screen with messages is the tax calculation one
    val infoMessagesDto: InfoMessagesDto? = viewModel.messageFlows.primaryState.value
    // The taxcalc part, or null when there is no primary state, is written before the messages are
    // collected in the same composition.
    viewModel.messageFlows.secondaryWriter.update(infoMessagesDto?.taxcalc)

    val viewState = viewModel.messages.collectAsStateWithLifecycle().value

    // Any other state draws nothing, and every message click opens the same new screen, because
    // the lambda ignores which message it gets.
    when (viewState) {
        is MessagesState -> HmrcInfoMessageList(
            messages = viewState.infoMessages,
            onClick = { onOpenInfoMessageNewScreen.invoke() },
            onOpenDeepLink = onOpenDeepLink
        )
        else -> {}
    }
}

/**
 * ACTION gives a primary button and OUTLINE a secondary one, and both share the same click
 * handler.
 */
@Composable
fun CreateInformationMessageNewContentButton(
    messageId: String,
    button: InfoMessageButtonViewState,
    onOpenDeepLink: (String) -> Unit
) {
    val urlLauncher = LocalBrowserHelper.current
    val context = LocalContext.current
    val extendedLogger = LocalEventAnalyticsHelper.current
    val analyticsLogger = LocalAuditHelper.current
    // The scope is tied to this composable, so work it launches from a click is cancelled once the
    // button leaves composition.
    val scope = rememberCoroutineScope()

    // Every button, whatever its type, acts on its own link: a sign-on or plain link is logged and
    // opened, a deep link opens its screen, and a new-screen link does nothing here.
    val onClick: () -> Unit = {
        NewContentButtonOnClick(button, messageId, extendedLogger, analyticsLogger, scope, urlLauncher, context) { onOpenDeepLink(it.toString()) }()
    }

    when (button.buttonType) {
        ButtonType.ACTION -> PrimaryButton(button.buttonText, onClick = onClick)
        ButtonType.OUTLINE -> SecondaryButton(button.buttonText, onClick = onClick)
    }
}

@Composable
private fun createInformationMessageButton(
    messageId: String,
    button: InfoMessageButtonViewState,
    onOpenDeepLink: (String) -> Unit,
    onClick: () -> Unit
): InformationMessageButton {
    val urlLauncher = LocalBrowserHelper.current
    val context = LocalContext.current
    val extendedLogger = LocalEventAnalyticsHelper.current
    val analyticsLogger = LocalAuditHelper.current
    // Each button gets its own remembered scope, keyed to its place in the map call.
    val scope = rememberCoroutineScope()

    return InformationMessageButton(
        button.buttonText,
        button.buttonType,
        onClick = {
            CreateInformationMessageButtonOnClick(button, messageId, extendedLogger, analyticsLogger, scope, urlLauncher, context, { onOpenDeepLink(it.toString()) }, onClick)()
        }
    )
}
