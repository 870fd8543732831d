/*
 * Empty final class with no members or behaviour.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui;

public final class EmptyUiMarker {}
