/*
 * Immutable pair of long start and end dates for a date picker, compared and hashed field by
 * field.
 */
package app.paymentdate;

public final class DatePickerViewState {
   public final long startDate;
   public final long endDate;

   public DatePickerViewState(long startDate, long endDate) {
      super();
      this.startDate = startDate;
      this.endDate = endDate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DatePickerViewState)) {
         return false;
      } else {
         DatePickerViewState that = (DatePickerViewState)other;
         if (this.startDate != that.startDate) {
            return false;
         } else {
            return this.endDate == that.endDate;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The start hash is multiplied by 31 and the end hash is added; for example, start 1 and end
      // 2 give 1*31 + 2 = 33.
      int result = Long.hashCode(this.startDate);
      return result * 31 + Long.hashCode(this.endDate);
   }

   @Override
   public final String toString() {
      return "DatePickerViewState(startDate=" + this.startDate + ", endDate=" + this.endDate + ')';
   }
}
