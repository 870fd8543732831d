/*
 * Holds the navigation arguments for the report-problem screen, which consist of one required
 * Origin. fromBundle fills them and rejects a bundle without the key, a null value, or an Origin
 * type that a Bundle cannot carry. Otherwise it stores the value in the arguments map that
 * getOrigin reads.
 */
package presentation.contact.report;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.Origin;

public final class ReportTechnicalProblemFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public ReportTechnicalProblemFragmentArgs() {
    }

    public static ReportTechnicalProblemFragmentArgs fromBundle(final Bundle bundle) {
        ReportTechnicalProblemFragmentArgs reportTechnicalProblemFragmentArgs = new ReportTechnicalProblemFragmentArgs();
        if (!BundleUtils.hasBundleKey(ReportTechnicalProblemFragmentArgs.class, bundle, "origin")) {
            throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, not the value, so it passes or fails the same way for every
        // call, and failure raises UnsupportedOperationException rather than
        // IllegalArgumentException.
        if (Parcelable.class.isAssignableFrom(Origin.class) || Serializable.class.isAssignableFrom(Origin.class)) {
            Origin origin = (Origin) bundle.get("origin");
            if (origin == null) {
                throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
            }
            reportTechnicalProblemFragmentArgs.arguments.put("origin", origin);
            return reportTechnicalProblemFragmentArgs;
        }
        throw new UnsupportedOperationException(Origin.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    public Origin getOrigin() {
        return (Origin) this.arguments.get("origin");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReportTechnicalProblemFragmentArgs reportTechnicalProblemFragmentArgs = (ReportTechnicalProblemFragmentArgs) object;
        // Key presence is compared before the values, so an absent key and a key mapped to null
        // count as different.
        if (this.arguments.containsKey("origin") != reportTechnicalProblemFragmentArgs.arguments.containsKey("origin")) {
            return false;
        }
        return getOrigin() == null ? reportTechnicalProblemFragmentArgs.getOrigin() == null : getOrigin().equals(reportTechnicalProblemFragmentArgs.getOrigin());
    }

    public int hashCode() {
        // An empty instance hashes to 31, which agrees with equals treating two empty instances as
        // equal.
        return 31 + (getOrigin() != null ? getOrigin().hashCode() : 0);
    }

    public String toString() {
        return "ReportTechnicalProblemFragmentArgs{origin=" + getOrigin() + "}";
    }
}
