package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import androidx.lifecycle.viewModelScope
import app.account.model.SpecialCircumstanceNotification
import app.account.model.SpecialCircumstanceAction
import app.account.model.User
import app.events2.OneShot
import java.net.URI
import java.util.Locale
import kotlinx.coroutines.launch
import sessionresult.SessionResult

/*
 * The special circumstance header's work (the first commit names its coroutine class, TaxCreditsHeaderViewModel$1, and
 * holds the action's tap only in R8's merged TaxCreditsClickListener, whose body this follows).
 */

/** Each user the repository publishes gives the summary's special circumstance message, or none. */
fun launchCollectHeader(viewModel: TaxCreditsHeaderViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.repository.state3.collect { value ->
            viewModel.mutableHeader.value = (value as User? ?: return@collect).taxCreditsSummary.notification
        }
    }
}

/**
 * The message's button: with its link, audit name and the message's code, the tap is tracked and audited, then an
 * absolute link opens as it is and a relative one in a signed-in web session (else as it is).
 */
fun openAction(viewModel: TaxCreditsHeaderViewModel, action: SpecialCircumstanceAction?) {
    val context = viewModel.analytics.errorAnalytics.context
    val auditName = action?.splunkPath?.resolve(context)
    val link = action?.link?.resolve(context)
    val code = (viewModel.header.value as SpecialCircumstanceNotification?)?.code
    if (link == null || code == null || auditName == null) return
    val analytics = viewModel.analytics
    val lowerCase = code.lowercase(Locale.UK)
    analytics.analyticsClient.logAction("tax credit summary", "tap", lowerCase)
    analytics.eventAnalyticsClient.logParamEvent("tcsummary_specialcirc_link", mapOf("special_circumstances" to lowerCase))
    // The audit keeps the code's own case.
    analytics.auditClient.logEventWithDetails(linkedMapOf("specialCircumstances" to code), "DeepLinkTap", auditName)
    if (URI.create(link).isAbsolute) {
        viewModel.mutableMessage.value = OneShot(link)
    } else {
        viewModel.viewModelScope.launch {
            val result = viewModel.session.execute(link)
            viewModel.mutableMessage.value = OneShot(if (result is SessionResult.Success) result.session else link)
        }
    }
}
