/*
 * Holds a person's first, middle and last name parts and joins them into one space-separated
 * string, treating null parts as empty.
 */
package app.account.model;

import kotlin.text.StringsKt;

public final class FullName {
    public String firstName;
    public String lastName;
    public String middleName;

    public final String fullName() {
        String first = this.firstName;
        if (first == null) {
            first = "";
        }
        String middle = this.middleName;
        // Trimming drops the spare space, so first "A" with a null middle gives "A" rather than "A
        // ".
        String firstAndMiddle = StringsKt.trim(first + " " + (middle == null ? "" : middle)).toString();
        String last = this.lastName;
        if (last == null) {
            last = "";
        }
        return StringsKt.trim(firstAndMiddle + " " + last).toString();
    }
}
