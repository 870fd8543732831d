/*
 * Binds the continue-saving layout, which takes no bound values, to its views through a four-slot
 * array. The slots are the root scroll view at 0, the card at 1, the paragraph at 2 and the button
 * at 3. The dirtyFlags word holds all the state: q() sets it to 1, m() reports it as pending and
 * f() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.ptcalc.R;

public final class ContinueSavingBindingImpl extends ContinueSavingBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * The word is -1 while the constructor runs, 1 after q() and 0 after f(), and it is always
     * read or written under the instance lock.
     */
    public long dirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        G();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.continue_saving_content, 1);
        sparseIntArray.put(R.id.continue_saving_paragraph_1, 2);
        sparseIntArray.put(R.id.continue_saving_button, 3);
    }

    public ContinueSavingBindingImpl(View view) {
        // Four slots cover the root plus the three ids in VIEW_IDS.
        this(view, D1.p_2.s(view, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout
    private ContinueSavingBindingImpl(View view, Object[] bindings) {
        super(null, view, (IconButton) bindings[3]);
        this.dirtyFlags = -1L;
        // Views without a field are still type-checked
        MaterialCardView continueSavingContent = (MaterialCardView) bindings[1];
        TextView continueSavingParagraph = (TextView) bindings[2];
        ((ScrollView) bindings[0]).setTag(null);
        J(view);
        // Runs last, so the first bind is requested only after the button field is set and J(view)
        // has run.
        q();
    }
}
