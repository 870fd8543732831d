/*
 * Immutable snapshot of the user's details for the loaded screen, fixed at construction. Besides
 * the eight constructor values it stores formattedUtr, derived from utr; equals, hashCode and
 * toString cover only the eight inputs, and formattedUtr follows from utr anyway. Every field
 * except the boolean may be null, and equals and hashCode handle null in each field they compare
 * themselves.
 */
package app.yourdetails.state;

import app.util.CompatHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Success extends YourDetailsState {
  public final String address;
  public final String changeAddressLink;
  public final String fullName;
  public final String nationalInsuranceNumber;
  public final Date personDateOfBirth;
  public final String postalAddress;
  /**
   * Kept exactly as passed; this class does not derive it from postalAddress.
   */
  public final boolean shouldShowPostalAddress;
  public final String utr;
  /** The UTR as the screen shows it, in groups of five characters ("12345 67890"); null without one. */
  public final String formattedUtr;

  public Success(
      String fullName,
      Date personDateOfBirth,
      String nationalInsuranceNumber,
      String address,
      String utr,
      String changeAddressLink,
      String postalAddress,
      boolean shouldShowPostalAddress) {
    this.fullName = fullName;
    this.personDateOfBirth = personDateOfBirth;
    this.nationalInsuranceNumber = nationalInsuranceNumber;
    this.address = address;
    this.utr = utr;
    // The pattern matches each five-character run that has at least one more character after it
    // and appends a space: "12345678901" becomes "12345 67890 1", and "12345" stays as it is
    // because the lookahead needs a following character, so no trailing space appears.
    this.formattedUtr = utr == null ? null : utr.replaceAll("(.{5})(?=.)", "$1 ");
    this.changeAddressLink = changeAddressLink;
    this.postalAddress = postalAddress;
    this.shouldShowPostalAddress = shouldShowPostalAddress;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Success)) {
      return false;
    }
    // Fields are compared in constructor order and the first mismatch returns false; the date uses
    // Date.equals, which compares the millisecond instant.
    Success success = (Success) obj;
    String that = success.fullName;
    if (!Intrinsics.areEqual(this.fullName, that)) {
      return false;
    }
    Date that2 = success.personDateOfBirth;
    if (!Intrinsics.areEqual(this.personDateOfBirth, that2)) {
      return false;
    }
    String that3 = success.nationalInsuranceNumber;
    if (!Intrinsics.areEqual(this.nationalInsuranceNumber, that3)) {
      return false;
    }
    String that4 = success.address;
    if (!Intrinsics.areEqual(this.address, that4)) {
      return false;
    }
    String that5 = success.utr;
    if (!Intrinsics.areEqual(this.utr, that5)) {
      return false;
    }
    String that6 = success.changeAddressLink;
    if (!Intrinsics.areEqual(this.changeAddressLink, that6)) {
      return false;
    }
    String that7 = success.postalAddress;
    if (!Intrinsics.areEqual(this.postalAddress, that7)) {
      return false;
    }
    boolean that8 = success.shouldShowPostalAddress;
    if (this.shouldShowPostalAddress != that8) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Holds postalAddress's hash and stays 0 when that field is null.
    int result = 0;
    // Each step multiplies the running total by 31 before it adds the next field's hash, with 0
    // for null. Fields are taken in the order equals compares them, so equal objects hash alike.
    int iHashCode = (this.fullName == null ? 0 : this.fullName.hashCode()) * 31;
    Date date = this.personDateOfBirth;
    int iHashCode2 = iHashCode + (date == null ? 0 : date.hashCode());
    String str = this.nationalInsuranceNumber;
    int iHashCode3 = (iHashCode2 * 31) + (str == null ? 0 : str.hashCode());
    // address is folded in by CompatHelpers.combineStringHash, which is given the total already
    // multiplied by 31 and the multiplier 31; utr's hash is then added.
    int iCombineStringHash =
        CompatHelpers.combineStringHash(this.address, iHashCode3 * 31, 31) + (this.utr == null ? 0 : this.utr.hashCode());
    String str2 = this.changeAddressLink;
    int iHashCode4 = (iCombineStringHash * 31) + (str2 == null ? 0 : str2.hashCode());
    String str3 = this.postalAddress;
    if (str3 != null) {
      result = str3.hashCode();
    }
    // Boolean.hashCode gives 1231 for true and 1237 for false, so objects that differ only in the
    // flag get different hashes.
    return (((iHashCode4 * 31) + result) * 31) + Boolean.hashCode(this.shouldShowPostalAddress);
  }

  @Override
  public String toString() {
    // Prints the raw utr rather than formattedUtr, and the date through Date.toString.
    StringBuilder sb = new StringBuilder();
    sb.append("Success(fullName=");
    sb.append(this.fullName);
    sb.append(", personDateOfBirth=");
    sb.append(this.personDateOfBirth);
    sb.append(", nationalInsuranceNumber=");
    sb.append(this.nationalInsuranceNumber);
    sb.append(", address=");
    sb.append(this.address);
    sb.append(", utr=");
    sb.append(this.utr);
    sb.append(", changeAddressLink=");
    sb.append(this.changeAddressLink);
    sb.append(", postalAddress=");
    sb.append(this.postalAddress);
    sb.append(", shouldShowPostalAddress=");
    sb.append(this.shouldShowPostalAddress);
    sb.append(")");
    return sb.toString();
  }
}
