/*
 * Declares an empty class with no members or behaviour.
 */
package uk.gov.ralvavo.ptcalc.domain.taxcalculator

class TaxCalculatorInputSanitiser
