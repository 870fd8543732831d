/*
 * Sends tax credits screen events to up to three channels: the category/action/label analytics
 * client, the named-event client and the audit client. A summary tap always reaches analytics and
 * audit, and reaches the named-event client only when a name is given. Submit errors go only to
 * analytics. Payment details go only to audit and are read from the user repository. The companion
 * maps each renewal flow type to a short label.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlowType
import uk.gov.ralvavo.ptcalc.presentation.common.analytics.TrackedUrlBuilder
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAnalytics

class TaxCreditsAnalytics(
  private val analyticsClient: AnalyticsClient,
  private val taxCreditsRenewalFlowRepository: TaxCreditsRenewalFlowRepository,
  private val eventAnalyticsClient: EventAnalyticsClient,
  private val auditClient: AuditClient,
  private val userRepository: UserRepository,
  private val trackedUrlBuilder: TrackedUrlBuilder,
  private val errorAnalytics: ErrorAnalytics,
) {

  /**
   * Wraps the URL with fixed tracking parameters that mark it as a deep link from the app's tax
   * credits summary to the website.
   */
  fun buildDeepLinkUrl(url: String) = trackedUrlBuilder.buildTrackedUrl(
    url = url,
    refSource = "app_deep_link",
    refLocation = "app_to_website",
    refCtao = "pta_tax_credits_summary"
  )

  fun trackSummaryTap(label: String, deeplinkUrl: String, eventName: String?) {
    analyticsClient.trackEvent(
      category = "tax credit summary",
      action = "tap",
      label = label
    )

    auditClient.sendContext("DeepLinkTap", deeplinkUrl)

    // The analytics and audit calls above run whether or not an event name is supplied.
    eventName?.let {
      eventAnalyticsClient.trackEvent(
        eventName = it
      )
    }
  }

  fun trackSubmitError() {
    analyticsClient.trackEvent(
      category = "errors",
      action = "submit",
      label = "submit tcr error"
    )
  }

  fun trackPayments() {
    val user = userRepository.value
    // Each lookup falls back to NONE when the user, summary, credit or reference is null, so a
    // missing value is reported as NONE rather than left out.
    val ctcFrequency = user?.taxCreditsSummary?.childTaxCredit?.reference?.trimIndent() ?: "NONE"
    val wtcFrequency = user?.taxCreditsSummary?.workingTaxCredit?.reference?.trimIndent() ?: "NONE"
    val specialCircumstances = user?.taxCreditsSummary?.renewalMessage ?: "NONE"

    val auditData = mapOf(
      "ctcFrequency" to ctcFrequency,
      "wtcFrequency" to wtcFrequency,
      "specialCircumstances" to specialCircumstances
    )

    auditClient.sendContext(tagEvent = "TCSPayments", details = auditData)
  }

  companion object {
    /**
     * The when has no else branch, so adding a flow type to the enum stops this compiling until
     * the new type gets a label.
     */
    fun describeFlowType(type: TaxCreditsRenewalFlowType) =
      when (type) {
        TaxCreditsRenewalFlowType.SINGLE_DETERMINATION -> "single d"
        TaxCreditsRenewalFlowType.SINGLE_DETERMINATION_POT_ENTITLED -> "single d2"
        TaxCreditsRenewalFlowType.JOINT_CLAIM_DETERMINATION -> "joint d"
        TaxCreditsRenewalFlowType.JOINT_CLAIM_DETERMINATION_POT_ENTITLED -> "joint d2"
        TaxCreditsRenewalFlowType.SINGLE_DIGITAL_RENEWAL -> "single r"
        TaxCreditsRenewalFlowType.JOINT_DIGITAL_RENEWAL -> "joint r"
      }
  }

}
