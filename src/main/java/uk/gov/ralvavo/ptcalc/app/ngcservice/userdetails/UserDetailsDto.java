/*
 * Immutable holder for a user's personal and address details, each kept in a nested object whose
 * fields are all nullable. Each class offers a full constructor, a no-argument constructor and a
 * mask constructor taking a DefaultConstructorMarker. The no-argument form passes a mask with
 * every bit set, so the mask constructor turns each argument into null before delegating to the
 * full constructor. Nothing is validated, so any getter, including getPerson and getAddress, may
 * return null.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class UserDetailsDto {
    public static final int $stable = 0;
    private final AddressDto address;
    private final PersonDto person;

    @Keep
    public static final class AddressDto {
        public static final int $stable = 0;
        private final String changeAddressLink;
        private final String country;
        /**
         * Five free-form address lines in order; nothing requires them to be filled in sequence,
         * so a null line2 beside a set line3 is possible.
         */
        private final String line1;
        private final String line2;
        private final String line3;
        private final String line4;
        private final String line5;
        private final String postcode;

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

        // Default-arguments constructor: each bit set in mask replaces that parameter with null.
        public AddressDto(String line1, String line2, String line3, String line4, String line5, String postcode, String country, String changeAddressLink, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit n matches parameter n+1: mask 5 is 1|4, which nulls line1 and line3 and keeps
            // the rest; bits above 128 are never tested.
            this((mask & 1) != 0 ? null : line1,
                    (mask & 2) != 0 ? null : line2,
                    (mask & 4) != 0 ? null : line3,
                    (mask & 8) != 0 ? null : line4,
                    (mask & 16) != 0 ? null : line5,
                    (mask & 32) != 0 ? null : postcode,
                    (mask & 64) != 0 ? null : country,
                    (mask & 128) != 0 ? null : changeAddressLink);
        }

        public AddressDto() {
            // 255 sets all eight bits, 1 through 128, so every field ends up null; the null marker
            // is never read.
            this(null, null, null, null, null, null, null, null, 255, null);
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
    }

    @Keep
    public static final class PersonDto {
        public static final int $stable = 0;
        private final String fullName;
        private final String nationalInsuranceLetterUrl;
        private final String nino;
        /**
         * Date of birth is held as a String, with no parsing or format check here.
         */
        private final String personDateOfBirth;

        public PersonDto(String fullName, String personDateOfBirth, String nino, String nationalInsuranceLetterUrl) {
            this.fullName = fullName;
            this.personDateOfBirth = personDateOfBirth;
            this.nino = nino;
            this.nationalInsuranceLetterUrl = nationalInsuranceLetterUrl;
        }

        // Default-arguments constructor: each bit set in mask replaces that parameter with null.
        public PersonDto(String fullName, String personDateOfBirth, String nino, String nationalInsuranceLetterUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Four bits cover the four parameters: mask 8 nulls only nationalInsuranceLetterUrl,
            // mask 3 nulls fullName and personDateOfBirth.
            this((mask & 1) != 0 ? null : fullName,
                    (mask & 2) != 0 ? null : personDateOfBirth,
                    (mask & 4) != 0 ? null : nino,
                    (mask & 8) != 0 ? null : nationalInsuranceLetterUrl);
        }

        public PersonDto() {
            // 15 is 1+2+4+8, every bit for four parameters, so all fields are null.
            this(null, null, null, null, 15, null);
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
    }

    // Default-arguments constructor: each bit set in mask replaces that parameter with null.
    public UserDetailsDto(PersonDto personDto, AddressDto addressDto, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls the person and bit 2 the address; mask 2 with a given person keeps that
        // person and drops the address.
        this((mask & 1) != 0 ? null : personDto, (mask & 2) != 0 ? null : addressDto);
    }

    public UserDetailsDto(PersonDto person, AddressDto address) {
        this.person = person;
        this.address = address;
    }

    public UserDetailsDto() {
        // 3 sets both bits, giving a null person and a null address rather than empty nested
        // objects.
        this(null, null, 3, null);
    }

    public final AddressDto getAddress() {
        return this.address;
    }

    public final PersonDto getPerson() {
        return this.person;
    }
}
