/*
 * Delivers a link through infoMessageState. An internal link is sent encoded. An external link is
 * first passed to the SSO session command, and the session is delivered when that succeeds.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.talvitec

import android.net.Uri
import app.events2.OneShot
import sessionresult.SessionResult

class ShowUrlAction(
    private val viewModel: TalviTecViewModel,
    private val external: Boolean,
    private val url: String,
) {
    suspend operator fun invoke() {
        val vm = viewModel
        val state = vm.infoMessageState
        if (!external) {
            state.value = OneShot(encodeUrl(url))
            return
        }
        val command = vm.ssoSessionCommand
        val encoded = encodeUrl(url)
        val result = command.execute(encoded)
        // Any non-success result falls back to the same encoded link used for internal ones.
        val value = when (result) {
            is SessionResult.Success -> OneShot(result.session)
            else -> OneShot(encodeUrl(url))
        }
        state.value = value
    }

    /** Escapes what may not stand in a link (spaces, non-ASCII), keeping its structure. */
    private fun encodeUrl(url: String): String = Uri.encode(url, ":/?#[]@!$&'()*+,;=%")
}
