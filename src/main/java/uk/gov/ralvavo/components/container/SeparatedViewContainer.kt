package uk.gov.ralvavo.components.container

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Design-system container that stacks its children with dividers between them.
 */
open class SeparatedViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        showDividers = SHOW_DIVIDER_MIDDLE
    }
}
