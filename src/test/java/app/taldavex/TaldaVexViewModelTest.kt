/*
 * Sets a FullScreenInfoMessageDto on a TaldaVexMessagePolicy, builds TaldaVexViewModel over it,
 * and checks the title, the buttons and what each tap does. Analytics go to two records. gaEvents
 * keeps category/action/label strings from the AnalyticsClient, and calls keeps method names with
 * arguments from two logger proxies. The policy and the view model share one timestamp repository
 * over prefs, so a tap's stored time can be read straight from the preferences.
 */
package app.taldavex

import android.content.Context
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import app.analytics6.AnalyticsClient
import app.analytics6.AnalyticsLogger
import app.analytics6.ExtendedAnalyticsLogger
import app.clock.SystemClock2
import app.events2.OneShot
import app.infomessage2.TaldaVexMessagePolicy
import app.infomessage2.TaldaVexMessageTimestampRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.app.ngcservice.status.FullScreenInfoMessageDto
import uk.gov.ralvavo.ptcalc.app.ngcservice.status.FullScreenInfoMessageDto.Link
import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageViewModel.Button

/**
 * Job 15: the blocking message the status check left in the policy becomes the screen's text and buttons; a tapped
 * button is reported, its time kept, and it opens its link or closes the message.
 */
@RunWith(RobolectricTestRunner::class)
class TaldaVexViewModelTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("taldavex-vm", Context.MODE_PRIVATE)
    private val timestamps = TaldaVexMessageTimestampRepository(prefs)
    private val policy = TaldaVexMessagePolicy(timestamps, SystemClock2())
    /**
     * Shared by both logger proxies, in call order.
     */
    private val calls = mutableListOf<String>()
    private val gaEvents = mutableListOf<String>()

    /**
     * Each entry is the method name followed by the argument list's text, such as
     * logParamEvent[full_info_message_link, {message_id=m1 See PAYE}]. The contains checks must
     * match this text exactly.
     */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        calls += m.name + args.orEmpty().toList(); null
    } as T

    /**
     * The view model reads the policy's message when it is built, so the message must be set
     * first.
     */
    private fun viewModel() = TaldaVexViewModel(
        AnalyticsClients(object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) { gaEvents += "$category/$action/$label" }
        }, recorder<AnalyticsLogger>(), recorder<ExtendedAnalyticsLogger>()),
        policy, timestamps, SystemClock2(), DeepLinkMapper()
    )

    @Test
    fun messageButtonsAreShownAndAnInAppLinkOpensItsScreen() {
        // Two links: a primary in-app link and a secondary dismiss link with no URL.
        policy.state = FullScreenInfoMessageDto("m1", FullScreenInfoMessageDto.Type.INFO,
            FullScreenInfoMessageDto.Content("Service change", null, "Read more", null),
            listOf(Link("paye-summary", Link.UrlType.IN_APP, Link.Type.PRIMARY, "See PAYE"),
                Link(null, Link.UrlType.DISMISS, Link.Type.SECONDARY, "Close")))
        val vm = viewModel()

        assertEquals("Service change", vm.title.value)
        val buttons = vm.links.value as List<*>
        val open = buttons[0] as BlockingButton
        assertEquals(Button.Style.PRIMARY, open.style)
        assertEquals(Button.Type.DISMISS, (buttons[1] as BlockingButton).type)

        vm.trackDisplayed()
        vm.onButtonClicked(open)

        // The display event's label is the message id; the tap's label joins the id and the button
        // text with a space.
        assertEquals(listOf("full information message/display message/m1", "full information message/tap/m1 See PAYE"), gaEvents)
        assertTrue(calls.contains("logEventWithDetails[{continueURL=paye-summary}, DeepLinkTap, m1]"))
        assertTrue(calls.contains("logParamEvent[full_info_message_link, {message_id=m1 See PAYE}]"))
        // DeepLinkMapper turns the IN_APP url paye-summary into the PAYE summary destination's
        // URI. The value is read without take, so the event is left unconsumed.
        assertEquals(DeepLinkDestination.PAYE_SUMMARY.deepLinkUri, (vm.linkEvents.value as OneShot).value)
        // The tap's time is stored under TaldaVexMessageTimestamp and must be within five seconds
        // of now.
        assertTrue(System.currentTimeMillis() - prefs.getLong("TaldaVexMessageTimestamp", 0) < 5_000)
        // An in-app link opens its screen without closing the message.
        assertNull(vm.dismissEvents.value)

        // The dismiss tap closes the message but adds no category/action/label event, so the count
        // stays at two.
        vm.onButtonClicked(buttons[1] as BlockingButton)
        assertEquals(Unit, (vm.dismissEvents.value as OneShot).value)
        assertEquals(2, gaEvents.size)
    }

    @Test
    fun withoutAMessageTheScreenClosesAtOnce() {
        val vm = viewModel()

        // With no message in the policy, the dismiss event is already set when the view model is
        // built, and no buttons are published.
        assertEquals(Unit, (vm.dismissEvents.value as OneShot).value)
        assertNull(vm.links.value)
    }
}
