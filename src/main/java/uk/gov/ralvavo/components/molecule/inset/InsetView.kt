package uk.gov.ralvavo.components.molecule.inset

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Design-system inset: a vertical block of content set in from the screen edge.
 */
open class InsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
