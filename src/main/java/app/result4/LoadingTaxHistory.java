/*
 * A single shared TaxHistoryState instance marking tax history still loading.
 */
package app.result4;

public final class LoadingTaxHistory extends TaxHistoryState {
    public static final LoadingTaxHistory instance = new LoadingTaxHistory();
}
