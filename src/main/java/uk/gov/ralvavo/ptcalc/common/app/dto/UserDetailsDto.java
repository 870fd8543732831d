/*
 * Models a user's details as three optional parts: a person record, a postal address and a
 * correspondence address. Each part is a nested immutable class of nullable strings. Every class
 * has a no-argument constructor that fills all fields with null through its mask constructor.
 * Dates are kept as plain strings and are neither parsed nor checked.
 */
package uk.gov.ralvavo.ptcalc.common.app.dto;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class UserDetailsDto {
    public static final int $stable = 0;
    private final AddressDto address;
    private final CorrespondenceAddressDto correspondenceAddress;
    private final PersonDto person;

    /**
     * Holds five address lines, a postcode, a country and a change-address link. Unlike
     * CorrespondenceAddressDto, it has no startDate or type.
     */
    @Keep
    public static final class AddressDto {
        public static final int $stable = 0;
        private final String changeAddressLink;
        private final String country;
        private final String line1;
        private final String line2;
        private final String line3;
        private final String line4;
        private final String line5;
        private final String postcode;

        public AddressDto() {
            // Mask 255 is binary 11111111, eight bits for eight arguments, so every field becomes
            // null.
            this(null, null, null, null, null, null, null, null, 255, null);
        }

        /**
         * Argument order puts the lines first, then postcode, country and changeAddressLink, which
         * differs from the field order.
         */
        public AddressDto(String line1, String line2, String line3, String line4, String line5, String postcode, String country, String changeAddressLink) {
            this.line1 = line1;
            this.line2 = line2;
            this.line3 = line3;
            this.line4 = line4;
            this.line5 = line5;
            this.postcode = postcode;
            this.country = country;
            this.changeAddressLink = changeAddressLink;
        }

        public final String getChangeAddressLink() {
            return this.changeAddressLink;
        }

        public final String getCountry() {
            return this.country;
        }

        public final String getLine1() {
            return this.line1;
        }

        public final String getLine2() {
            return this.line2;
        }

        public final String getLine3() {
            return this.line3;
        }

        public final String getLine4() {
            return this.line4;
        }

        public final String getLine5() {
            return this.line5;
        }

        public final String getPostcode() {
            return this.postcode;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public AddressDto(String line1, String line2, String line3, String line4, String line5, String postcode, String country, String changeAddressLink, int mask, DefaultConstructorMarker marker) {
            // Bits follow argument order, from 1 for line1 up to 128 for changeAddressLink.
            // Example: mask 32 nulls only postcode and keeps every other argument.
            this((mask & 1) != 0 ? null : line1, (mask & 2) != 0 ? null : line2, (mask & 4) != 0 ? null : line3, (mask & 8) != 0 ? null : line4, (mask & 16) != 0 ? null : line5, (mask & 32) != 0 ? null : postcode, (mask & 64) != 0 ? null : country, (mask & 128) != 0 ? null : changeAddressLink);
        }
    }

    /**
     * Shares the five lines, postcode and country with AddressDto and adds startDate and type as
     * strings, with no link field.
     */
    @Keep
    public static final class CorrespondenceAddressDto {
        public static final int $stable = 0;
        private final String country;
        private final String line1;
        private final String line2;
        private final String line3;
        private final String line4;
        private final String line5;
        private final String postcode;
        private final String startDate;
        private final String type;

        public CorrespondenceAddressDto() {
            // Mask 511 is binary 111111111, nine bits for nine arguments, so all fields are null.
            this(null, null, null, null, null, null, null, null, null, 511, null);
        }

        public CorrespondenceAddressDto(String line1, String line2, String line3, String line4, String line5, String postcode, String country, String startDate, String type) {
            this.line1 = line1;
            this.line2 = line2;
            this.line3 = line3;
            this.line4 = line4;
            this.line5 = line5;
            this.postcode = postcode;
            this.country = country;
            this.startDate = startDate;
            this.type = type;
        }

        public final String getCountry() {
            return this.country;
        }

        public final String getLine1() {
            return this.line1;
        }

        public final String getLine2() {
            return this.line2;
        }

        public final String getLine3() {
            return this.line3;
        }

        public final String getLine4() {
            return this.line4;
        }

        public final String getLine5() {
            return this.line5;
        }

        public final String getPostcode() {
            return this.postcode;
        }

        public final String getStartDate() {
            return this.startDate;
        }

        public final String getType() {
            return this.type;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public CorrespondenceAddressDto(String line1, String line2, String line3, String line4, String line5, String postcode, String country, String startDate, String type, int mask, DefaultConstructorMarker marker) {
            // Bit 128 maps to startDate and bit 256 to type. Mask 384 (128 + 256) nulls both and
            // keeps the address lines.
            this((mask & 1) != 0 ? null : line1, (mask & 2) != 0 ? null : line2, (mask & 4) != 0 ? null : line3, (mask & 8) != 0 ? null : line4, (mask & 16) != 0 ? null : line5, (mask & 32) != 0 ? null : postcode, (mask & 64) != 0 ? null : country, (mask & 128) != 0 ? null : startDate, (mask & 256) != 0 ? null : type);
        }
    }

    /**
     * Holds fullName, personDateOfBirth, nino and nationalInsuranceLetterUrl, all nullable
     * strings.
     */
    @Keep
    public static final class PersonDto {
        public static final int $stable = 0;
        private final String fullName;
        private final String nationalInsuranceLetterUrl;
        private final String nino;
        private final String personDateOfBirth;

        public PersonDto() {
            // Mask 15 sets the bits for all four arguments, giving an all-null person.
            this(null, null, null, null, 15, null);
        }

        /**
         * Argument order is fullName, personDateOfBirth, nino, nationalInsuranceLetterUrl, which
         * is not the field order, so positional callers must keep it.
         */
        public PersonDto(String fullName, String personDateOfBirth, String nino, String nationalInsuranceLetterUrl) {
            this.fullName = fullName;
            this.personDateOfBirth = personDateOfBirth;
            this.nino = nino;
            this.nationalInsuranceLetterUrl = nationalInsuranceLetterUrl;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getNationalInsuranceLetterUrl() {
            return this.nationalInsuranceLetterUrl;
        }

        public final String getNino() {
            return this.nino;
        }

        public final String getPersonDateOfBirth() {
            return this.personDateOfBirth;
        }

        // Each bit set in mask replaces the matching argument with its default value.
        public PersonDto(String fullName, String personDateOfBirth, String nino, String nationalInsuranceLetterUrl, int mask, DefaultConstructorMarker marker) {
            // Bit 4 maps to nino because nino is the third argument. Mask 4 clears nino and keeps
            // the rest.
            this((mask & 1) != 0 ? null : fullName, (mask & 2) != 0 ? null : personDateOfBirth, (mask & 4) != 0 ? null : nino, (mask & 8) != 0 ? null : nationalInsuranceLetterUrl);
        }
    }

    public UserDetailsDto() {
        // Mask 7 (binary 111) nulls person, address and correspondenceAddress, leaving no nested
        // objects at all rather than empty ones.
        this(null, null, null, 7, null);
    }

    /**
     * Arguments are stored as given with no null checks, so each part may be absent.
     */
    public UserDetailsDto(PersonDto person, AddressDto address, CorrespondenceAddressDto correspondenceAddress) {
        this.person = person;
        this.address = address;
        this.correspondenceAddress = correspondenceAddress;
    }

    /**
     * Returns the stored nested object, which is null for a default-built instance.
     */
    public final AddressDto getAddress() {
        return this.address;
    }

    public final CorrespondenceAddressDto getCorrespondenceAddress() {
        return this.correspondenceAddress;
    }

    public final PersonDto getPerson() {
        return this.person;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UserDetailsDto(PersonDto person, AddressDto address, CorrespondenceAddressDto correspondenceAddress, int mask, DefaultConstructorMarker marker) {
        // The marker is never read. Bit 1 is person, 2 is address and 4 is correspondenceAddress,
        // so mask 6 keeps only person.
        this((mask & 1) != 0 ? null : person, (mask & 2) != 0 ? null : address, (mask & 4) != 0 ? null : correspondenceAddress);
    }
}
