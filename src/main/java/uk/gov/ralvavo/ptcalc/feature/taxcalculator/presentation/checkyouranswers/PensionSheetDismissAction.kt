package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Creates the initially hidden visibility state of the change pension sheet.
 */
internal object PensionSheetVisibleStateFactory : Function0<Any?> {
    override fun invoke(): Any? {
        // Structural equality means writing the same Boolean again does not invalidate readers.
        return mutableStateOf(
            false,
            structuralEqualityPolicy()
        )
    }
}
