package ui;

import paye.summary2.HistoricPayeState;

/**
 * The underpayment part of a past tax year's PAYE summary: collected or outstanding. It is also
 * the header state the historic summary's view model publishes, so it is a HistoricPayeState.
 */
public abstract class UnderpaymentViewState extends HistoricPayeState {
}
