/*
 * A mutable pair of int counters, monthsSaved and numberOfMonths, with value equality and hashing
 * over both.
 */
package cyvavia;

import app.util.CompatHelpers;

public final class SavedByMonth {
    public int monthsSaved;
    public int numberOfMonths;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // This uses a getClass comparison rather than instanceof. Because the class is final, the
        // effect is the same, and null returns false.
        if (other == null || getClass() != other.getClass()) return false;

        SavedByMonth that = (SavedByMonth) other;

        if (monthsSaved != that.monthsSaved) return false;
        if (numberOfMonths != that.numberOfMonths) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With monthsSaved 3 and numberOfMonths 12, the hash is 31 * 3 + 12 = 105, because
        // Integer.hashCode returns the int itself.
        int result = Integer.hashCode(monthsSaved);
        result = 31 * result + Integer.hashCode(numberOfMonths);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SavedByMonth(monthsSaved=");
        stringBuilder.append(monthsSaved).append(", numberOfMonths=");
        return CompatHelpers.buildStringWithInt(stringBuilder, numberOfMonths, ")");
    }
}
