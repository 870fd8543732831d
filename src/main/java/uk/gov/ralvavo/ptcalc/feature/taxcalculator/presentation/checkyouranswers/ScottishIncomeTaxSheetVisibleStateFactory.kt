package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Creates the initially hidden visibility state of the change Scottish income tax sheet.
 */
internal object ScottishIncomeTaxSheetVisibleStateFactory : Function0<Any?> {
    override fun invoke(): Any? {
        // The state starts false; rewriting an equal value triggers no recomposition.
        return mutableStateOf(false, structuralEqualityPolicy())
    }
}
