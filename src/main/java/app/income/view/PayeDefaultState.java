/*
 * Declares an empty state marker that adds nothing to StateHolder.
 */
package app.income.view;

import app.data.StateHolder;

public final class PayeDefaultState extends StateHolder {}
