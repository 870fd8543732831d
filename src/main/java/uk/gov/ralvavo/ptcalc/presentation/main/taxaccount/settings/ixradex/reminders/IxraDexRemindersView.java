/*
 * Marker view contract for the reminders screen; it declares nothing beyond View.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders;

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.View;

public interface IxraDexRemindersView extends View {
}
