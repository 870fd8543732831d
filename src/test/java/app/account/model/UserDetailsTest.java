package app.account.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The address lines shown for a user: missing and blank lines are left out, the others trimmed
 * and joined.
 */
public class UserDetailsTest {

    @Test
    public void addressLinesSkipBlanksAndAreTrimmed() {
        assertEquals("1 High St, Town, AB1 2CD",
                UserDetails.joinTrimmedLines(", ", new String[]{" 1 High St ", null, "  ", "Town", "AB1 2CD\n"}));
        assertEquals("", UserDetails.joinTrimmedLines(", ", new String[]{null, " "}));
    }
}
