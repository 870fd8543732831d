package uk.gov.ralvavo.components.molecule.inset

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Design-system inset text: a paragraph set in from the screen edge.
 */
open class InsetTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs)
