/*
 * Field-less state with one shared INSTANCE, compared by identity because equals is inherited.
 */
package paye.summary2;

public final class LoadingState extends HistoricPayeState {
    public static final LoadingState INSTANCE = new LoadingState();
}
