package app.pin

import android.content.Context
import androidx.security.crypto.encryptedPreferencesForTest
import app.analytics6.NoOpAnalyticsLogger
import app.auth2.ConfirmPinSettings
import app.payload.Payload
import app.pin3.PinChecker
import app.storage.PinStore
import com.google.gson.Gson
import javax.inject.Provider
import navigation.PaymentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.EncryptedPreferenceStore
import app.analytics6.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.common.util.security.HashValue
import uk.gov.ralvavo.ptcalc.presentation.login.PreferenceLoginGuardState

/**
 * Job 28: signing in with the PIN. A wrong PIN uses up one of five attempts and shakes the entry; the stored PIN
 * signs in, resets the count and starts the PIN-bypass window.
 */
@RunWith(RobolectricTestRunner::class)
class PinViewModelTest {

    @Test
    fun aWrongPinCostsAnAttemptAndTheStoredPinSignsIn() {
        val context = RuntimeEnvironment.getApplication()
        val store = EncryptedPreferenceStore(encryptedPreferencesForTest(context, "pin-test"))
        val pins = PinStore(store, Gson())
        val stored = HashValue("135790")
        pins.savePinAndClearCache(PinChecker(Payload().apply { bytes = stored.salt; text = stored.hash }))
        val guard = PaymentNavigator(PreferenceLoginGuardState(context.getSharedPreferences("guard", Context.MODE_PRIVATE)))
        val clients = PinClients(object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {}
        }, NoOpAnalyticsLogger())
        val viewModel = PinViewModelFactory(Provider { null }, Provider { pins }, Provider { null }, Provider { null },
            Provider { ConfirmPinSettings(store) }, Provider { null }, Provider { guard }, Provider { clients })
            .create(PinViewModel::class.java) as PinViewModel
        assertEquals(5, viewModel.status.value)

        listOf(1, 3, 5, 7, 9, 1).forEach(viewModel::handleNumberEntered)
        assertEquals(4, viewModel.status.value)
        assertEquals(4, viewModel.loading.value?.take())
        assertNull(viewModel.pin.value)
        assertNull(guard.lastLaunchTime)

        listOf(1, 3, 5, 7, 9).forEach(viewModel::handleNumberEntered)
        viewModel.handleDeleteClicked()
        assertEquals(4, viewModel.error.value)
        listOf(9, 0).forEach(viewModel::handleNumberEntered)
        assertEquals(PinViewModel.Destination.ENTER_APP, viewModel.pin.value?.take())
        assertEquals(5, viewModel.status.value)
        assertEquals(true, guard.lastLaunchTime != null)
    }
}
