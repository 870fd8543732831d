/*
 * A generic interface with no members.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure

interface Entity<T>
