/*
 * Wraps every non-null text set on the view in a BulletSpan, so the text is drawn after a leading
 * bullet; null passes through unchanged.
 */
package uk.gov.ralvavo.components.atom.bullet

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Design-system text line shown with a leading bullet.
 */
open class BulletedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Null goes straight to the superclass, as there is no text to span.
        if (text == null) {
            super.setText(text, type)
            return
        }
        val bulleted = SpannableString(text)
        // The span runs from 0 to the full length; BULLET_GAP is the gap in pixels between bullet
        // and text.
        bulleted.setSpan(BulletSpan(BULLET_GAP), 0, bulleted.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        super.setText(bulleted, type)
    }

    private companion object {
        const val BULLET_GAP = 24
    }
}
