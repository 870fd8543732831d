/*
 * Message callback that adds non-null content to the repository's tertiaryState as a
 * TitledMessages built from its messageId, contentEn and contentCy.
 */
package uk.gov.ralvavo.ptcalc.common.compose.infomessage

import app.data.TitledMessages
import infomessage.InfoMessageViewModel
import infomessage.NewScreenContent

private class HmrcInfoMessagesForScreenOnMessage(
    private val viewModel: InfoMessageViewModel,
    private val onDone: () -> Unit,
) : Function1<NewScreenContent?, Unit> {
    override fun invoke(p1: NewScreenContent?): Unit = run {
        p1?.let {
            viewModel.infoMessageRepository.tertiaryState.add(
                TitledMessages(
                    it.messageId,
                    it.contentEn,
                    it.contentCy,
                ),
            )
            // onDone runs only after the add and only for non-null input; a null argument does
            // nothing at all.
            onDone()
        }
    }
}
