/*
 * Pairs a status label resource with its icon resource.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal class FormStatus(
	@StringRes val description: Int,
	@DrawableRes val iconResId: Int
)
