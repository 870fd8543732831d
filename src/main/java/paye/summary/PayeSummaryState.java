package paye.summary;

/**
 * State of the PAYE summary's totals: loading, no income found, or the income totals.
 */
public abstract class PayeSummaryState {
}
