/*
 * Liability description that is only a string resource id with no format arguments; the adapter
 * resolves it through a TextResource. Two instances are equal when their ids match, and the hash
 * is the id's Integer hash.
 */
package app.selfassessment.breakdown;

import app.util4.BundleUtils;
import app.util.CompatHelpers;

public final class PlainText extends LiabilityDescription {

    public final int text;

    public PlainText(int text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlainText)) {
            return false;
        }
        PlainText other = (PlainText) o;
        return text == other.text;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(text);
    }

    @Override
    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("PlainText(text="), text, ")");
    }
}
