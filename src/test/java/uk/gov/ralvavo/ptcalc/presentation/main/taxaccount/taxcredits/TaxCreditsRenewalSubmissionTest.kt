/*
 * Runs the tax credits renewal commands against the server that StandInRule starts, with one set
 * of repositories shared between them. FullClaimantDetailsCommand fills
 * TaxCreditsRenewalDeclarationRepository from the server. The test then seeds the flow and
 * submission repositories itself and runs TaxCreditsRenewalSubmissionCommand, comparing its result
 * with the Result cases. JUnit builds a new instance for each test, so every test starts with
 * fresh repositories and a signed-in user.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsSubmissionRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.FullClaimantDetailsCommand
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlow
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlowType
import uk.gov.ralvavo.ptcalc.domain.user.User
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationMapper
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationRepository
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule

/**
 * Job 58's native renewal against the stand-in server: the signed-in claimant's renewal details are read (the claimant is
 * applicant 1, so the declaration pairs their NI number with their partner's name), and the renewal is submitted; then
 * the submission's failures (a refused sign-in, nothing to submit).
 */
@RunWith(RobolectricTestRunner::class)
class TaxCreditsRenewalSubmissionTest {

    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    /**
     * This NI number reappears in the expected declaration and in the flow surnames below.
     */
    private val users = UserRepository().apply { value = User("QQ123456C", "Sam Sample") }
    private val submissions = TaxCreditsSubmissionRepository()
    private val flows = TaxCreditsRenewalFlowRepository()

    /**
     * runBlocking waits for the suspending execute so its result can be compared directly; each
     * call builds a new command over the shared repositories.
     */
    private fun submit(api: HmrcApiService) = runBlocking {
        TaxCreditsRenewalSubmissionCommand(api, users, submissions, flows).execute()
    }

    @Test
    fun theRenewalDetailsAreReadAndTheRenewalSubmitted() {
        val api = StandInSession.api(server)
        val declarations = TaxCreditsRenewalDeclarationRepository()
        // ShutteredStateFactory is given the Robolectric application as its Context.
        val details = FullClaimantDetailsCommand(api, users, declarations, TaxCreditsRenewalDeclarationMapper(users),
            ShutteredStateFactory(RuntimeEnvironment.getApplication()))

        assertEquals(FullClaimantDetailsCommand.Result.Success, runBlocking { details.execute() })
        // single() fails the test if the command stored no declaration or more than one.
        val declaration = declarations.declarations.single()
        // The fields are compared as one list so a failure shows them all; the list only matches
        // if userIsApplicant1 is the text "true", not a Boolean.
        assertEquals(listOf("200000000000013", "QQ123456C", "JOHN", "true", "D"), listOf(declaration.barcodeNumber,
            declaration.nino, declaration.firstForename, declaration.userIsApplicant1, declaration.renewalFormType))

        flows.value = TaxCreditsRenewalFlow(surname = "tcr-QQ123456C-1", type = TaxCreditsRenewalFlowType.D_JOINT)
        // The stored submission uses the barcode number read from the server as its
        // renewalReference.
        submissions.value = JsonObject().apply { addProperty("renewalReference", declaration.barcodeNumber) }
        assertEquals(TaxCreditsRenewalSubmissionCommand.Result.Success, submit(api))
    }

    @Test
    fun aRefusedOrEmptySubmissionFails() {
        // Only the flow is set here; submissions stays empty for this first call.
        flows.value = TaxCreditsRenewalFlow(surname = "tcr-QQ123456C-1", type = TaxCreditsRenewalFlowType.D_SINGLE)
        // Nothing stored to submit: no call is made.
        assertEquals(TaxCreditsRenewalSubmissionCommand.Result.UserDoesNotExistError, submit(StandInSession.api(server)))

        // A token the sign-in never issued is refused.
        submissions.value = JsonObject().apply { addProperty("renewalReference", "200000000000013") }
        // The same flow and a stored reference are used, so only the token differs; the refusal's
        // HTTP status, 401, is carried in ServerError.
        assertEquals(TaxCreditsRenewalSubmissionCommand.Result.ServerError(401), submit(StandInSession.api(server, "forged")))
    }
}
