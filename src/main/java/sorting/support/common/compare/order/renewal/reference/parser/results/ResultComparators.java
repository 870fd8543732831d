package sorting.support.common.compare.order.renewal.reference.parser.results;

import java.util.Comparator;

import uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.referencenumber.ParserResult;

/**
 * The orders RenewalReferenceNumber sorts its parsers' results in (written: the package its caller names).
 */
public final class ResultComparators {
    /** The most complete reference first (the one closest to fifteen digits); equal ones keep their order. */
    public static final Comparator<ParserResult> PREFERRED_FIRST =
            (first, second) -> Integer.compare(second.getPercentComplete(), first.getPercentComplete());

    private ResultComparators() {
    }
}
