package extensions

import android.content.Context
import uk.gov.ralvavo.ptcalc.presentation.common.App

/** The app, as the middle generation's screens reach its component from a context (context.app.component). */
val Context.app: App
    get() = App.get(this)
