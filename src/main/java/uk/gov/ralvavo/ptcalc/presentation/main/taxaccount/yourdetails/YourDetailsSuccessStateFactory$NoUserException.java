package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails;

/**
 * Thrown by the success state factory when no user is signed in; the view model then sends the
 * user to sign in.
 */
public final class YourDetailsSuccessStateFactory$NoUserException extends Exception {
}
