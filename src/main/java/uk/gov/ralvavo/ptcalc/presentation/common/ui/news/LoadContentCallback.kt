/*
 * Links the feed client back to the LoadContentRunnable, and through it the presenter, for
 * reporting.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

class LoadContentCallback(
        val parent: LoadContentRunnable
)
