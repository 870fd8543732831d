package uk.gov.ralvavo.ptcalc.start

import android.content.ClipboardManager
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import accesscode.AccessCodeViewState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesManualEntryOverlayFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayOptionsMenuFragment
import uk.gov.ralvavo.components.molecule.input.TextInputView
import uk.gov.ralvavo.ptcalc.R

/**
 * Job 24 as the program opens it: signed out with an access code stored, the public home's sign in opens the web
 * sign-in, and the sign-in's code challenge shows the stored accounts' codes over the page.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class WebSignInAccessCodesTest {

    private fun signIn(activity: FragmentActivity) = Launch.screens(activity).filterIsInstance<LoginWebViewFragment>().firstOrNull()

    private fun overlay(screen: LoginWebViewFragment) =
        screen.childFragmentManager.fragments.filterIsInstance<AccessCodesOverlayFragment>().firstOrNull()

    /** Signed out, analytics chosen, the public home's sign in: the web sign-in. */
    private fun signInPage(): Pair<FragmentActivity, LoginWebViewFragment> {
        Launch.consentChosen(true)
        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sign in") }
        Launch.tap(activity.window.decorView, "Sign in")
        Launch.settle { signIn(activity)?.view != null }
        return activity to signIn(activity)!!
    }

    /** Signed out with an account stored, the public home's sign in reaches the code challenge; its codes show over it. */
    private fun codeChallengeWithAnAccount(): Pair<FragmentActivity, LoginWebViewFragment> {
        (Launch.graph.readerProvider.get() as AccessCodeStore).saveAccount(AccessCodeAccount("JBSWY3DPEHPK3PXP", "Gateway", "1"))
        val (activity, screen) = signInPage()
        @Suppress("DEPRECATION")
        shadowOf(screen.getWebView()).webViewClient
            .shouldOverrideUrlLoading(screen.getWebView(), Launch.server().url() + "multi-factor/challenge-totp/ayp/tbf/journey-1")
        Launch.settle { overlay(screen)?.view != null && Launch.texts(activity).contains("Gateway") }
        return activity to screen
    }

    @Test
    fun theCodeChallengeShowsTheStoredCodesOverTheSignIn() {
        (Launch.graph.readerProvider.get() as AccessCodeStore).saveAccount(AccessCodeAccount("JBSWY3DPEHPK3PXP", "Gateway", "1"))
        val (activity, screen) = signInPage()
        val client = shadowOf(screen.getWebView()).webViewClient

        // A page before the challenge shows nothing over the sign-in
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(screen.getWebView(), Launch.server().url() + "gg/sign-in?continue=/account")
        Launch.settle()
        assertTrue(overlay(screen) == null)

        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(screen.getWebView(), Launch.server().url() + "multi-factor/challenge-totp/ayp/tbf/journey-1")
        Launch.settle { overlay(screen)?.view != null }
        assertTrue(Launch.texts(activity).contains("Your access codes"))
        // The overlay lists the stored account's code
        @Suppress("UNCHECKED_CAST")
        val codes = screen.accessCodesViewModel.codes.value as List<AccessCodeViewState>
        assertEquals(listOf("Gateway"), codes.map { it.accountName })
    }

    /**
     * With no account stored, the code challenge asks for the access code over the sign-in (the first commit's continue,
     * ScreenClickListener case 11): an empty or wrong code is refused under the field; six digits are handed on.
     */
    @Test
    fun theCodeChallengeWithNoAccountTakesACode() {
        val (activity, screen) = signInPage()
        @Suppress("DEPRECATION")
        shadowOf(screen.getWebView()).webViewClient
            .shouldOverrideUrlLoading(screen.getWebView(), Launch.server().url() + "multi-factor/challenge-totp/ayp/tbf/journey-1")
        Launch.settle { screen.childFragmentManager.fragments.any { it is AccessCodesManualEntryOverlayFragment && it.view != null } }
        val input = activity.findViewById<TextInputView>(R.id.manual_entry_overlay_input)
        val submit = activity.findViewById<android.view.View>(R.id.manual_entry_overlay_continue)

        submit.performClick()
        Launch.settle()
        assertEquals("Enter your access code", input.error.toString())
        input.editText.setText("12a456")
        submit.performClick()
        Launch.settle()
        assertEquals("Enter the access code in the correct format", input.error.toString())

        input.editText.setText("123 456")
        submit.performClick()
        Launch.settle()
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("123456", clip.getItemAt(0).text.toString())
        assertTrue((Launch.graph.readerProvider.get() as AccessCodeStore).loadAccounts().isEmpty())
    }

    /** A stored code tapped over the code challenge opens its options; "Use this access code" copies it for the page. */
    @Test
    fun aCodeChosenOverTheChallengeIsCopied() {
        val (activity, screen) = codeChallengeWithAnAccount()

        tapText(activity.window.decorView, "Gateway")
        Launch.settle { screen.childFragmentManager.fragments.any { it is AccessCodesOverlayOptionsMenuFragment } }
        val options = screen.childFragmentManager.fragments.filterIsInstance<AccessCodesOverlayOptionsMenuFragment>().single()
        @Suppress("UNCHECKED_CAST")
        fun shown() = (screen.accessCodesViewModel.codes.value as List<AccessCodeViewState>).single().code.replace(" ", "")
        val before = shown()
        Launch.tap(options.requireDialog().window!!.decorView, "Use this access code")
        Launch.settle()

        // The code shown when tapped, or the next one where its 30 seconds ran out meanwhile.
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString() in setOf(before, shown()))
        assertTrue(Launch.texts(activity).contains("Copied to clipboard"))
    }

    /** The overlay's close icon takes the codes off the code challenge (the page stays; the sign-in is not left). */
    @Test
    fun theOverlaysCloseShowsThePage() {
        val (activity, screen) = codeChallengeWithAnAccount()

        val toolbar = overlay(screen)!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .single { it is ImageButton && it.contentDescription == "Close" }.performClick()
        Launch.settle()

        assertTrue(overlay(screen) == null)
        assertTrue(signIn(activity) != null)
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
    }
}
