package uk.gov.ralvavo.ptcalc.common.presentation;

import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;

import util.DateUtils;

/**
 * A string resource template with its arguments, resolved when shown. Only the date formats its
 * callers name are written so far, with the date formatting that app.text.TextResource (the
 * formatted string itself, under another name) applies to its date arguments.
 */
public final class FormattedString {

    public static final String formatDate(Date date, DateFormat format, boolean nonBreakingSpaces, Locale locale) {
        String formatted;
        // The switch is on ordinal, so DateFormat constants must keep their order.
        // For example, ordinal 0 formats 5 April 2024 as "5 April 2024", and ordinal 4 formats it as
        // "05 Apr 2024".
        switch (format.ordinal()) {
        case 0:
            Intrinsics.checkNotNullParameter(date, "<this>");
            formatted = DateUtils.formatDate(date, "d MMMM yyyy", locale);
            break;
        case 1:
            Intrinsics.checkNotNullParameter(date, "<this>");
            formatted = DateUtils.formatDate(date, "d MMMM", locale);
            break;
        case 2:
            Intrinsics.checkNotNullParameter(date, "<this>");
            formatted = DateUtils.formatDate(date, "MMMM yyyy", locale);
            break;
        case 3:
            Intrinsics.checkNotNullParameter(date, "<this>");
            formatted = DateUtils.formatDate(date, "MMM yyyy", locale);
            break;
        case 4:
            Intrinsics.checkNotNullParameter(date, "<this>");
            formatted = DateUtils.formatDate(date, "dd MMM yyyy", locale);
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }

        return nonBreakingSpaces ? DateExtensionsKtKt.replaceSpacesWithNonBreakingSpaces(formatted) : formatted;
    }

    /**
     * How a date argument is shown; the order is the one the date formatter switches on
     * (formatDate above): "d MMMM yyyy", "d MMMM", "MMMM yyyy", "MMM yyyy",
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
