/*
 * Stateless HistoricPayeState with one shared instance, so equality is by identity.
 */
package paye.history;

import paye.summary2.HistoricPayeState;

public final class Loading extends HistoricPayeState {
    public static final Loading INSTANCE = new Loading();
}
