package uk.gov.ralvavo.components.atom.heading

import android.content.Context
import android.util.AttributeSet

/** Level 4 heading of the design system. */
open class Heading4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Heading(context, attrs)
