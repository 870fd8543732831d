/*
 * Base binding for a paperless settings layout: it keeps three bulleted warning lines, three text
 * views, a WarningView and a save button as final fields, and holds a PaperlessSettingsViewModel
 * in the mutable presenter field. The constructor passes 0, the root and o to D1.p_2, and
 * subclasses must implement setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class PaperlessSettingsBindingBase extends D1.p_2
{
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public PaperlessSettingsViewModel presenter;
    public final SecondaryButton saveButton;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final BulletedTextView warningLine1;
    public final BulletedTextView warningLine2;
    public final BulletedTextView warningLine3;
    public final WarningView warningView;
    
    /**
     * Views arrive as warning lines, then text views, then the warning view and button; callers
     * must pass them in this order.
     */
    public PaperlessSettingsBindingBase(final Object o, final View view, final BulletedTextView warningLine1, final BulletedTextView warningLine2, final BulletedTextView warningLine3, final TextView textView1, final TextView textView2, final TextView textView3, final WarningView warningView, final SecondaryButton saveButton) {
        super(0, view, o);
        this.warningLine1 = warningLine1;
        this.warningLine2 = warningLine2;
        this.warningLine3 = warningLine3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.warningView = warningView;
        this.saveButton = saveButton;
    }
    
    public abstract void setPresenter(final PaperlessSettingsViewModel p0);
}
