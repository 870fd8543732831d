/*
 * Empty final class with no fields, constructors or methods declared.
 */
package app.taxcalc.input;

public final class Placeholder {}
