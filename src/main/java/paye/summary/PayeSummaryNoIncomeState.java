/*
 * Data-free summary state; the view model sets its shared instance when the taxable total is not
 * above zero.
 */
package paye.summary;

public final class PayeSummaryNoIncomeState extends PayeSummaryState {

    public static final PayeSummaryNoIncomeState emptyState = new PayeSummaryNoIncomeState();
}
