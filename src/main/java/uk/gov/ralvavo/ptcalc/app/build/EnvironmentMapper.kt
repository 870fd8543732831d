/*
 * Declares an empty class with no members or constructor parameters.
 */
package uk.gov.ralvavo.ptcalc.app.build

class EnvironmentMapper
