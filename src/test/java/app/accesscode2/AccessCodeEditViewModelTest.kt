/*
 * Checks how AccessCodeEditViewModel treats the name offered for an access code. The first test
 * builds the view model with no validator or store and reads only the offered name and title. The
 * second connects a real AccessCodeStore over encrypted test preferences and checks that saving
 * stores the scanned name.
 */
package app.accesscode2

import androidx.security.crypto.encryptedPreferencesForTest
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.EncryptedPreferenceStore
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator

/**
 * Naming an access code (job 22): a scanned name that is too long or holds other characters is
 * offered blank, and an existing account keeps its own name. A name offered is saved as offered.
 */
@RunWith(RobolectricTestRunner::class)
class AccessCodeEditViewModelTest {

    /**
     * Passes null for the last three arguments, so this helper exercises only the state set at
     * construction, not saving.
     */
    private fun viewModel(account: AccessCodeAccount?, scannedName: String?) =
        AccessCodeEditViewModel(account, "key", scannedName, null, null, null)

    @Test
    fun theOfferedNameFollowsTheNameRules() {
        // The colon and at-sign are outside the accepted characters, so the name is offered blank
        // and the add-account title is shown.
        val added = viewModel(null, "HMRC: jo@example.test")
        assertEquals("", added.accountName.value)
        assertEquals(R.string.access_codes_scan_add_account_name_title, added.mutableTitle.value)

        // Brackets, an apostrophe, a hyphen and spaces are all accepted, and the name is kept
        // unchanged.
        assertEquals("HMRC (Jo's) - work", viewModel(null, "HMRC (Jo's) - work").accountName.value)
        // A name of 51 characters is treated as too long and offered blank.
        assertEquals("", viewModel(null, "a".repeat(51)).accountName.value)

        // With an existing account, its stored name wins over the scanned one, and the title
        // changes to the edit title.
        val renamed = viewModel(AccessCodeAccount("SECRET", "Old name", "1"), "New name")
        assertEquals("Old name", renamed.accountName.value)
        assertEquals(R.string.access_codes_edit_change_title, renamed.mutableTitle.value)
    }

    @Test
    fun aScannedCodesOfferedNameIsSaved() {
        val store = AccessCodeStore(EncryptedPreferenceStore(encryptedPreferencesForTest(RuntimeEnvironment.getApplication(), "edit")), Gson())
        val added = AccessCodeEditViewModel(null, "JBSWY3DPEHPK3PXP", "HMRC (QQ123456C)", null, AccessCodeInputValidator(), store)

        // A null titleRes after saving means no error was raised.
        added.saveOrSetError()
        assertEquals(null, added.errorState.value?.titleRes)
        assertEquals(listOf("HMRC (QQ123456C)"), store.loadAccounts().map { it.accountName })
    }
}
