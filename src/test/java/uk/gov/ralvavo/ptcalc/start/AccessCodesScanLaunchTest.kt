package uk.gov.ralvavo.ptcalc.start

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.MessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanFragment

/**
 * Job 20 as the program opens it: signed out, the public home's access codes, add an access code, scan QR code. With the
 * camera not allowed the scan screen says so in a dialog.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class AccessCodesScanLaunchTest {

    /** The device turned while the camera-not-allowed dialog shows: the scan screen and its dialog come back. */
    @Test
    fun theCameraDialogOutlivesATurnOfTheDevice() {
        Launch.consentChosen(true)
        val activity = Launch.launcher()
        Launch.tap(activity.window.decorView, "Access codes")
        Launch.settle()
        Launch.tap(activity.window.decorView, "Add an access code")
        Launch.settle()
        Launch.tap(activity.window.decorView, "Scan QR code")
        Launch.settle { Launch.screens(activity).any { it is MessageDialogFragment } }
        assertTrue(Launch.screens(activity).any { it is AccessCodesScanFragment })

        val created = mutableListOf<Activity>()
        Launch.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) { created += a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        activity.recreate()
        Launch.settle()

        val turned = created.single() as FragmentActivity
        assertTrue(Launch.screens(turned).any { it is AccessCodesScanFragment })
        val dialog = Launch.screens(turned).filterIsInstance<MessageDialogFragment>().single()
        assertEquals("Camera not allowed", Launch.texts(dialog.requireDialog().window!!.decorView).first())
    }
}
