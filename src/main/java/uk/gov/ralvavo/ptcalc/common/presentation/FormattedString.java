package uk.gov.ralvavo.ptcalc.common.presentation;

/**
 * A string resource template with its arguments, resolved when shown. Only the date formats its
 * callers name are written so far.
 */
public final class FormattedString {

    /**
     * How a date argument is shown; the order is the one the date formatter switches on
     * (FragmentViewBindingProperty.formatDate): "d MMMM yyyy", "d MMMM", "MMMM yyyy", "MMM yyyy",
     * "dd MMM yyyy".
     */
    public enum DateFormat {
        DAY_MONTH_YEAR,
        DAY_MONTH,
        MONTH_YEAR,
        SHORT_MONTH_YEAR,
        FULL_DAY_SHORT_MONTH_YEAR
    }
}
