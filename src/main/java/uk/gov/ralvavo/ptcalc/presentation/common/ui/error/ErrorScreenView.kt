/*
 * Declares the error screen's view type; it adds nothing to View.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.View

interface ErrorScreenView : View
