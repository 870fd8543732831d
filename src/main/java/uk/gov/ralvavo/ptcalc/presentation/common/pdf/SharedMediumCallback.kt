/*
 * Wraps a string callback and delegates every invocation straight to it.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.pdf

class SharedMediumCallback(private val callback: (String) -> Unit) : (String) -> Unit by callback
