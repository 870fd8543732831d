/*
 * Tax-credits UI state for a renewal that was not sent. It holds int ids for the title, body and
 * action, plus a renewal end date that may be null, and equals compares all four fields.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import java.util.Date;
import java.util.Objects;

import app.util4.BundleUtils;

public final class NotSent extends TaxCreditsUiState {
    public final int title;
    public final int body;
    public final Date renewalEndDate;
    public final int action;

    public NotSent(int title, int body, Date renewalEndDate, int action) {
        this.title = title;
        this.body = body;
        this.renewalEndDate = renewalEndDate;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotSent)) {
            return false;
        }
        NotSent that = (NotSent) other;
        if (title != that.title) {
            return false;
        }
        if (body != that.body) {
            return false;
        }
        // Objects.equals makes two null dates count as equal.
        if (!Objects.equals(renewalEndDate, that.renewalEndDate)) {
            return false;
        }
        return action == that.action;
    }

    @Override
    public final int hashCode() {
        // The title times 31 seeds the hash and BundleUtils.hashInt folds in the body. The date's
        // hash (0 when null) is then added and the sum multiplied by 31, and the action is added
        // last without a multiplier.
        int result = Integer.hashCode(title) * 31;
        result = BundleUtils.hashInt(body, result, 31);
        result = (result + (renewalEndDate == null ? 0 : renewalEndDate.hashCode())) * 31;
        return Integer.hashCode(action) + result;
    }

    @Override
    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("NotSent(title=").append(title).append(", body=").append(body)
                .append(", renewalEndDate=").append(renewalEndDate).append(", action="), action, ")");
    }
}
