package formatting

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TtsSpan

/** A National Insurance number as the screen shows it: its letters and digits in pairs, the suffix letter apart ("QQ 12 34 56 C"). */
fun formatNino(nino: String): String {
    return nino.replace(" ", "").uppercase().chunked(2).joinToString(" ")
}

/** The shown number, read out verbatim (a screen reader spells it rather than reading the digit pairs as numbers). */
fun String.toTtsString(): CharSequence = SpannableString(this).apply {
    setSpan(TtsSpan.VerbatimBuilder(this@toTtsString).build(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
