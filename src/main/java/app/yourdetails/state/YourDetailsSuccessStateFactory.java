/*
 * Turns the User held in the repository's state field into a Success for the details screen, or
 * throws NoUserException when no user is present. Each call reads the state afresh, so the result
 * reflects the user at the moment of the call. Both addresses are seven parts joined with newlines
 * through UserDetails.joinTrimmedLines.
 */
package app.yourdetails.state;

import app.account.model.User;
import app.account.model.UserDetails;
import app.data.ScreenStateViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsSuccessStateFactory$NoUserException;

public final class YourDetailsSuccessStateFactory {
  public final ScreenStateViewModel userRepository;

  public YourDetailsSuccessStateFactory(ScreenStateViewModel screenStateViewModel) {
    Intrinsics.checkNotNullParameter(screenStateViewModel, "userRepository");
    this.userRepository = screenStateViewModel;
  }

  public final Success create() throws YourDetailsSuccessStateFactory$NoUserException {
    // The cast means any non-null value here must be a User, or a ClassCastException is thrown.
    User user = (User) this.userRepository.state;
    if (user != null) {
      String fullName = user.userDetails.fullName;
      Date dateOfBirth = user.userDetails.personDateOfBirth;
      String nino = user.userDetails.nino;
      UserDetails digitalAddress = user.userDetails;
      String address = UserDetails.joinTrimmedLines("\n", new String[]{digitalAddress.addressLine1, digitalAddress.addressLine2, digitalAddress.addressLine3, digitalAddress.addressLine4, digitalAddress.addressLine5, digitalAddress.addressPostcode, digitalAddress.country});
      String str = user.utr.saUtr;
      String changeAddressLink = user.userDetails.changeAddressLink;
      UserDetails postalAddress = user.userDetails;
      String addressJoined = UserDetails.joinTrimmedLines("\n", new String[]{postalAddress.correspondenceAddressLine1, postalAddress.correspondenceAddressLine2, postalAddress.correspondenceAddressLine3, postalAddress.correspondenceAddressLine4, postalAddress.correspondenceAddressLine5, postalAddress.correspondencePostcode, postalAddress.correspondenceCountry});
      UserDetails userDetails = user.userDetails;
      // Repeats the postal-address join, and only its length is used: shouldShowPostalAddress is
      // true exactly when the joined postal address has at least one character.
      String shouldShowPostalAddressJoined = UserDetails.joinTrimmedLines("\n", new String[]{userDetails.correspondenceAddressLine1, userDetails.correspondenceAddressLine2, userDetails.correspondenceAddressLine3, userDetails.correspondenceAddressLine4, userDetails.correspondenceAddressLine5, userDetails.correspondencePostcode, userDetails.correspondenceCountry});
      // Arguments follow the Success constructor's order, in which address comes before utr.
      return new Success(fullName, dateOfBirth, nino, address, str, changeAddressLink, addressJoined, shouldShowPostalAddressJoined.length() > 0);
    }
    // Reached only when the repository's state is null.
    throw new YourDetailsSuccessStateFactory$NoUserException();
  }
}
