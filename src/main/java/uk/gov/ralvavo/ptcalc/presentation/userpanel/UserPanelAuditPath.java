/*
 * Lists the user panel's audit paths, each carrying the string returned by getPath.
 */
package uk.gov.ralvavo.ptcalc.presentation.userpanel;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum UserPanelAuditPath {
    PAYE("PAYE"),
    HTS("HTS"),
    /**
     * The path text can differ from the constant name: TAX_CREDITS gives "Tax Credits".
     */
    TAX_CREDITS("Tax Credits");

    private static final EnumEntries<UserPanelAuditPath> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String path;

    UserPanelAuditPath(String path) {
        this.path = path;
    }

    public static EnumEntries<UserPanelAuditPath> getEntries() {
        return $ENTRIES;
    }

    public final String getPath() { return this.path; }
}
