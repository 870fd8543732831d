/*
 * StateHolder with no members of its own; HistoricPayeViewModel casts its state to a String key
 * for the chosen income.
 */
package paye.history;

import app.data.StateHolder;

public final class EmploymentSelection extends StateHolder {
}
