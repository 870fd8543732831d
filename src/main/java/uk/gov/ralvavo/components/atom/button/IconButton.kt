package uk.gov.ralvavo.components.atom.button

import android.content.Context
import android.util.AttributeSet

/**
 * Design-system button: a text button that carries an icon.
 */
open class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Button(context, attrs)
