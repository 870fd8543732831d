/*
 * Holds a person's name, birth date, nino, letter address, one group of address lines with
 * postcode and country, and a set of correspondence fields, with value equality over all 21
 * fields. The short constructor and copy$default can set only the name and the address group,
 * selected by a bit mask; every other field is null from the short constructor or carried over by
 * copy$default. joinTrimmedLines is a standalone helper that joins the non-blank lines of an array
 * with a separator. No field is null-checked anywhere, so each may be null.
 */
package app.account.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.util4.BundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetails {
    public final String fullName;
    /**
     * Stored as the Date object passed in, so later changes to that object show through here and
     * in equals and hashCode.
     */
    public final Date personDateOfBirth;
    /**
     * Separate from User.nationalInsuranceNumber; nothing in this class or in User keeps the two
     * in step.
     */
    public final String nino;
    public final String nationalInsuranceLetterUrl;
    public final String addressLine1;
    public final String addressLine2;
    public final String addressLine3;
    public final String addressLine4;
    public final String addressPostcode;
    public final String country;
    public final String addressLine5;
    public final String changeAddressLink;
    /**
     * Like the other correspondence fields, changeAddressLink, personDateOfBirth, nino and
     * nationalInsuranceLetterUrl, it can be given a value only through the full constructor;
     * copy$default carries it over unchanged.
     */
    public final String correspondenceAddressLine1;
    public final String correspondenceAddressLine2;
    public final String correspondenceAddressLine3;
    public final String correspondenceAddressLine4;
    public final String correspondenceAddressLine5;
    public final String correspondencePostcode;
    public final String correspondenceCountry;
    public final String correspondenceStartDate;
    public final String correspondenceType;

    // Bits in mask mark arguments left out; those fields become null
    public UserDetails(String fullName, String addressLine1, String addressLine2, String addressLine3, String addressLine4, String addressPostcode, String country, String addressLine5, int mask) {
        // Bit 1 is fullName, and 16, 32, 64, 128, 256, 512 and 1024 are addressLine1 to
        // addressLine4, addressPostcode, country and addressLine5; e.g. mask 1025 nulls fullName
        // and addressLine5 but keeps the rest, and all fields this constructor does not take are
        // null.
        this((mask & 1) != 0 ? null : fullName, null, null, null, (mask & 16) != 0 ? null : addressLine1, (mask & 32) != 0 ? null : addressLine2,
                (mask & 64) != 0 ? null : addressLine3, (mask & 128) != 0 ? null : addressLine4, (mask & 256) != 0 ? null : addressPostcode,
                (mask & 512) != 0 ? null : country, (mask & 1024) != 0 ? null : addressLine5, null, null, null, null, null, null, null,
                null, null, null);
    }

    /**
     * Takes every field in declaration order and checks none of them, so any field may be null.
     */
    public UserDetails(String fullName, Date personDateOfBirth, String nino, String nationalInsuranceLetterUrl, String addressLine1, String addressLine2, String addressLine3, String addressLine4, String addressPostcode, String country, String addressLine5, String changeAddressLink, String correspondenceAddressLine1, String correspondenceAddressLine2, String correspondenceAddressLine3, String correspondenceAddressLine4, String correspondenceAddressLine5, String correspondencePostcode, String correspondenceCountry, String correspondenceStartDate, String correspondenceType) {
        this.fullName = fullName;
        this.personDateOfBirth = personDateOfBirth;
        this.nino = nino;
        this.nationalInsuranceLetterUrl = nationalInsuranceLetterUrl;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.addressLine4 = addressLine4;
        this.addressPostcode = addressPostcode;
        this.country = country;
        this.addressLine5 = addressLine5;
        this.changeAddressLink = changeAddressLink;
        this.correspondenceAddressLine1 = correspondenceAddressLine1;
        this.correspondenceAddressLine2 = correspondenceAddressLine2;
        this.correspondenceAddressLine3 = correspondenceAddressLine3;
        this.correspondenceAddressLine4 = correspondenceAddressLine4;
        this.correspondenceAddressLine5 = correspondenceAddressLine5;
        this.correspondencePostcode = correspondencePostcode;
        this.correspondenceCountry = correspondenceCountry;
        this.correspondenceStartDate = correspondenceStartDate;
        this.correspondenceType = correspondenceType;
    }

    // Bits in mask mark arguments left at their default (the current value)
    public static UserDetails copy$default(UserDetails userDetails, String fullName, String addressLine1, String addressLine2, String addressLine3, String addressLine4, String addressPostcode, String country, String addressLine5, int mask) {
        String newFullName;
        String newAddressLine1;
        String newAddressLine2;
        String newAddressLine3;
        String newAddressLine4;
        String newAddressPostcode;
        String newCountry;
        String newAddressLine5;
        // Uses the same bit layout as the short constructor (1 for fullName, 16 to 1024 for the
        // address group); bits 2, 4 and 8 are never read. A clear bit with a null argument sets
        // that field to null.
        if ((mask & 1) != 0) {
            newFullName = userDetails.fullName;
        } else {
            newFullName = fullName;
        }
        // Mask 2033 sets every used bit and returns a copy equal to the source; mask 2017 clears
        // only bit 16 and so replaces only addressLine1.
        Date date = userDetails.personDateOfBirth;
        String nino = userDetails.nino;
        String letterUrl = userDetails.nationalInsuranceLetterUrl;
        if ((mask & 16) != 0) {
            newAddressLine1 = userDetails.addressLine1;
        } else {
            newAddressLine1 = addressLine1;
        }
        if ((mask & 32) != 0) {
            newAddressLine2 = userDetails.addressLine2;
        } else {
            newAddressLine2 = addressLine2;
        }
        if ((mask & 64) != 0) {
            newAddressLine3 = userDetails.addressLine3;
        } else {
            newAddressLine3 = addressLine3;
        }
        if ((mask & 128) != 0) {
            newAddressLine4 = userDetails.addressLine4;
        } else {
            newAddressLine4 = addressLine4;
        }
        if ((mask & 256) != 0) {
            newAddressPostcode = userDetails.addressPostcode;
        } else {
            newAddressPostcode = addressPostcode;
        }
        if ((mask & 512) != 0) {
            newCountry = userDetails.country;
        } else {
            newCountry = country;
        }
        if ((mask & 1024) != 0) {
            newAddressLine5 = userDetails.addressLine5;
        } else {
            newAddressLine5 = addressLine5;
        }
        String changeLink = userDetails.changeAddressLink;
        String correspondenceLine1 = userDetails.correspondenceAddressLine1;
        String correspondenceLine2 = userDetails.correspondenceAddressLine2;
        String correspondenceLine3 = userDetails.correspondenceAddressLine3;
        String correspondenceLine4 = userDetails.correspondenceAddressLine4;
        String correspondenceLine5 = userDetails.correspondenceAddressLine5;
        String correspondencePostcode = userDetails.correspondencePostcode;
        String correspondenceCountry = userDetails.correspondenceCountry;
        String correspondenceStartDate = userDetails.correspondenceStartDate;
        String correspondenceType = userDetails.correspondenceType;
        // The source's Date instance is reused, not copied, so both objects share it.
        return new UserDetails(newFullName, date, nino, letterUrl, newAddressLine1, newAddressLine2, newAddressLine3, newAddressLine4, newAddressPostcode, newCountry, newAddressLine5, changeLink, correspondenceLine1, correspondenceLine2, correspondenceLine3, correspondenceLine4, correspondenceLine5, correspondencePostcode, correspondenceCountry, correspondenceStartDate, correspondenceType);
    }

    /**
     * Joins the lines that are neither null nor blank, each trimmed, with separator between them;
     * e.g. ", " and {" 1 High St ", null, "  ", "Town"} give "1 High St, Town". An empty array, or
     * one with only null or blank lines, gives "", and a null array throws NullPointerException in
     * the loop.
     */
    public static String joinTrimmedLines(String separator, String[] lines) {
        String trimmed;
        ArrayList nonBlank = new ArrayList();
        for (String line : lines) {
            // The double negation drops a line when it is null or blank, meaning empty or made
            // only of whitespace.
            if (!(!(line == null || StringsKt.isBlank(line)))) {
                line = null;
            }
            if (line != null) {
                nonBlank.add(line);
            }
        }
        // Pre-sized to the number of kept lines, since each maps to exactly one trimmed entry.
        ArrayList trimmedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlank, 10));
        Iterator it = nonBlank.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            if (line != null) {
                // Skip characters <= ' ' from the start, then from the end
                int end = line.length() - 1;
                int start = 0;
                boolean startFound = false;
                // startFound switches the tested index from start to end, and 32 is the space
                // character, matching String.trim; for "  A1 ", start moves from 0 to 2, then end
                // moves from 4 to 3 and the loop breaks, so subSequence(2, 4) is "A1".
                while (start <= end) {
                    boolean whitespace = Intrinsics.compare(line.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!whitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!whitespace) {
                        break;
                    } else {
                        end--;
                    }
                }
                trimmed = line.subSequence(start, end + 1).toString();
            } else {
                trimmed = null;
            }
            trimmedLines.add(trimmed);
        }
        // A limit of -1 means no limit, so the "..." marker is never added; the null transform
        // uses each trimmed string as it is.
        return CollectionsKt.joinToString(trimmedLines, separator, "", "", -1, "...", null);
    }

    /**
     * Compares all 21 fields in declaration order with null-safe Intrinsics.areEqual, so two nulls
     * match; personDateOfBirth uses Date.equals, which compares the millisecond time.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDetails)) {
            return false;
        }
        UserDetails userDetails = (UserDetails) obj;
        String otherFullName = userDetails.fullName;
        if (!Intrinsics.areEqual(this.fullName, otherFullName) || !Intrinsics.areEqual(this.personDateOfBirth, userDetails.personDateOfBirth) || !Intrinsics.areEqual(this.nino, userDetails.nino) || !Intrinsics.areEqual(this.nationalInsuranceLetterUrl, userDetails.nationalInsuranceLetterUrl) || !Intrinsics.areEqual(this.addressLine1, userDetails.addressLine1) || !Intrinsics.areEqual(this.addressLine2, userDetails.addressLine2) || !Intrinsics.areEqual(this.addressLine3, userDetails.addressLine3) || !Intrinsics.areEqual(this.addressLine4, userDetails.addressLine4) || !Intrinsics.areEqual(this.addressPostcode, userDetails.addressPostcode) || !Intrinsics.areEqual(this.country, userDetails.country) || !Intrinsics.areEqual(this.addressLine5, userDetails.addressLine5) || !Intrinsics.areEqual(this.changeAddressLink, userDetails.changeAddressLink) || !Intrinsics.areEqual(this.correspondenceAddressLine1, userDetails.correspondenceAddressLine1) || !Intrinsics.areEqual(this.correspondenceAddressLine2, userDetails.correspondenceAddressLine2) || !Intrinsics.areEqual(this.correspondenceAddressLine3, userDetails.correspondenceAddressLine3) || !Intrinsics.areEqual(this.correspondenceAddressLine4, userDetails.correspondenceAddressLine4) || !Intrinsics.areEqual(this.correspondenceAddressLine5, userDetails.correspondenceAddressLine5) || !Intrinsics.areEqual(this.correspondencePostcode, userDetails.correspondencePostcode) || !Intrinsics.areEqual(this.correspondenceCountry, userDetails.correspondenceCountry) || !Intrinsics.areEqual(this.correspondenceStartDate, userDetails.correspondenceStartDate) || !Intrinsics.areEqual(this.correspondenceType, userDetails.correspondenceType)) {
            return false;
        }
        return true;
    }

    /**
     * Applies the same 31-fold as User.hashCode over the 21 fields in equals order, with null
     * adding 0; a UserDetails with every field null hashes to 0, and equal objects hash equally.
     */
    public final int hashCode() {
        int dateHash;
        String fullName = this.fullName;
        int typeHash = 0;
        int hash = (fullName == null ? 0 : fullName.hashCode()) * 31;
        Date date = this.personDateOfBirth;
        if (date == null) {
            dateHash = 0;
        } else {
            dateHash = date.hashCode();
        }
        hash = (hash + dateHash) * 31;
        String nino = this.nino;
        hash = (hash + (nino == null ? 0 : nino.hashCode())) * 31;
        String letterUrl = this.nationalInsuranceLetterUrl;
        hash = (hash + (letterUrl == null ? 0 : letterUrl.hashCode())) * 31;
        String line1 = this.addressLine1;
        hash = (hash + (line1 == null ? 0 : line1.hashCode())) * 31;
        String line2 = this.addressLine2;
        hash = (hash + (line2 == null ? 0 : line2.hashCode())) * 31;
        String line3 = this.addressLine3;
        hash = (hash + (line3 == null ? 0 : line3.hashCode())) * 31;
        String line4 = this.addressLine4;
        hash = (hash + (line4 == null ? 0 : line4.hashCode())) * 31;
        String postcode = this.addressPostcode;
        hash = (hash + (postcode == null ? 0 : postcode.hashCode())) * 31;
        String country = this.country;
        hash = (hash + (country == null ? 0 : country.hashCode())) * 31;
        String line5 = this.addressLine5;
        hash = (hash + (line5 == null ? 0 : line5.hashCode())) * 31;
        String changeLink = this.changeAddressLink;
        hash = (hash + (changeLink == null ? 0 : changeLink.hashCode())) * 31;
        String correspondenceLine1 = this.correspondenceAddressLine1;
        hash = (hash + (correspondenceLine1 == null ? 0 : correspondenceLine1.hashCode())) * 31;
        String correspondenceLine2 = this.correspondenceAddressLine2;
        hash = (hash + (correspondenceLine2 == null ? 0 : correspondenceLine2.hashCode())) * 31;
        String correspondenceLine3 = this.correspondenceAddressLine3;
        hash = (hash + (correspondenceLine3 == null ? 0 : correspondenceLine3.hashCode())) * 31;
        String correspondenceLine4 = this.correspondenceAddressLine4;
        hash = (hash + (correspondenceLine4 == null ? 0 : correspondenceLine4.hashCode())) * 31;
        String correspondenceLine5 = this.correspondenceAddressLine5;
        hash = (hash + (correspondenceLine5 == null ? 0 : correspondenceLine5.hashCode())) * 31;
        String correspondencePostcode = this.correspondencePostcode;
        hash = (hash + (correspondencePostcode == null ? 0 : correspondencePostcode.hashCode())) * 31;
        String correspondenceCountry = this.correspondenceCountry;
        hash = (hash + (correspondenceCountry == null ? 0 : correspondenceCountry.hashCode())) * 31;
        String correspondenceStartDate = this.correspondenceStartDate;
        hash = (hash + (correspondenceStartDate == null ? 0 : correspondenceStartDate.hashCode())) * 31;
        String correspondenceType = this.correspondenceType;
        if (correspondenceType != null) {
            typeHash = correspondenceType.hashCode();
        }
        return hash + typeHash;
    }

    /**
     * Lists all 21 fields in declaration order; the last value and the closing ")" go to
     * BundleUtils.appendValue, whose result is returned as the string.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("UserDetails(fullName=");
        builder.append(this.fullName);
        builder.append(", personDateOfBirth=");
        builder.append(this.personDateOfBirth);
        builder.append(", nino=");
        builder.append(this.nino);
        builder.append(", nationalInsuranceLetterUrl=");
        builder.append(this.nationalInsuranceLetterUrl);
        builder.append(", addressLine1=");
        builder.append(this.addressLine1);
        builder.append(", addressLine2=");
        builder.append(this.addressLine2);
        builder.append(", addressLine3=");
        builder.append(this.addressLine3);
        builder.append(", addressLine4=");
        builder.append(this.addressLine4);
        builder.append(", addressPostcode=");
        builder.append(this.addressPostcode);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", addressLine5=");
        builder.append(this.addressLine5);
        builder.append(", changeAddressLink=");
        builder.append(this.changeAddressLink);
        builder.append(", correspondenceAddressLine1=");
        builder.append(this.correspondenceAddressLine1);
        builder.append(", correspondenceAddressLine2=");
        builder.append(this.correspondenceAddressLine2);
        builder.append(", correspondenceAddressLine3=");
        builder.append(this.correspondenceAddressLine3);
        builder.append(", correspondenceAddressLine4=");
        builder.append(this.correspondenceAddressLine4);
        builder.append(", correspondenceAddressLine5=");
        builder.append(this.correspondenceAddressLine5);
        builder.append(", correspondencePostcode=");
        builder.append(this.correspondencePostcode);
        builder.append(", correspondenceCountry=");
        builder.append(this.correspondenceCountry);
        builder.append(", correspondenceStartdate=");
        builder.append(this.correspondenceStartDate);
        builder.append(", correspondenceType=");
        return BundleUtils.appendValue(builder, this.correspondenceType, ")");
    }
}
