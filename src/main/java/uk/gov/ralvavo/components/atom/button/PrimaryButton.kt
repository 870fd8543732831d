package uk.gov.ralvavo.components.atom.button

import android.content.Context
import android.util.AttributeSet

/**
 * Design-system button: the filled main action button of a screen.
 */
open class PrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Button(context, attrs)
