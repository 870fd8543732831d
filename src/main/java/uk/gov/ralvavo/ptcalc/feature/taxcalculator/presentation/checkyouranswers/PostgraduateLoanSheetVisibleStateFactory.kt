package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Creates the initially hidden visibility state of the change postgraduate loan sheet.
 */
internal object PostgraduateLoanSheetVisibleStateFactory : Function0<Any?> {
    override fun invoke(): Any? {
        // The state starts false, so the sheet stays hidden until something sets it.
        return mutableStateOf(false, structuralEqualityPolicy())
    }
}
