/*
 * Bonus row labelled with the first-bonus resource; the no-argument constructor gives an amount of
 * zero.
 */
package app.savings;

import java.math.BigDecimal;

import uk.gov.ralvavo.ptcalc.common.R;

public final class FirstBonusRow extends BonusRowBase {
    public FirstBonusRow(BigDecimal amount) {
        super(R.string.hts_account_closed_first_bonus_row, amount);
    }

    public FirstBonusRow() {
        this(BigDecimal.ZERO);
    }
}
