/*
 * Resource identifier for the single raw resource named aboutlibraries.
 */
package uk.gov.ralvavo.ptcalc;

public final class R$raw {
   public static int aboutlibraries = 2131886080;
}
