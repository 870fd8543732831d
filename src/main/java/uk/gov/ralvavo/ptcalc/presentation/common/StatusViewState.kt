/*
 * Immutable display state for a status: a drawable resource icon plus a title and a body, each
 * given as a StringOrResource.
 */
package uk.gov.ralvavo.ptcalc.presentation.common

import androidx.annotation.DrawableRes
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.StringOrResource

class StatusViewState(
    @DrawableRes val iconResId: Int,
    val title: StringOrResource,
    val body: StringOrResource
)
