/*
 * Immutable description of what the access-codes help screen shows: title and header resource ids,
 * a body list and four visibility flags. Equality, hashing and text output follow the data-class
 * pattern over all seven fields.
 */
package app.accesscodes;

import app.util4.BundleUtils;
import kotlin.jvm.internal.Intrinsics;



import java.util.List;

public final class ViewState {
    public final boolean showExtraContentForMissingAccessCode;
    public final boolean showExtraContentForSync;
    public final int header;
    public final List body;
    public final int screenTitle;
    public final boolean showSignIn;
    public final boolean showWarning;
    /**
     * Argument order differs from field order: title, header, body, the missing-code flag,
     * warning, sign-in, then the sync flag. body must not be null.
     */
    public ViewState(int screenTitle, int header, List body, boolean showExtraContentForMissingAccessCode, boolean showWarning, boolean showSignIn, boolean showExtraContentForSync) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.screenTitle = screenTitle;
        this.header = header;
        this.body = body;
        this.showExtraContentForMissingAccessCode = showExtraContentForMissingAccessCode;
        this.showWarning = showWarning;
        this.showSignIn = showSignIn;
        this.showExtraContentForSync = showExtraContentForSync;
    }
    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        // Fields are compared in constructor order, returning at the first difference; body uses
        // list equality through Intrinsics.areEqual.
        if (this.screenTitle != viewState.screenTitle) {
            return false;
        }
        if (this.header != viewState.header) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, viewState.body)) {
            return false;
        }
        if (this.showExtraContentForMissingAccessCode != viewState.showExtraContentForMissingAccessCode) {
            return false;
        }
        if (this.showWarning != viewState.showWarning) {
            return false;
        }
        if (this.showSignIn != viewState.showSignIn) {
            return false;
        }
        // The last comparison only clears the flag, which gives the same result as an early
        // return.
        if (this.showExtraContentForSync != viewState.showExtraContentForSync) {
            equal = false;
        }
        return equal;
    }
    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, starting from screenTitle's hash times 31 and
        // passing 31 as the multiplier to each helper; showExtraContentForSync is added last
        // without any further multiplication.
        return Boolean.hashCode(this.showExtraContentForSync) + BundleUtils.hashBoolean(this.showSignIn, BundleUtils.hashBoolean(this.showWarning, BundleUtils.hashBoolean(this.showExtraContentForMissingAccessCode, BundleUtils.hashList(this.body, BundleUtils.hashInt(this.header, Integer.hashCode(this.screenTitle) * 31, 31), 31), 31), 31), 31);
    }
    @Override
    public final String toString() {
        // Lists every field as name=value in constructor order, for example
        // ViewState(screenTitle=1, header=2, body=[], ...).
        StringBuilder sb = new StringBuilder("ViewState(screenTitle=").append(this.screenTitle).append(", header=").append(this.header).append(", body=").append(this.body).append(", showExtraContentForMissingAccessCode=").append(this.showExtraContentForMissingAccessCode).append(", showWarning=").append(this.showWarning).append(", showSignIn=").append(this.showSignIn).append(", showExtraContentForSync=");
        sb.append(this.showExtraContentForSync);
        sb.append(")");
        return sb.toString();
    }
}
