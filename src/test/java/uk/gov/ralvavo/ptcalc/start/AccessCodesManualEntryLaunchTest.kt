package uk.gov.ralvavo.ptcalc.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.components.molecule.input.TextInputView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AccessCodeManualEntryFragment

/**
 * Job 21 as the program opens it: signed out, the public home's access codes, add an access code, no QR code: the key
 * and a name typed by hand and confirmed are stored, and the list shows the code under its name.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class AccessCodesManualEntryLaunchTest {

    /** The public home's access codes, add one by hand: [key] and [name] typed and confirmed; the entry screen. */
    private fun typed(activity: FragmentActivity, key: String, name: String): View {
        Launch.tap(activity.window.decorView, "Add an access code")
        Launch.settle()
        Launch.tap(activity.window.decorView, "I do not have a QR code")
        Launch.settle { Launch.screens(activity).any { it is AccessCodeManualEntryFragment && it.view != null } }
        val entry = Launch.screens(activity).single { it is AccessCodeManualEntryFragment }.requireView()
        entry.findViewById<TextInputView>(R.id.input_key).editText.setText(key)
        entry.findViewById<TextInputView>(R.id.input_name).editText.setText(name)
        entry.findViewById<View>(R.id.button).performClick()
        Launch.settle()
        return entry
    }

    @Test
    fun aKeyTypedByHandIsStoredAndListed() {
        val activity = Launch.accessCodes()
        typed(activity, "JBSWY3DPEHPK3PXP", "Work account")

        val stored = (Launch.graph.readerProvider.get() as AccessCodeStore).loadAccounts()
        assertEquals(listOf("JBSWY3DPEHPK3PXP" to "Work account"), stored.map { it.secret to it.accountName })
        val list = activity.findViewById<RecyclerView>(R.id.recycler_access_codes)
        assertEquals(listOf("Work account"), (0 until list.childCount)
            .map { list.getChildAt(it).findViewById<TextView>(R.id.access_code_account_name).text.toString() })
    }

    /** A key with a 0 (an O typed as 0) is not in a key's alphabet (A to Z, 2 to 7): refused on its field, nothing stored. */
    @Test
    fun aKeyWithAZeroIsRefused() {
        val activity = Launch.accessCodes()
        val entry = typed(activity, "JBSWY3DPEHPK3PX0", "Work account")

        assertEquals(activity.getString(R.string.accesscodes_new_issue_validation_error_key_allowed_chars),
            entry.findViewById<TextInputView>(R.id.input_key).error?.toString())
        assertEquals(emptyList<String>(), (Launch.graph.readerProvider.get() as AccessCodeStore).loadAccounts().map { it.secret })
    }
}
