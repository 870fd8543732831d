/*
 * Data for a breakdown that loaded: a balance status, the list of liability groups and a total.
 */
package app.selfassessment.breakdown;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends BreakdownState {

    public final BalanceStatus status;
    public final List liabilities;
    public final BigDecimal total;

    public LoadedState(BalanceStatus balanceStatus, List liabilities, BigDecimal total) {
        Intrinsics.checkNotNullParameter(liabilities, "liabilities");
        // Only liabilities is null-checked; status and total are stored as given and may be null.
        this.status = balanceStatus;
        this.liabilities = liabilities;
        this.total = total;
    }
}
