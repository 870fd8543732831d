/*
 * Bonus row labelled with the final-bonus resource; the no-argument constructor gives an amount of
 * zero.
 */
package app.savings;

import java.math.BigDecimal;

import uk.gov.ralvavo.ptcalc.common.R;

public final class FinalBonusRow extends BonusRowBase {
    public FinalBonusRow(BigDecimal amount) {
        super(R.string.hts_account_closed_final_bonus_row, amount);
    }

    public FinalBonusRow() {
        this(BigDecimal.ZERO);
    }
}
