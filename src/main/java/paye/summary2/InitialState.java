/*
 * Field-less state; its shared INSTANCE is compared by identity, because equals is not overridden.
 */
package paye.summary2;

public final class InitialState extends HistoricPayeState {
    public static final InitialState INSTANCE = new InitialState();
}
