/*
 * Declares an empty class that has no state or behaviour.
 */
package uk.gov.ralvavo.ptcalc.domain.savingscalculator

class SavingsCalculator
