/*
 * Runs StartTaxCreditsRenewalCommand over a LocalApi server and collects every Progress it emits.
 * The auth-token command runs first. Only when it succeeds does the claimant-details command run
 * and write a flow into the shared TaxCreditsRenewalFlowRepository. The start helper installs a
 * dispatcher that answers by path, so each test chooses only the auth status and the
 * claimant-details body.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Progress
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Request
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.StartTaxCreditsRenewalCommand.Result
import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.TaxCreditsRenewalFlowType
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclaration
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.LocalApi

/**
 * Job 58: starting a tax credits renewal validates the reference, then reads the claimant details
 * with the token it got, and records the renewal flow the form type and partner flag name.
 */
@RunWith(RobolectricTestRunner::class)
class StartTaxCreditsRenewalCommandTest {

    @get:Rule val local = LocalApi()
    private val server = local.server
    /**
     * The repository is shared with the claimant-details command, so the tests can read back what
     * it recorded, or see that it recorded nothing.
     */
    private val flowRepository = TaxCreditsRenewalFlowRepository()

    private fun start(authCode: Int, claimantDetails: String): List<Progress> {
        // A dispatcher answers by path rather than by queue order, so the number and order of
        // calls cannot shift which answer each one gets. Any other path gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // The auth body always carries token-1, whatever status is chosen, so even a
                // refused answer has a token in it.
                request.path!!.endsWith("/auth") ->
                    MockResponse().setResponseCode(authCode).setBody("""{"tcrAuthToken":"token-1"}""")
                // Claimant details are answered only on a path holding reference AB123456 and
                // token-1. A success therefore also shows that the token from the auth answer was
                // carried into the second request.
                request.path!!.contains("/declarations/AB123456/claimant-details?surname=token-1") ->
                    MockResponse().setBody(claimantDetails)
                else -> MockResponse().setResponseCode(404)
            }
        }
        val api = local.service()
        val command = StartTaxCreditsRenewalCommand(
            TaxCreditsRenewalAuthTokenCommand(api),
            TaxCreditsRenewalClaimantDetailsCommand(api, flowRepository)
        )
        // The reference selects the claimant-details path. The success test reads the forename and
        // national insurance number back from the recorded flow.
        val declaration = TaxCreditsRenewalDeclaration().apply {
            referenceNumber = "AB123456"
            nino = "CS700100A"
            forename = "Jane"
            postcode = "AB1 2CD"
        }
        // toList collects the whole flow, so the list holds every Progress in emitted order,
        // ending with Complete.
        return runBlocking { command.execute(declaration).toList() }
    }

    @Test
    fun aSupportedFormTypeRecordsTheRenewalFlow() {
        // hasPartner true with form type d2 is expected to map to D2_JOINT.
        val progress = start(200, """{"hasPartner":true,"renewalFormType":"d2"}""")

        assertEquals(
            listOf(Progress.ValidateReferenceNumberStarted, Progress.RetrieveClaimantDetailsStarted,
                Progress.Complete(Result.Success)),
            progress
        )
        val flow = flowRepository.value!!
        assertEquals(TaxCreditsRenewalFlowType.D2_JOINT, flow.type)
        assertEquals("Jane", flow.getForename())
        assertEquals("CS700100A", flow.nationalInsuranceNumber)
    }

    @Test
    fun anUnknownFormTypeIsUnsupportedAndRecordsNoFlow() {
        val progress = start(200, """{"hasPartner":false,"renewalFormType":"Z"}""")

        // An unrecognised form type finishes with UnsupportedRenewalFlowError naming that type,
        // and the repository stays null.
        assertEquals(Progress.Complete(Result.UnsupportedRenewalFlowError("Z")), progress.last())
        assertNull(flowRepository.value)
    }

    @Test
    fun aRefusedReferenceStopsBeforeTheClaimantDetails() {
        val progress = start(401, "{}")

        assertEquals(
            listOf(Progress.ValidateReferenceNumberStarted,
                Progress.Complete(Result.ServerError(401, Request.ValidateReferenceNumber))),
            progress
        )
        // A request count of 1 shows that only the auth call was made. The claimant details were
        // never fetched after the 401.
        assertEquals(1, server.requestCount)
    }
}
