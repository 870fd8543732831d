package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Creates the initially hidden visibility state of the change tax code sheet.
 */
internal object TaxCodeSheetVisibleStateFactory : Function0<Any?>  {
    override fun invoke(): Any? {
        // Starts hidden; equal writes are ignored by the structural equality policy.
        return mutableStateOf(
            false,
            structuralEqualityPolicy()
        )
    }
}
