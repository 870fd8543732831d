package uk.gov.ralvavo.components.atom.heading

import android.content.Context
import android.util.AttributeSet

/** Level 5 heading of the design system. */
open class Heading5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Heading(context, attrs)
