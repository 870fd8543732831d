/*
 * Immutable Band with public final lower, upper and percentageAsDecimal fields, compared and
 * hashed by value; the three getters return the fields unchanged and toString lists them.
 */
package app.tax.band;

    public final class EmployerNIBand implements Band {

        public final double lower;
        public final double upper;
        public final double percentageAsDecimal;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmployerNIBand)) {
                return false;
            }
            EmployerNIBand band = (EmployerNIBand) obj;

            // Comparing with Double.compare treats NaN as equal to itself and 0.0 as different
            // from -0.0, matching the bit-based Double.hashCode used below.
            if (Double.compare(lower, band.lower) != 0) {
                return false;
            }
            if (Double.compare(upper, band.upper) != 0) {
                return false;
            }
            if (Double.compare(percentageAsDecimal, band.percentageAsDecimal) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination in field order: (hash(lower) * 31 + hash(upper))
            // * 31 + hash(percentageAsDecimal).
            return Double.hashCode(percentageAsDecimal) +
                    ((Double.hashCode(upper) +
                            (Double.hashCode(lower) * 31)) * 31);
        }

        @Override
        public final String toString() {
            return "EmployerNIBand(lower=" + lower +
                    ", upper=" + upper +
                    ", percentageAsDecimal=" + percentageAsDecimal +
                    ")";
        }

        @Override
        public final double getPercentageAsDecimal() {
            return percentageAsDecimal;
        }

        @Override
        public final double getLower() {
            return lower;
        }

        @Override
        public final double getUpper() {
            return upper;
        }

        /**
         * Arguments are stored unchanged; no check that lower is at most upper or that the rate
         * lies in any range.
         */
        public EmployerNIBand(double lower, double upper, double percentageAsDecimal) {
            this.lower = lower;
            this.upper = upper;
            this.percentageAsDecimal = percentageAsDecimal;
        }
    }
