/*
 * Card state for a view-only renewal: title and body string ids, compared by value.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

public final class ViewOnlyState extends TaxCreditsUiState {
    public final int body;
    public final int title;

    public ViewOnlyState(int title, int body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewOnlyState)) return false;
        ViewOnlyState viewonlystateM = (ViewOnlyState) other;
        if (this.title != viewonlystateM.title) return false;
        return this.body == viewonlystateM.body;
    }

    @Override
    public final int hashCode() {
        // Boxing and then Integer.hashCode gives back the ints themselves, so title 2 and body 3
        // hash to 2*31+3 = 65.
        return (Integer.hashCode(Integer.valueOf(this.title)) * 31) + Integer.hashCode(Integer.valueOf(this.body));
    }

    @Override
    public final String toString() {
        // The label is ViewOnly, not the class name.
        return "ViewOnly(title=" + this.title + ", body=" + this.body + ")";
    }
}
