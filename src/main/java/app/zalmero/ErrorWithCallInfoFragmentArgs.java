/*
 * Navigation arguments for the call-info error fragment, held in a map under the single key
 * "errorType". fromBundle always puts that key, using the bundle's value when present and
 * IS_PASSED_THROUGH_BUNDLE when absent, and getErrorType reads it back. equals and hashCode depend
 * only on that entry, so two args built from bundles with the same type compare equal.
 */
package app.zalmero;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo.ErrorWithCallInfoType;

public final class ErrorWithCallInfoFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ErrorWithCallInfoFragmentArgs fromBundle(Bundle bundle) {
        ErrorWithCallInfoFragmentArgs errorWithCallInfoFragmentArgs = new ErrorWithCallInfoFragmentArgs();
        HashMap hashMap = errorWithCallInfoFragmentArgs.arguments;
        if (BundleUtils.hasBundleKey(ErrorWithCallInfoFragmentArgs.class, bundle, "errorType")) {
            // Rejects the argument type up front with UnsupportedOperationException when it is
            // neither Parcelable nor Serializable, before the bundle is read.
            if (!Parcelable.class.isAssignableFrom(ErrorWithCallInfoType.class) && !Serializable.class.isAssignableFrom(ErrorWithCallInfoType.class)) {
                throw new UnsupportedOperationException(ErrorWithCallInfoType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A value of another type under this key fails the cast with ClassCastException.
            ErrorWithCallInfoType errorWithCallInfoType = (ErrorWithCallInfoType) bundle.get("errorType");
            // A key present with a null value throws, unlike a missing key, which falls back to
            // the default below.
            if (errorWithCallInfoType == null) {
                throw new IllegalArgumentException("Argument \"errorType\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("errorType", errorWithCallInfoType);
        } else {
            hashMap.put("errorType", ErrorWithCallInfoType.IS_PASSED_THROUGH_BUNDLE);
        }
        return errorWithCallInfoFragmentArgs;
    }

    public final ErrorWithCallInfoType getErrorType() {
        return (ErrorWithCallInfoType) this.arguments.get("errorType");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ErrorWithCallInfoFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ErrorWithCallInfoFragmentArgs errorWithCallInfoFragmentArgs = (ErrorWithCallInfoFragmentArgs) obj;
        // An instance from the public no-argument constructor has no entry, so it equals only
        // another empty one, since fromBundle always adds the key.
        if (this.arguments.containsKey("errorType") != errorWithCallInfoFragmentArgs.arguments.containsKey("errorType")) {
            return false;
        }
        return (getErrorType() != null ? !getErrorType().equals(errorWithCallInfoFragmentArgs.getErrorType()) : errorWithCallInfoFragmentArgs.getErrorType() != null) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: an empty instance hashes to 31, any other to 31 plus its type's
        // hash.
        return 31 + (getErrorType() != null ? getErrorType().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ErrorWithCallInfoFragmentArgs{errorType=" + getErrorType() + "}";
    }
}
