package uk.gov.ralvavo.components.atom.button

import android.content.Context
import android.util.AttributeSet

/**
 * Design-system button: the outlined or text button for a screen's other actions.
 */
open class SecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Button(context, attrs)
