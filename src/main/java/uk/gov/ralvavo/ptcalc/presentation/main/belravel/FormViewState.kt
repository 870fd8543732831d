/*
 * Immutable display state for a form, made of four optional texts, a completion flag and a
 * FormStatus.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.belravel

class FormViewState(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val actionLabel: String?,
    @JvmField val description: String?,
    @JvmField val isComplete: Boolean,
    @JvmField val status: FormStatus
)
