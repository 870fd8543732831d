/*
 * Data-free summary state; callers share its single instance.
 */
package paye.summary;

public final class PayeSummaryLoadingState extends PayeSummaryState {

    public static final PayeSummaryLoadingState instance = new PayeSummaryLoadingState();
}
