/*
 * Holds the link used to check state pension age and defaults to the public gov.uk page when built
 * with no arguments; equality and hashing depend only on that string.
 */
package app.inputstate;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class Urls {

    public final String checkStatePensionAgeUrl;

    public Urls() {
        this("https://www.gov.uk/state-pension-age");
    }

    public Urls(String checkStatePensionAgeUrl) {
        this.checkStatePensionAgeUrl = checkStatePensionAgeUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Urls)) {
            return false;
        }
        return Intrinsics.areEqual(this.checkStatePensionAgeUrl, ((Urls) other).checkStatePensionAgeUrl);
    }

    @Override
    public int hashCode() {
        // Hashing calls the string's hashCode directly, so a null URL must not be passed to the
        // one-argument constructor.
        return this.checkStatePensionAgeUrl.hashCode();
    }

    @Override
    public String toString() {
        return BundleUtils.appendValue(new StringBuilder("Urls(checkStatePensionAgeUrl="), this.checkStatePensionAgeUrl, ")");
    }
}
