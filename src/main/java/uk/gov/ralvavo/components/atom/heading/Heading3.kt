package uk.gov.ralvavo.components.atom.heading

import android.content.Context
import android.util.AttributeSet

/** Level 3 heading of the design system. */
open class Heading3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Heading(context, attrs)
