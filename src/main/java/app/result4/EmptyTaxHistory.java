/*
 * A single shared TaxHistoryState instance marking the empty tax history.
 */
package app.result4;

public final class EmptyTaxHistory extends TaxHistoryState {
    public static final EmptyTaxHistory instance = new EmptyTaxHistory();
}
