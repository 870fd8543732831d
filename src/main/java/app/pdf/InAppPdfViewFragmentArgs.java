/*
 * Navigation arguments for the in-app PDF view, parsed from a Bundle into a map. fromBundle reads
 * two optional flags, allowScreenshots and showBottomBar, which default to false, and three
 * required values, url, pdfFileName and eventListener, and it throws on the first required value
 * that is missing or null. The typed getters read back from the map, and equals, hashCode and
 * toString compare or print all five entries.
 */
package app.pdf;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util4.BundleUtils;

import androidx.navigation.NavArgs;

import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfEventListener;

public final class InAppPdfViewFragmentArgs implements NavArgs {
    /**
     * Only fromBundle fills this map. On an instance built with the default constructor the map is
     * empty, so the boolean getters throw NullPointerException when unboxing.
     */
    public final HashMap arguments = new HashMap();

    public static InAppPdfViewFragmentArgs fromBundle(Bundle bundle) {
        InAppPdfViewFragmentArgs inAppPdfViewFragmentArgs = new InAppPdfViewFragmentArgs();
        // The presence check for allowScreenshots goes through BundleUtils.hasBundleKey with this
        // class, while the later keys use Bundle.containsKey directly.
        if (BundleUtils.hasBundleKey(InAppPdfViewFragmentArgs.class, bundle, "allowScreenshots")) {
            BundleUtils.putBoolean(bundle, "allowScreenshots", inAppPdfViewFragmentArgs.arguments, "allowScreenshots");
        } else {
            inAppPdfViewFragmentArgs.arguments.put("allowScreenshots", Boolean.FALSE);
        }
        // A present key holding null is rejected just like an absent key; both throw
        // IllegalArgumentException, and url is checked before pdfFileName.
        if (bundle.containsKey("url")) {
            String string = bundle.getString("url");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            inAppPdfViewFragmentArgs.arguments.put("url", string);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pdfFileName")) {
            String string2 = bundle.getString("pdfFileName");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"pdfFileName\" is marked as non-null but was passed a null value.");
            }
            inAppPdfViewFragmentArgs.arguments.put("pdfFileName", string2);
        } else {
            throw new IllegalArgumentException("Required argument \"pdfFileName\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("eventListener")) {
            throw new IllegalArgumentException("Required argument \"eventListener\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(InAppPdfEventListener.class) || Serializable.class.isAssignableFrom(InAppPdfEventListener.class)) {
            InAppPdfEventListener inAppPdfEventListener = (InAppPdfEventListener) bundle.get("eventListener");
            if (inAppPdfEventListener != null) {
                inAppPdfViewFragmentArgs.arguments.put("eventListener", inAppPdfEventListener);
                // showBottomBar is read only after a non-null listener has been stored, and it
                // defaults to false when absent.
                if (bundle.containsKey("showBottomBar")) {
                    BundleUtils.putBoolean(bundle, "showBottomBar", inAppPdfViewFragmentArgs.arguments, "showBottomBar");
                    return inAppPdfViewFragmentArgs;
                }
                inAppPdfViewFragmentArgs.arguments.put("showBottomBar", Boolean.FALSE);
                return inAppPdfViewFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"eventListener\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(InAppPdfEventListener.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final boolean getAllowScreenshots() {
        // Unboxing needs a Boolean under this key; fromBundle's default branch stores
        // Boolean.FALSE.
        return ((Boolean) this.arguments.get("allowScreenshots")).booleanValue();
    }

    public final InAppPdfEventListener getEventListener() {
        return (InAppPdfEventListener) this.arguments.get("eventListener");
    }

    public final String getPdfFileName() {
        return (String) this.arguments.get("pdfFileName");
    }

    public final boolean getShowBottomBar() {
        return ((Boolean) this.arguments.get("showBottomBar")).booleanValue();
    }

    public final String getUrl() {
        return (String) this.arguments.get("url");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, then for each of the five keys both presence and value
        // must agree; the strings and the listener are compared with null-safe equals.
        if (obj == null || InAppPdfViewFragmentArgs.class != obj.getClass()) {
            return false;
        }
        InAppPdfViewFragmentArgs inAppPdfViewFragmentArgs = (InAppPdfViewFragmentArgs) obj;
        if (this.arguments.containsKey("allowScreenshots") != inAppPdfViewFragmentArgs.arguments.containsKey("allowScreenshots") || getAllowScreenshots() != inAppPdfViewFragmentArgs.getAllowScreenshots() || this.arguments.containsKey("url") != inAppPdfViewFragmentArgs.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() == null ? inAppPdfViewFragmentArgs.getUrl() != null : !getUrl().equals(inAppPdfViewFragmentArgs.getUrl())) {
            return false;
        }
        if (this.arguments.containsKey("pdfFileName") != inAppPdfViewFragmentArgs.arguments.containsKey("pdfFileName")) {
            return false;
        }
        if (getPdfFileName() == null ? inAppPdfViewFragmentArgs.getPdfFileName() != null : !getPdfFileName().equals(inAppPdfViewFragmentArgs.getPdfFileName())) {
            return false;
        }
        if (this.arguments.containsKey("eventListener") != inAppPdfViewFragmentArgs.arguments.containsKey("eventListener")) {
            return false;
        }
        if (getEventListener() == null ? inAppPdfViewFragmentArgs.getEventListener() != null : !getEventListener().equals(inAppPdfViewFragmentArgs.getEventListener())) {
            return false;
        }
        if (this.arguments.containsKey("showBottomBar") != inAppPdfViewFragmentArgs.arguments.containsKey("showBottomBar") || getShowBottomBar() != inAppPdfViewFragmentArgs.getShowBottomBar()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        int i2;
        int i3;
        // A 31-multiplier fold over allowScreenshots, url, pdfFileName, eventListener and
        // showBottomBar, with booleans counted as 1 or 0 and nulls as 0.
        if (getAllowScreenshots()) {
            i = 1;
        } else {
            i = 0;
        }
        // Example with all flags false and all values null: 31*31=961, then 29791, 923521 and
        // finally 28629151. With allowScreenshots true, the fold starts from 32*31=992 instead.
        int i4 = (i + 31) * 31;
        int i5 = 0;
        if (getUrl() != null) {
            i2 = getUrl().hashCode();
        } else {
            i2 = 0;
        }
        int hashCode = (i4 + i2) * 31;
        if (getPdfFileName() != null) {
            i3 = getPdfFileName().hashCode();
        } else {
            i3 = 0;
        }
        int i6 = (hashCode + i3) * 31;
        if (getEventListener() != null) {
            i5 = getEventListener().hashCode();
        }
        int i7 = (i6 + i5) * 31;
        if (getShowBottomBar()) {
            return i7 + 1;
        }
        return i7 + 0;
    }

    public final String toString() {
        // Prints the five values through the getters, so on an empty map it throws the same
        // NullPointerException they do.
        return "InAppPdfViewFragmentArgs{allowScreenshots=" + getAllowScreenshots() + ", url=" + getUrl() + ", pdfFileName=" + getPdfFileName() + ", eventListener=" + getEventListener() + ", showBottomBar=" + getShowBottomBar() + "}";
    }
}
