/*
 * Marker view type for the IxraDex settings screen that adds nothing to View.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.View

interface IxraDexSettingsView : View
