/*
 * Immutable pair of an optional date format and a non-breaking-space flag, read by TextResource
 * and Value when they format Date arguments; equality and hashing cover both fields.
 */
package app.text;

import uk.gov.ralvavo.ptcalc.common.presentation.FormattedString;

    public final class BonusOptions {

        public final FormattedString.DateFormat dateFormat;
        public final boolean hasNonBreakingSpaces;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BonusOptions)) {
                return false;
            }
            BonusOptions options = (BonusOptions) obj;

            if (dateFormat != options.dateFormat) {
                return false;
            }
            if (hasNonBreakingSpaces != options.hasNonBreakingSpaces) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            FormattedString.DateFormat dateFormat =
                    this.dateFormat;
            // A null dateFormat counts as 0 here, so hashCode does not throw for the defaulted
            // form.
            return Boolean.hashCode(this.hasNonBreakingSpaces) +
                    ((dateFormat == null ? 0 : dateFormat.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            return "CustomDateFormat(dateFormat=" + dateFormat +
                    ", hasNonBreakingSpaces=" + hasNonBreakingSpaces +
                    ")";
        }

        public BonusOptions(FormattedString.DateFormat dateFormat, boolean hasNonBreakingSpaces, int defaults) {
            // Bit 1 of defaults replaces dateFormat with null and bit 2 replaces the flag with
            // false; for example defaults = 3 gives (null, false) whatever was passed, and
            // defaults = 0 keeps both arguments.
            this.dateFormat = (defaults & 1) != 0 ? null : dateFormat;
            this.hasNonBreakingSpaces = (defaults & 2) != 0 ? false : hasNonBreakingSpaces;
        }
    }
