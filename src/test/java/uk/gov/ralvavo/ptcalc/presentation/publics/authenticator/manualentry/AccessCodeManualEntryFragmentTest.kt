/*
 * Shows the manual entry fragment in ScreenHostActivity with Hilt's injection done by hand, then
 * submits two bad key and name pairs and checks which field carries which error. The fragment is
 * marked injected and given a context wrapper, a localisation factory over private preferences, a
 * navigator and a view model factory built from plain providers. An analytics client records each
 * logAction call, so the end of the test can check that no action was logged.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry

import android.content.Context
import android.os.Looper
import app.di.AppNavigator
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import localisation.LocalisationPreferences
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import language.LocalisedViewModelFactory
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator

/**
 * Job 21: adding an access code by typing its key, on the screen the scan help opens outside MainActivity. A key
 * that is too short and a name with other characters are refused on the fields, and nothing is stored. (Storing
 * needs the encrypted preferences, which need the device key store Robolectric lacks.)
 */
@RunWith(RobolectricTestRunner::class)
class AccessCodeManualEntryFragmentTest {

    /**
     * Each logAction call adds its category, action and label here; the list is expected to stay
     * empty.
     */
    private val actions = mutableListOf<Triple<String, String, String?>>()

    @Test
    fun aShortKeyAndABadNameAreRefusedOnTheirFields() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val preferences = activity.getSharedPreferences("manual-entry-test", Context.MODE_PRIVATE)
        val analytics = AuthenticatorManualEntryAnalytics(object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {
                actions += Triple(category, action, label)
            }
        }, object : EventAnalyticsClient {
            override fun logEvent(eventName: String, params: Map<String, String>?) {}
        })
        val fragment = AccessCodeManualEntryFragment().apply {
            // With injected already true, the fragment's generated Hilt base skips its own inject
            // step, so the fields set below are the ones it uses.
            injected = true
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = LocalisedViewModelFactory { LocalisationPreferences(preferences) }
            navigator = AppNavigator(activity, null, null)
            // The store is built with no preference store; as the empty actions list at the end
            // shows, both submissions below are refused by validation.
            viewModelFactory = AuthenticatorManualEntryViewModelFactory(
                Provider { analytics }, Provider { AccessCodeInputValidator() }, Provider { AccessCodeStore(null, Gson()) })
        }
        activity.show(fragment)

        val key = fragment.requireView().findViewById<uk.gov.ralvavo.components.molecule.input.TextInputView>(R.id.input_key)
        val name = fragment.requireView().findViewById<uk.gov.ralvavo.components.molecule.input.TextInputView>(R.id.input_name)
        // A 12-character key is refused by the minimum-length rule while the name passes, so only
        // the key field shows an error.
        key.editText.setText("JBSWY3DPEHPK")
        name.editText.setText("Work account")
        fragment.requireView().findViewById<android.view.View>(R.id.button).performClick()
        // Runs the work the click queued on the main looper before the field errors are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.access_code_input_validator_invalid_key_length_min), key.error?.toString())
        assertNull(name.error)

        // A 16-character key passes, which clears the key error; the '#' in the name is refused by
        // the name's character rule.
        key.editText.setText("JBSWY3DPEHPK3PXP")
        name.editText.setText("Work #1")
        fragment.requireView().findViewById<android.view.View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(key.error)
        assertEquals(activity.getString(R.string.accesscodes_new_issue_validation_error_name_allowed_chars), name.error?.toString())
        // Nothing was saved, so no success was tracked.
        assertEquals(emptyList<Triple<String, String, String?>>(), actions)
    }
}
