package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye

import app.income.view.ErrorDisplayer
import app.income.view.PayeSummary
import app.paye.youremployment.AnalyticsClients

import sessionresult.SessionResult

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand

/**
 * The PAYE summary's web links: which of the summary's links each one is, and the signed-in web
 * session they open through.
 */
class PayeLinkHandler internal constructor(val analytics: ErrorDisplayer, val yourEmploymentAnalytics: AnalyticsClients, private val sessionCommand: SsoSessionCommand) {

    /** The summary's links, with the label their taps are logged under. */
    enum class Link(val label: String) {
        TAX_FREE_AMOUNT("tax free amount"),
        HOW_ESTIMATED_TAX_IS_CALCULATED("how estimated tax is calculated"),
        WHAT_IS_PAYE("what is PAYE"),
        USER_PANEL_SIGN_UP("gov uk user panel"),
        UNDERSTAND_YOUR_TAX_CODE("understand your tax code"),
        CLAIM_REFUND("claim refund"),
        MISSING_EMPLOYMENT("missing employment"),
        MISSING_PENSION("missing pension"),
        MISSING_INCOME("missing income"),
        MISSING_COMPANY_BENEFIT("missing company benefit"),
        MISSING_COMPANY_CAR("missing company car"),
        UPDATE_ESTIMATED_INCOME("update estimated income"),
        NEXT_TAX_YEAR("next tax year"),
        SOMETHING_WRONG("something wrong"),
    }

    /** Your employment's update-employer tap, logged before its page opens (OnUpdateEmployerClicked). */
    fun onUpdateOrRemoveEmployer() = yourEmploymentAnalytics.analyticsClient.logAction("your employment", "tap", "update employer")

    /** The summary's URL for the link; null when the summary holds none (or isn't loaded). */
    fun urlFor(link: Link, summary: PayeSummary?): String? = summary?.run {
        when (link) {
            Link.TAX_FREE_AMOUNT -> taxFreeAmountLink
            Link.HOW_ESTIMATED_TAX_IS_CALCULATED -> estimatedTaxAmountLink
            Link.UNDERSTAND_YOUR_TAX_CODE -> understandYourTaxCodeLink
            Link.CLAIM_REFUND -> repayment?.claimRefundLink
            Link.MISSING_EMPLOYMENT -> addMissingEmployerLink
            Link.MISSING_PENSION -> addMissingPensionLink
            Link.MISSING_INCOME -> addMissingIncomeLink
            Link.MISSING_COMPANY_BENEFIT -> addMissingBenefitLink
            Link.MISSING_COMPANY_CAR -> addMissingCompanyCarLink
            Link.UPDATE_ESTIMATED_INCOME -> updateEstimatedIncomeLink
            Link.NEXT_TAX_YEAR -> currentYearPlusOneLink
            Link.SOMETHING_WRONG -> payeSomethingWrongLink
            Link.WHAT_IS_PAYE, Link.USER_PANEL_SIGN_UP -> null
        }
    }

    /**
     * The session URL is requested with the link. If the command does not return a session, the
     * plain link is returned instead, so a failed session start still gives a link to open.
     */
    suspend fun getSingleSignOnUrl(drupalUrl: String?): String? {
        val url = drupalUrl ?: return null
        val startSessionUrl = sessionCommand.execute(url)
        return if (startSessionUrl is SessionResult.Success) {
            startSessionUrl.session
        } else {
            url
        }
    }
}
