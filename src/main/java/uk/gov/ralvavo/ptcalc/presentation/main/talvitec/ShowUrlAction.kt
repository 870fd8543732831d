package uk.gov.ralvavo.ptcalc.presentation.main.talvitec

import app.events2.OneShot
import app.state6.Success
import utils.DateUtils

class ShowUrlAction(
    private val viewModel: TalviTecViewModel,
    private val external: Boolean,
    private val url: String,
) {
    suspend operator fun invoke() {
        val vm = viewModel
        val state = vm.infoMessageState
        // Internal links are opened directly, without creating a session.
        if (!external) {
            state.g(OneShot(DateUtils.encodeUrl(url)))
            return
        }
        val command = vm.ssoSessionCommand
        val encoded = DateUtils.encodeUrl(url)
        // External links first try to open a signed-in session.
        val result = command.createSession(encoded)
        // If session creation does not succeed, the plain encoded URL is opened instead, so the
        // link still opens.
        val value = when (result) {
            is Success -> OneShot(result.sessionUrl)
            else -> OneShot(DateUtils.encodeUrl(url))
        }
        state.g(value)
    }
}
