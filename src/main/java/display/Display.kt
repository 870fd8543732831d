package display

import android.content.res.Resources

/** Density-independent pixels to pixels on this device's screen (the end-of-account interrupt's confetti sizes). */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
