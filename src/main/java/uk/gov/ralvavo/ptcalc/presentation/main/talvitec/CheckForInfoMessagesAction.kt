/*
 * Hands each info message to a CoroutineBlock built with 5 and the view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.talvitec

import app.coroutine.CoroutineBlock

class CheckForInfoMessagesAction(private val viewModel: TalviTecViewModel) {
    suspend operator fun invoke() = viewModel.infoMessageRepository.infoMessages.collect(
        CoroutineBlock(5, viewModel),
    )
}
