package uk.gov.ralvavo.components.atom.heading

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

/**
 * Design-system heading text; TalkBack announces it as a heading.
 */
open class Heading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    init {
        ViewCompat.setAccessibilityHeading(this, true)
    }
}
