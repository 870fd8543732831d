/*
 * Empty StateHolder subclass that adds no fields or methods.
 */
package app.income.view;

import app.data.StateHolder;

public final class PayeTaxAccountViewModel extends StateHolder {
}
