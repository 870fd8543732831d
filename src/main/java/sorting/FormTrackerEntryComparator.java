package sorting;

import java.util.Calendar;
import java.util.Comparator;

import app.tracker.BelraVelEntry;

/**
 * The form tracker's order (R8 merged its comparator with others; the view model passes that merged class's case
 * number, 18): the forms received most recently first, those with no received date last.
 */
public final class FormTrackerEntryComparator implements Comparator<BelraVelEntry> {
    public final int kind;

    public FormTrackerEntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(BelraVelEntry first, BelraVelEntry second) {
        Calendar a = first.startDate;
        Calendar b = second.startDate;
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? 1 : -1);
        }
        return b.compareTo(a);
    }
}
