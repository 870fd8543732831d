package uk.gov.ralvavo.ptcalc.presentation.common.ui

import android.content.Context
import android.os.Looper
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import org.robolectric.Shadows.shadowOf

/** Test helper: the localised view model factory a screen's injection sets, on the app's preferences file [name]. */
fun localisedFactory(context: Context, name: String) =
    LocalisedViewModelFactory { LocalisationPreferences(context.getSharedPreferences(name, Context.MODE_PRIVATE)) }

/** Test helper: runs the main thread's work while the calls it waits on answer, until [done] holds or [millis] pass. */
fun idleMainUntil(millis: Long = 5_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    } while (!done() && System.currentTimeMillis() < deadline)
}
