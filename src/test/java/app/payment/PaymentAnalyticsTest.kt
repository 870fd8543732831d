/*
 * Checks which logger calls PayByDebitOrCardPayment makes for a card link, a payment error and a
 * shutter. It is built over two dynamic proxies that append every call to one shared list. Each
 * test drives the object and then compares the whole list, so the assertions fix the calls, their
 * arguments and their order across both loggers. JUnit makes a new instance for each test method,
 * so each test starts with an empty list.
 */
package app.payment

import app.analytics6.AnalyticsLogger
import app.analytics6.ExtendedAnalyticsLogger
import app.analytics6.TapEventUrl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType

/**
 * Job 69: the pay by debit or card link is recorded with the tax type in the analytics and the audit form; then the
 * payment error and shutter events the payment screens share.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentAnalyticsTest {

    /**
     * Each entry is the method name followed by its arguments, so one equality check covers names,
     * values and order. Both proxies write here, so calls to the two loggers are interleaved in
     * the order they were made.
     */
    private val calls = mutableListOf<List<Any?>>()

    /**
     * Every interface call is recorded and answered with null, so only methods returning Unit or
     * an object type can be called through it. A primitive return type would fail when null is
     * unboxed.
     */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls.add(listOf(method.name) + (args?.toList() ?: emptyList()))
        null
    } as T

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built once per instance from the application context, which the error test also uses to
     * resolve the strings it expects.
     */
    private val analytics = PayByDebitOrCardPayment(context, recorder<ExtendedAnalyticsLogger>(), recorder<AnalyticsLogger>())

    @Test
    fun theCardLinkIsRecordedWithItsTaxType() {
        analytics.payByDebitOrCardPayment("https://pay.example/card", MobilePaymentTaxType.SIMPLE_ASSESSMENT)

        // The link gives exactly two calls: a tap with the URL wrapped in TapEventUrl with true
        // and a spoken tax-type label, then a detail event keyed taxType, named DeepLinkTap.
        assertEquals(
            listOf(
                listOf("logButtonTapUrl", "pay by debit or card payment", "payment method",
                    TapEventUrl("https://pay.example/card", true), mapOf("tax_type" to "simple assessment")),
                listOf("logEventWithDetails", mapOf("taxType" to "pelriZo"), "DeepLinkTap", "payByDebitOrCardPayment"),
            ),
            calls
        )
    }

    @Test
    fun aPaymentErrorIsAuditedEvenWithoutATaxType() {
        // With a tax type and code 500, the error is logged with the code as text, and the body
        // and the extra detail are joined by a blank line.
        analytics.showPaymentError(MobilePaymentTaxType.SELF_ASSESSMENT, 500,
            R.string.sa_paymentconfirmationfail_paymentfailed_heading, R.string.sa_paymentconfirmationfail_paymentfailed_body,
            R.string.sa_paymentconfirmationreturntobank_paymentsessionopen_body)
        // With no tax type, code or detail, no logErrorDetails is expected, only the audit event,
        // and its body is the body text alone.
        analytics.showPaymentError(null, null,
            R.string.sa_paymentconfirmationfail_paymentfailed_heading, R.string.sa_paymentconfirmationfail_paymentfailed_body, null)

        val body = context.getString(R.string.sa_paymentconfirmationfail_paymentfailed_body)
        val detail = context.getString(R.string.sa_paymentconfirmationreturntobank_paymentsessionopen_body)
        // The audit's errorCode is the heading's text, not the numeric status.
        val code = context.getString(R.string.sa_paymentconfirmationfail_paymentfailed_heading)
        assertEquals(
            listOf(
                listOf("logErrorDetails", "500", "$body\n\n$detail", mapOf("tax_type" to "self assessment")),
                listOf("logEventWithDetails", mapOf("errorCode" to code, "errorBody" to "$body\n\n$detail"), "DisplayErrorEvent", null),
                listOf("logEventWithDetails", mapOf("errorCode" to code, "errorBody" to body), "DisplayErrorEvent", null),
            ),
            calls
        )
    }

    @Test
    fun aShutterIsRecordedOnlyForAKnownTaxType() {
        // A null tax type records nothing, so both expected entries come from the second call.
        analytics.showShutter(null)
        analytics.showShutter(MobilePaymentTaxType.SIMPLE_ASSESSMENT)

        assertEquals(
            listOf(listOf("logScreenView", "shutter simple assessment"), listOf("logScreenView", "shutterPelriZo")),
            calls
        )
    }
}
