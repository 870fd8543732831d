package uk.gov.ralvavo.ptcalc.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.security.crypto.AppTestRunner
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import androidx.recyclerview.widget.RecyclerView
import uk.gov.ralvavo.components.molecule.input.TextInputView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AccessCodeEditFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodeOptionsMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanViewModel

/**
 * Job 20 as the program opens it: signed out, the public home's access codes, add an access code, scan QR code. With the
 * camera not allowed the scan screen says so in a dialog. The list it adds to keeps its codes in order by name (job 22).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class AccessCodesScanLaunchTest {

    /** Signed out, the public home's access codes, add an access code, scan QR code: the camera-not-allowed dialog. */
    private fun cameraDialog(): FragmentActivity {
        val activity = Launch.accessCodes()
        Launch.tap(activity.window.decorView, "Add an access code")
        Launch.settle()
        Launch.tap(activity.window.decorView, "Scan QR code")
        Launch.settle { Launch.screens(activity).any { it is MessageDialogFragment } }
        assertTrue(Launch.screens(activity).any { it is AccessCodesScanFragment })
        return activity
    }

    /** The device turned while the camera-not-allowed dialog shows: the scan screen and its dialog come back. */
    @Test
    fun theCameraDialogOutlivesATurnOfTheDevice() {
        val activity = cameraDialog()

        val turned = Launch.recreated(activity)
        assertTrue(Launch.screens(turned).any { it is AccessCodesScanFragment })
        val dialog = Launch.screens(turned).filterIsInstance<MessageDialogFragment>().single()
        assertEquals("Camera not allowed", Launch.texts(dialog.requireDialog().window!!.decorView).first())
    }

    /** A scanned access code whose key is no Base32 (it would give no code) is refused as the validator says: no name asked. */
    @Test
    fun aScannedKeyThatIsNoBase32IsRefused() {
        val activity = cameraDialog()
        Launch.screens(activity).filterIsInstance<MessageDialogFragment>().single().dismissNow()
        val scan = Launch.screens(activity).single { it is AccessCodesScanFragment }
        ViewModelProvider(scan)[AccessCodesScanViewModel::class.java].onBarcodeScanned(BarcodeResult(
            Result("otpauth://totp/HMRC:alice?secret=JBSWY3DPEHPK1PX8&issuer=HMRC", null, null, BarcodeFormat.QR_CODE), null))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        Launch.settle()
        assertTrue(Launch.texts(activity).contains("This QR code cannot be used for access codes. Try again."))
        assertTrue(Launch.screens(activity).none { it is AccessCodeEditFragment })
    }

    /** A code renamed from its options (a long press) moves to its new name's place in the list, as the list is sorted. */
    @Test
    fun aRenamedCodeMovesToItsNamesPlace() {
        val store = Launch.graph.readerProvider.get() as AccessCodeStore
        store.saveAccount(AccessCodeAccount("JBSWY3DPEHPK3PXP", "Beta", "1"))
        store.saveAccount(AccessCodeAccount("JBSWY3DPEHPK3PXP", "Zed", "2"))
        val activity = Launch.accessCodes()
        val rows = { activity.findViewById<RecyclerView>(R.id.recycler_access_codes).let { list -> (0 until list.childCount).map { list.getChildAt(it) } } }
        rows().last().findViewById<View>(R.id.access_code_container).performLongClick()
        Launch.settle()
        Launch.screens(activity).filterIsInstance<AccessCodeOptionsMenuFragment>().single().binding.renameButton.performClick()
        Launch.settle()
        val edit = Launch.screens(activity).single { it is AccessCodeEditFragment }.requireView()
        edit.findViewById<TextInputView>(R.id.input_name).editText.setText("Aaron")
        edit.findViewById<View>(R.id.button).performClick()
        Launch.settle()

        assertEquals(listOf("Aaron", "Beta"), rows().map { it.findViewById<TextView>(R.id.access_code_account_name).text.toString() })
    }

    /**
     * A phone in Arabic, signed out, an outside link to the access codes (the list opens before any screen applies the
     * app's language): the code shows in the digits the sign-in page takes (it showed ٠٤٠ ٤٦٤).
     */
    @Test
    @Config(qualifiers = "ar")
    fun onAPhoneInArabicALinkedListShowsTheCodeInWesternDigits() {
        (Launch.graph.readerProvider.get() as AccessCodeStore).saveAccount(AccessCodeAccount("JBSWY3DPEHPK3PXP", "Beta", "1"))
        Launch.consentChosen(true)
        val activity = Launch.linkTapped<StartActivity>("hmrc://app/access-codes")
        Launch.settle()

        val code = activity.findViewById<RecyclerView>(R.id.recycler_access_codes).getChildAt(0).findViewById<TextView>(R.id.access_code_text)
        assertTrue(code.text.toString(), code.text.matches(Regex("[0-9]{3} [0-9]{3}")))
    }

    /** Back within the second the scan screen waits after a good code: the screen left opens nothing (it threw). */
    @Test
    fun backWithinTheSecondAfterAScanOpensNothing() {
        val activity = cameraDialog()
        Launch.screens(activity).filterIsInstance<MessageDialogFragment>().single().dismissNow()
        val scan = Launch.screens(activity).single { it is AccessCodesScanFragment }
        ViewModelProvider(scan)[AccessCodesScanViewModel::class.java].onBarcodeScanned(BarcodeResult(
            Result("otpauth://totp/HMRC:alice?secret=JBSWY3DPEHPK3PXP&issuer=HMRC", null, null, BarcodeFormat.QR_CODE), null))
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        Launch.settle()
        assertTrue(Launch.screens(activity).none { it is AccessCodesScanFragment || it is AccessCodeEditFragment })
    }
}
