/*
 * Declares the web view screen's view type, adding nothing to the shared View.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.web

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.View

interface HtsWebViewView : View
