package app.payment.status

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import formatting.DateUtils

/**
 * The payment status screen's helpers (written: R8 had merged them into a date-utilities holder).
 */

/** A payment reference as a screen reader should say it: one character at a time ("1 2 3 K"). */
fun toSpokenDate(reference: String): String = reference.filterNot { it.isWhitespace() }.toList().joinToString(" ")

/** An amount as shown ("£1,234.50") as it should be read aloud ("1234 pounds 50 pence"); other text is kept. */
fun toPoundsText(amount: String): String =
    amount.replace("£", "").replace(",", "").trim().toBigDecimalOrNull()?.let { DateUtils.amountDescription(it) } ?: amount

/**
 * Calls [onSeen] when [view] shows on screen inside [scrollView]: once it is laid out and on each scroll that
 * leaves part of it visible (the caller keeps its own once-only flag).
 */
fun addSurveyView(scrollView: NestedScrollView, view: View, onSeen: () -> Unit) {
    val check = {
        if (view.isShown && view.getLocalVisibleRect(Rect())) onSeen()
    }
    scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> check() })
    view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> check() }
}
