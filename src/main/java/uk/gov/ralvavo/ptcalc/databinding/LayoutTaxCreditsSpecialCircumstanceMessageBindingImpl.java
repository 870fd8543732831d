/*
 * Binds a SpecialCircumstanceMessage to a vertical layout holding a warning view, inset text, a
 * spacer and an action button. setMessage stores the message and sets dirty bit 1, invalidateAll
 * sets bit 2, and both request a rebind. executeBindings later takes and clears the bits under the
 * lock and, when either bit is set, pushes text and visibility into the views. The warning text,
 * inset text and button label come straight from the message and its action, while each visibility
 * depends on whether the message or its action is null.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.warning.WarningView;
import uk.gov.ralvavo.ptcalc.domain.user.SpecialCircumstanceAction;
import uk.gov.ralvavo.ptcalc.domain.user.SpecialCircumstanceMessage;

public class LayoutTaxCreditsSpecialCircumstanceMessageBindingImpl extends LayoutTaxCreditsSpecialCircumstanceMessageBinding {

    public final LinearLayout root;

    public final View spacer;
    public long dirtyFlags;

    public LayoutTaxCreditsSpecialCircumstanceMessageBindingImpl(DataBindingComponent component, View view) {
        // Maps the inflated hierarchy into five slots with no id table: 0 is the root
        // LinearLayout, 1 the warning view, 2 the inset text, 3 the spacer and 4 the action
        // button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private LayoutTaxCreditsSpecialCircumstanceMessageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (InsetTextView) bindings[2], (SecondaryButton) bindings[4], (WarningView) bindings[1]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        View view2 = (View) bindings[3];
        this.spacer = view2;
        view2.setTag(null);
        this.insetText.setTag(null);
        this.actionButton.setTag(null);
        this.warningView.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view, then
        // invalidateAll schedules the first pass that fills the views.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2;
        String str;
        int i3;
        int i4;
        boolean z;
        String str2;
        String str3;
        long j2;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setMessage made during the
            // pass sets a fresh bit and schedules another pass, so the change is not lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SpecialCircumstanceMessage specialCircumstanceMessage = this.message;
        // Mask 3 takes bit 1 from setMessage and bit 2 from invalidateAll; with neither bit set
        // the views are left untouched.
        long j3 = j & 3;
        boolean z2 = false;
        if (j3 != 0) {
            if (specialCircumstanceMessage != null) {
                z2 = true;
            }
            if (j3 != 0) {
                if (z2) {
                    j2 = j | 128;
                } else {
                    j2 = j | 64;
                }
                j = j2;
            }
            SpecialCircumstanceAction specialCircumstanceAction;
            if (z2) {
                specialCircumstanceAction = specialCircumstanceMessage.action;
                str2 = specialCircumstanceMessage.warningText;
                str = specialCircumstanceMessage.insetText;
            } else {
                specialCircumstanceAction = null;
                str2 = null;
                str = null;
            }
            // the whole layout is hidden when there is no message
            i = z2 ? 0 : 8;
            // Example: a message whose action is null gives root visible (0), spacer visible (0),
            // a null button label and the button gone (8). With an action the spacer is gone and
            // the button is shown with the action's buttonText.
            z = specialCircumstanceAction != null;
            if ((j & 3) != 0) {
                if (z) {
                    j |= 8;
                    i4 = 32;
                } else {
                    j |= 4;
                    i4 = 16;
                }
                j |= i4;
            }
            // the spacer is only shown when there is no action button
            if (z) {
                i2 = 8;
            } else {
                i2 = 0;
            }
            if (z) {
                str3 = specialCircumstanceAction.buttonText;
            } else {
                str3 = null;
            }
            if (!z) {
                i3 = 8;
            } else {
                i3 = 0;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            // These defaults are never applied, because the view updates below sit behind the same
            // mask.
            i = 0;
            i2 = 0;
            i3 = 0;
        }
        if ((j & 3) != 0) {
            this.root.setVisibility(i);
            this.spacer.setVisibility(i2);
            this.insetText.setText(str);
            MediaDescriptionCompatApi21$Builder.c0(this.actionButton, str3);
            this.actionButton.setVisibility(i3);
            this.warningView.setText(str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: 0 observable fields were passed to the base constructor, so there is no
        // field change to react to.
        return false;
    }

    @Override
    public void setMessage(SpecialCircumstanceMessage specialCircumstanceMessage) {
        this.message = specialCircumstanceMessage;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners of the property with id 44 and then requests a rebind; the views
        // change only when executeBindings next runs.
        notifyPropertyChanged(44);
        requestRebind();
    }
}
