package uk.gov.ralvavo.ptcalc.presentation.login.web

import app.events2.OneShot
import auth.ConnectionError
import auth.ServerError as TokenServerError
import java.util.UUID
import kotlinx.coroutines.delay
import login.web.LoginErrorState
import login.web.LoginWebViewViewModel
import network.result.ServerError
import network.result.Success
import okhttp3.HttpUrl.Companion.toHttpUrl
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount

/**
 * The web sign-in's coroutines (LoginWebViewClient launches them; their bodies as the screen's other form,
 * LoginWebViewViewModel.kt, sets them out, on this view model's streams).
 */

/** A second after a page finished, the page's body is checked (the screen runs the check). */
internal suspend fun LoginWebViewViewModel.checkBodyContent() {
    delay(1000L)
    mutableContentCheck.value = OneShot(Unit)
}

/**
 * The authenticator's QR-code page: its key is fetched for the journey (the last path segment, query dropped), kept as
 * an access code account and stored, and the journey goes on at the answer's link.
 */
internal suspend fun LoginWebViewViewModel.extractSecretToContinue(url: String) {
    val journey = url.split("/").last().split("?").first()
    when (val answer = twoFactorRepository.execute(journey, "Acme Online")) {
        is Success -> {
            val dto = answer.dto
            mutablePendingAccessCode.value = AccessCodeAccount(dto.secret, dto.name, UUID.randomUUID().toString())
            submitPendingAccessCode()
            val link = dto.link
            if (!link.isNullOrEmpty()) {
                loginUrlFactory.value.toHttpUrl().resolve(link)?.let { mutableLoginEvent.value = OneShot(it.toString()) }
            }
        }
        is ServerError -> mutableErrorEvent.value = OneShot(
            if (answer.code == 401) {
                LoginErrorState(LoginWebViewViewModel.Error.AUTHENTICATE_USER_AGENT_COMMAND_UNAUTHORIZED, onLogin, null, 4)
            } else {
                LoginErrorState(LoginWebViewViewModel.Error.AUTHENTICATE_USER_AGENT_COMMAND_NETWORK_ERROR, onRestart, null, 4)
            }
        )
        else -> mutableErrorEvent.value =
            OneShot(LoginErrorState(LoginWebViewViewModel.Error.AUTHENTICATE_USER_AGENT_COMMAND_NETWORK_ERROR, onRestart, null, 4))
    }
}

/**
 * The journey's last page, titled "Success code=<code>": the code is exchanged for the tokens; the sign-in's time is
 * kept and the PIN is made next, else the error is shown.
 */
internal suspend fun LoginWebViewViewModel.onAccessGranted(pageTitle: String) {
    val answer = authenticationRepository.execute(pageTitle.replace("Success code=", ""), null)
    mutableProfileEvent.value = OneShot(false)
    when (answer) {
        // The token command answers its success with ConnectionError's instance.
        is ConnectionError -> {
            lastLoginRepository.encryptedPreferences.encryptedPreferences.edit()
                .putLong("key_user_id_last_set_timestamp", systemTime.currentDate().time).apply()
            mutableNavigationEvent.value = OneShot(LoginWebViewViewModel.Destination.CREATE_PIN)
        }
        is TokenServerError -> mutableErrorEvent.value =
            OneShot(LoginErrorState(LoginWebViewViewModel.Error.RETRIEVE_AUTH_TOKEN_SERVER_ERROR, onLogin, null, 4))
        else -> mutableErrorEvent.value =
            OneShot(LoginErrorState(LoginWebViewViewModel.Error.RETRIEVE_AUTH_TOKEN_NETWORK_ERROR, onLogin, null, 4))
    }
}
