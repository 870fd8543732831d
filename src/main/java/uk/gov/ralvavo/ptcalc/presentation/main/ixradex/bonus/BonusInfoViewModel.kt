/*
 * Holds data-binding observables for a bonus information view: a primary block of title, subtitle,
 * styled description and visibility, plus a secondary block of the same shape. Nothing here sets
 * them; callers fill them in, and bound views update when they change.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bonus

import android.text.Spanned

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel

class BonusInfoViewModel : BaseViewModel() {
    val titleText = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val descriptionSpanned = ObservableField<Spanned>()
    val isVisible = ObservableBoolean()
    val visibility = ObservableInt()

    val secondaryTitleText = ObservableField<String>()
    val secondarySubtitleText = ObservableField<String>()
    val secondaryDescriptionSpanned = ObservableField<Spanned>()
    val secondaryVisibility = ObservableInt()
}
