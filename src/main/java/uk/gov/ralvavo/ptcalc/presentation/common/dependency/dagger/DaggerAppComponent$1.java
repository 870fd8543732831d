/*
 * Declares an empty abstract class; it has no members, state or behaviour.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

public abstract class DaggerAppComponent$1 {}
