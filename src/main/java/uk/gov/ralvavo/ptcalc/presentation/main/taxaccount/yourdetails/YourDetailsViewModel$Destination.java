package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails;

/**
 * Where the your-details screen sends the user: sign in again, or the national insurance number
 * screen.
 */
public enum YourDetailsViewModel$Destination {
    LOGIN,
    NINO_SCREEN
}
