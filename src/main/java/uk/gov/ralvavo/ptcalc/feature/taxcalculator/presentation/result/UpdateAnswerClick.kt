/*
 * Wraps a no-argument callback so that invoking it runs the callback and returns
 * UnitValue.INSTANCE.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.result

import base.UnitValue
import functions.Function0
import kotlin.jvm.internal.Lambda

internal class UpdateAnswerClick(val onClick: Function0) : Lambda<Any?>(0), Function0 {

    override fun invoke(): Any? {
        onClick.invoke()
        return UnitValue.INSTANCE
    }
}
