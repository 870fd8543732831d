/*
 * Abstract base extended by the initial, loading, no-data, shuttered and success states.
 */
package paye.summary2;

public abstract class HistoricPayeState {
}
