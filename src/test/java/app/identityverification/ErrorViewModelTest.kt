/*
 * Checks ErrorViewModel against a real AuthTokenStore and PinStore that share one encrypted
 * preference store, seeded with JSON under the keys those stores read. A restart action runs first
 * to show that the token and PIN survive it. The clear-down action then removes both and is passed
 * on unchanged as a one-shot event.
 */
package app.identityverification

import androidx.security.crypto.encryptedPreferencesForTest
import app.events2.OneShot
import app.storage.AuthTokenStore
import app.storage.PinStore
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.EncryptedPreferenceStore
import uk.gov.ralvavo.ptcalc.presentation.identityverification.ButtonAction

/**
 * Job 31's error screen: only "clear down" signs the user out (the stored token and PIN go) before the screen moves on.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorViewModelTest {

    private val store = EncryptedPreferenceStore(encryptedPreferencesForTest(RuntimeEnvironment.getApplication(), "iv_error"))
    private val tokens = AuthTokenStore(store, Gson())
    private val pins = PinStore(store, Gson())
    /**
     * The values are written straight into the shared store, in the JSON form the two stores
     * parse, after both are built, so the non-null loads below show the seed was read.
     */
    private val viewModel = ErrorViewModel(tokens, pins).also {
        store.putString("key_auth_token", """{"key":"access","value":"refresh"}""")
        store.putString("key_pin", """{"config":{"bytes":[1],"text":"h"}}""")
    }

    @Test
    fun clearDownSignsOut() {
        // This action must leave the stored token and PIN in place, as the two checks that follow
        // confirm.
        viewModel.handleAction(ButtonAction.RESTART_IV_FLOW)
        assertNotNull(tokens.loadAuthToken())
        assertNotNull(pins.loadPin())

        viewModel.handleAction(ButtonAction.CLEAR_DOWN_THEN_PUBLIC)

        assertNull(tokens.loadAuthToken())
        assertNull(pins.loadPin())
        // take consumes the one-shot event, so it can be read only once here.
        assertEquals(ButtonAction.CLEAR_DOWN_THEN_PUBLIC, (viewModel.action.value as OneShot).take())
    }
}
