/*
 * Works out the user's tax credits renewal status from their summary, access, renewal declarations
 * and a stored status, saves it through the Firebase repository and sets it as an analytics user
 * property. Nothing happens when there is no current user or the submissions state is neither OPEN
 * nor CLOSED.
 */
package uk.gov.ralvavo.ptcalc.presentation.main

import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.app.analytics.UserPropertiesAnalyticsClient
import app.analytics.FirebaseEventTracker
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFirebaseRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditRenewalsSubmissionsState.CLOSED
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.TaxCreditRenewalsSubmissionsState.OPEN
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlowType
import uk.gov.ralvavo.ptcalc.domain.user.User.TaxCreditsAccess.HAS_ACCESS
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository

class SetUserPropertiesCommand @Inject constructor(
    private val analyticsClient: UserPropertiesAnalyticsClient,
    private val userRepository: UserRepository,
    private val taxCreditsRenewalFirebaseRepository: TaxCreditsRenewalFirebaseRepository,
    private val taxCreditsRenewalDeclarationRepository: TaxCreditsRenewalDeclarationRepository
) {

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    fun syncTaxCreditRenewalStatus() {
        userRepository.value?.let { user ->
            if (listOf(OPEN, CLOSED).contains(user.taxCreditsSummary.renewalsSubmissionsState)) {
                // Users without access to renewals get no status (null)
                val status = if (user.taxCreditsSummary.renewalsSubmissionsState == CLOSED) {
                    "closed"
                } else if (user.taxCreditsAccess == HAS_ACCESS &&
                    !user.taxCreditsSummary.hasUnreadMessage
                ) {
                    // Only reached when the state is OPEN; ifEmpty turns an empty declaration list
                    // into null so the elvis below falls back to the stored status.
                    taxCreditsRenewalDeclarationRepository.declarations.ifEmpty {
                        null
                    }?.let { declarations ->
                        when {
                            // Branches are tried top to bottom and the first match wins, e.g. with
                            // non-auto-renewal form types [COMPLETE, SUBMITTED_AND_PROCESSING]
                            // fails the first four tests and gives "processing", while
                            // [NOT_SUBMITTED, COMPLETE] stops at "not_complete".
                            declarations.all {
                                TaxCreditsRenewalFlowType.fromCodeAndJoint(
                                    it?.renewalFormType, false
                                ) == TaxCreditsRenewalFlowType.AUTO_RENEWAL_SINGLE
                            } -> "auto_renewal"

                            // A null declaration fails both tests here, so a single null entry
                            // rules out "cannot_renew".
                            declarations.all {
                                (it?.barcodeNumber == "000000000000000") || (it?.renewalStatus == "AWAITING_BARCODE")
                            } -> "cannot_renew"

                            declarations.any {
                                it?.renewalStatus == "NOT_SUBMITTED"
                            } -> "not_complete"

                            declarations.all {
                                it?.renewalStatus == "COMPLETE"
                            } -> "complete"

                            declarations.all {
                                (it?.renewalStatus == "SUBMITTED_AND_PROCESSING") || (it?.renewalStatus == "COMPLETE")
                            } -> "processing"

                            else -> "unknown"
                        }
                    } ?: taxCreditsRenewalFirebaseRepository.getTaxCreditsRenewalFirebaseStatus()?.let {
                        // A stored "closed" is discarded because the state is OPEN at this point,
                        // so it ends as "unknown"; any other stored value is reused as is.
                        if (it == "closed") null else it
                    } ?: "unknown"
                } else {
                    null
                }

                // The result, null included, is written to the same repository the fallback above
                // reads from.
                taxCreditsRenewalFirebaseRepository.setTaxCreditsRenewalFirebaseStatus(status)
                (analyticsClient as FirebaseEventTracker).let {
                    // The property is set even when status is null.
                    it.setUserProperty("tax_credit_renewal", status)
                }
            }
        }
    }
}
