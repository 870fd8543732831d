package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account

import androidx.lifecycle.viewModelScope
import app.account.model.User
import app.events2.OneShot
import kotlinx.coroutines.launch
import sessionresult.SessionResult

/*
 * The account's pay-in (the first commit's IxraDexAccountClickListener case 4 and its coroutine onPayInMoneyClicked$1;
 * the listener stays out of the build): the startup's pay-in link, opened in the user's web session.
 */

/**
 * The pay-in link tapped: logged, then the startup's pay-in link (its accountPayInUrl) goes through the web session; the
 * session's address goes to the screen (payInEvents), which opens the pay-in page; a refused session shows the reload
 * card as a failed fetch does. A user without a pay-in link has nothing to open.
 */
fun IxraDexAccountViewModel.onPayInMoneyClicked() {
    analyticsReporter.analyticsClient.logAction("hts", "tap", "pay")
    analyticsReporter.auditClient.logEventWithDetails(mutableMapOf<Any?, Any?>(), "DeepLinkTap", "payInMoney")
    val link = (accountRepository.state as User?)?.ixraDex?.payInMoneyUrl?.takeIf { it.isNotEmpty() } ?: return
    viewModelScope.launch {
        when (val result = sessionState.execute(link)) {
            is SessionResult.Success -> payInEvents.value = OneShot(result.session)
            else -> moreInfoEvents.value = OneShot(`IxraDexAccountViewModel$Destination`.GENERIC_ERROR)
        }
    }
}
