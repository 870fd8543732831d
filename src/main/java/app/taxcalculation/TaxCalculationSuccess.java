/*
 * Marks a successful tax calculation as a StateHolder subtype that adds no fields or behaviour.
 */
package app.taxcalculation;

import app.data.StateHolder;

public final class TaxCalculationSuccess extends StateHolder {
}
