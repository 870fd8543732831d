/*
 * Binds a dialog laid out inside a ScrollView that has a close button, heading, image, sub-heading
 * and primary button. One six-slot mapBindings pass finds the views, and the close button, scroll
 * view and primary button go to the base class. No variables or observed fields exist, so a single
 * dirty bit is the only state. That bit is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;

public final class ImageHeadingDialogBinding extends ImageButtonBaseBinding
{
    /**
     * Five view ids map to slots 1 to 5. Slot 0 is the root ScrollView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        ImageHeadingDialogBinding.VIEWS_WITH_IDS.put(R.id.close_button, 1);
        ImageHeadingDialogBinding.VIEWS_WITH_IDS.put(R.id.heading, 2);
        ImageHeadingDialogBinding.VIEWS_WITH_IDS.put(R.id.image, 3);
        ImageHeadingDialogBinding.VIEWS_WITH_IDS.put(R.id.sub_heading, 4);
        ImageHeadingDialogBinding.VIEWS_WITH_IDS.put(R.id.primary_button, 5);
    }
    
    public ImageHeadingDialogBinding(final View view) {
        // The null component and null includes mean the views are found only by the id table.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, VIEWS_WITH_IDS));
    }

    private ImageHeadingDialogBinding(final View view, final Object[] mapBindings) {
        // Slot 0, the root, is passed as the base's scroll view. Slots 1 and 5 are the close and
        // primary buttons.
        super((Object)null, view, (ImageButton)mapBindings[1], (ScrollView)mapBindings[0], (MaterialButton)mapBindings[5]);
        final TextView heading = (TextView)mapBindings[2];
        final ImageView image = (ImageView)mapBindings[3];
        final TextView subHeading = (TextView)mapBindings[4];
        this.dirtyFlags = -1L;
        // Uses the base's scrollView field, which the super call has just set from slot 0.
        this.scrollView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }
}
