/*
 * Holds a money amount; toPence scales it by 100 and drops fractional pence, so 1.239 gives 123.
 */
package uk.gov.ralvavo.ptcalc.domain.money

import java.math.BigDecimal

class Money(@JvmField val amount: BigDecimal) {

    fun toPence(): Long {
        return amount.multiply(BigDecimal(100)).toLong()
    }

}
