/*
 * Wraps a no-argument callback so that invoking the wrapper runs it and then returns
 * UnitValue.INSTANCE.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import base.UnitValue
import functions.Function0
import kotlin.jvm.internal.Lambda

internal class ClearAndStartAgainClick(val onClick: Function0) : Lambda<Any?>(0), Function0 {

    override fun invoke(): Any? {
        onClick.invoke()
        return UnitValue.INSTANCE
    }
}
