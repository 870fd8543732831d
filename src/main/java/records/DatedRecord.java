/*
 * A mutable record of id, description, start and end Calendars, status, reference and title; only
 * id has a checked getter.
 */
package records;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DatedRecord {
    public String id;
    public String description;
    public Calendar startDate;
    public Calendar endDate;
    public String status;
    public String reference;
    public String title;

    public final String getId() {
        String id = this.id;
        // When id has not been assigned yet, Intrinsics throws
        // UninitializedPropertyAccessException naming the property.
        if (id == null) {
            // Property is set late; reading it before then fails.
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }
        return id;
    }
}
