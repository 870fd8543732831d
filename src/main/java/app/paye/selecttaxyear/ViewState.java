package app.paye.selecttaxyear;

/**
 * What the choose-a-tax-year screen shows: the year buttons, or that the years are unavailable.
 */
public abstract class ViewState {
}
