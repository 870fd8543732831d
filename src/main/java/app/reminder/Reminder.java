/*
 * Mutable holder pairing a reference and a title with a due date.
 */
package app.reminder;

import java.util.Calendar;

public final class Reminder {
    public String reference;
    public Calendar dueDate;
    public String title;
}
