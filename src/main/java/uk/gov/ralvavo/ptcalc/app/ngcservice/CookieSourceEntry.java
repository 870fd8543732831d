/*
 * An abstract type with no members, used as the value type of the cookieSources map in
 * MultiCookieStore.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice;

public abstract class CookieSourceEntry {
}
