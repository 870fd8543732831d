package uk.gov.ralvavo.ptcalc.presentation.launch

import android.os.Looper
import app.events2.OneShot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import startup.ConsentState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.launchViewModelFactory

/**
 * The launch decision taken before any launch check runs: an emulator is an unsupported device,
 * unless the launch was handled already or PIN entry was bypassed.
 */
@RunWith(RobolectricTestRunner::class)
class AppLaunchViewModelTest {

    private fun launchOnEmulator(appLaunchRepository: ConsentState): OneShot? {
        // A Genymotion build alone reaches the emulator score.
        ShadowBuild.setManufacturer("Genymotion")
        val viewModel = launchViewModelFactory(RuntimeEnvironment.getApplication(), appLaunchRepository)
            .create(AppLaunchViewModel::class.java) as AppLaunchViewModel
        viewModel.handleAppLaunchIfNeeded(null, false)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.actions.value as OneShot?
    }

    @Test
    fun anEmulatorIsUnsupportedOnlyWhileTheLaunchIsUnhandled() {
        assertEquals(listOf(AppLaunchViewModel.Action.UNSUPPORTED_DEVICE_ERROR), launchOnEmulator(ConsentState())!!.take())

        assertNull(launchOnEmulator(ConsentState().apply { mutableLaunchHandled.value = true }))
        assertNull(launchOnEmulator(ConsentState().apply { bypassed = true }))
    }
}
