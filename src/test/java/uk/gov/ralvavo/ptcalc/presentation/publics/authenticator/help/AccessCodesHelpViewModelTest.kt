/*
 * Checks the help list's view model against real storage: an AccessCodeStore over test encrypted
 * preferences and a help-item repository over plain shared preferences, with analytics clients
 * that do nothing. The factory gets suppliers that return these same field objects. So every view
 * model built by viewModel() shares one store and one repository, and a save made between two
 * builds is seen by the later one.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help

import android.content.Context
import androidx.security.crypto.encryptedPreferencesForTest
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.EncryptedPreferenceStore
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.app.data.authenticator.help.detail.AccessCodesHelpItemRepository
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpItem

/**
 * Job 23: the access-code help list knows whether any access code is stored, and a chosen topic is kept for the
 * detail page as the list closes.
 */
@RunWith(RobolectricTestRunner::class)
class AccessCodesHelpViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so these fields are set up again for every
     * test; the assertion below shows the store starts with no accounts.
     */
    private val store = AccessCodeStore(EncryptedPreferenceStore(encryptedPreferencesForTest(context, "access_codes_help")), Gson())
    private val helpItems = AccessCodesHelpItemRepository(context.getSharedPreferences("help_item", Context.MODE_PRIVATE), Gson())
    private val analytics = AccessCodesHelpAnalytics(
        object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) = Unit
        },
        object : EventAnalyticsClient {
            override fun logEvent(eventName: String, params: Map<String, String>?) = Unit
        }
    )

    private fun viewModel() = AccessCodesHelpViewModelFactory({ analytics }, { store }, { helpItems })
        .create(AccessCodesHelpViewModel::class.java)

    @Test
    fun chosenTopicIsKeptForTheDetailPage() {
        val viewModel = viewModel()
        // The !! makes the test fail, rather than pass, if the LiveData holds no value yet; the
        // value is false because nothing has been saved.
        assertFalse(viewModel.hasAccounts.value!!)

        viewModel.onItemSelected(AccessCodesHelpItem.SYNC_ACCESS_CODE)

        assertEquals(AccessCodesHelpItem.SYNC_ACCESS_CODE, helpItems.read())
        assertNotNull(viewModel.closeEvent.value)

        store.saveAccount(AccessCodeAccount("JBSWY3DPEHPK3PXP", "Gateway", "1"))
        // A new view model is built after the save, so the check reads hasAccounts as a freshly
        // created instance sees the store.
        assertTrue(viewModel().hasAccounts.value!!)
    }
}
