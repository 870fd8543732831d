/*
 * Turns a UserDetailsDto into the app's UserDetails. The person and main address text fields are
 * never null: each missing value becomes an empty string. The date of birth, the change-address
 * link and every correspondence address field stay nullable. A missing person, address or
 * correspondence block is replaced by an empty DTO, so its fields read as null and follow those
 * same rules.
 */
package app.state7;

import java.util.Date;

import app.account.model.UserDetails;

import util.DateUtils;

import uk.gov.ralvavo.ptcalc.common.app.dto.UserDetailsDto;

public abstract class UserProfileMapper {
    public static final UserDetails toUserProfile(UserDetailsDto userDetailsDto) {
        // A null DTO gives null, not an empty UserDetails.
        if (userDetailsDto == null) {
            return null;
        }
        UserDetailsDto.PersonDto person = userDetailsDto.getPerson();
        if (person == null) {
            person = new UserDetailsDto.PersonDto(null, null, null, null, 15, null);
        }
        UserDetailsDto.AddressDto address = userDetailsDto.getAddress();
        if (address == null) {
            address = new UserDetailsDto.AddressDto(null, null, null, null, null, null, null, null, 255, null);
        }
        UserDetailsDto.CorrespondenceAddressDto correspondenceAddress = userDetailsDto.getCorrespondenceAddress();
        if (correspondenceAddress == null) {
            correspondenceAddress = new UserDetailsDto.CorrespondenceAddressDto(null, null, null, null, null, null, null, null, null, 511, null);
        }
        String personDateOfBirth = person.getPersonDateOfBirth();
        // Parsed only when present, so a missing date never reaches DateUtils.parseDate.
        Date dateOfBirth = personDateOfBirth != null ? DateUtils.parseDate(personDateOfBirth) : null;
        String fullName = person.getFullName();
        String stringOrEmpty = fullName == null ? "" : fullName;
        String nino = person.getNino();
        String stringOrEmpty2 = nino == null ? "" : nino;
        String nationalInsuranceLetterUrl = person.getNationalInsuranceLetterUrl();
        String stringOrEmpty3 = nationalInsuranceLetterUrl == null ? "" : nationalInsuranceLetterUrl;
        String line1 = address.getLine1();
        String stringOrEmpty4 = line1 == null ? "" : line1;
        String line2 = address.getLine2();
        String stringOrEmpty5 = line2 == null ? "" : line2;
        String line3 = address.getLine3();
        String stringOrEmpty6 = line3 == null ? "" : line3;
        String line4 = address.getLine4();
        String stringOrEmpty7 = line4 == null ? "" : line4;
        String line5 = address.getLine5();
        String stringOrEmpty8 = line5 == null ? "" : line5;
        String postcode = address.getPostcode();
        String stringOrEmpty9 = postcode == null ? "" : postcode;
        String country = address.getCountry();
        String stringOrEmpty10 = country == null ? "" : country;
        // From here on the values are passed through as they are, nulls included.
        String changeAddressLink2 = address.getChangeAddressLink();
        String line12 = correspondenceAddress.getLine1();
        String line22 = correspondenceAddress.getLine2();
        String line32 = correspondenceAddress.getLine3();
        String line42 = correspondenceAddress.getLine4();
        String line52 = correspondenceAddress.getLine5();
        String postcode2 = correspondenceAddress.getPostcode();
        String country2 = correspondenceAddress.getCountry();
        String startDate = correspondenceAddress.getStartDate();
        String type = correspondenceAddress.getType();
        return new UserDetails(stringOrEmpty, dateOfBirth, stringOrEmpty2, stringOrEmpty3, stringOrEmpty4, stringOrEmpty5, stringOrEmpty6, stringOrEmpty7, stringOrEmpty9, stringOrEmpty10, stringOrEmpty8, changeAddressLink2, line12, line22, line32, line42, line52, postcode2, country2, startDate, type);
    }
}
