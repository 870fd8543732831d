package uk.gov.ralvavo.ptcalc;

// Marker type taken by the generated action constructors.
public abstract class NavGraphBottomNavDirections$1 {
}
