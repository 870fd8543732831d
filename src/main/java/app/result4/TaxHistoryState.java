/*
 * Abstract base for tax history states; it declares no members itself.
 */
package app.result4;

public abstract class TaxHistoryState {
}
