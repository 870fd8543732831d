/*
 * Fills the "your details" screen from a YourDetailsViewModel$ViewState$Success. It shows the
 * name, address, ni value, date of birth and utr, and hides one card when there is no utr. The
 * public constructor has mapBindings collect 25 views, and the private constructor hands them to
 * the superclass by slot and keeps the hero title view itself. invalidateAll sets the dirty bit,
 * and executeBindings takes a snapshot of the flags and mViewState, derives the texts and
 * visibility, then writes them to the views. Reads and writes to mDirtyFlags share the instance
 * lock.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.support.v4.media.MediaDescriptionCompatApi21$Builder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R$id;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.inset.InsetTextView;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.components.molecule.titleBodyView.H5TitleBodyView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsViewModel$ViewState$Success;

public class FragmentYourDetailsBindingImpl extends FragmentYourDetailsBinding {

    /**
     * Covers slots 7 to 24, which are views looked up by resource id only. Slots 0 to 6 are the
     * root and the views written in executeBindings, and those have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297407, 7);
        sViewsWithIds.put(2131297493, 8);
        sViewsWithIds.put(2131297731, 9);
        sViewsWithIds.put(2131296692, 10);
        sViewsWithIds.put(2131296593, 11);
        sViewsWithIds.put(2131296613, 12);
        sViewsWithIds.put(2131297239, 13);
        sViewsWithIds.put(2131296681, 14);
        sViewsWithIds.put(2131296523, 15);
        sViewsWithIds.put(2131297690, 16);
        sViewsWithIds.put(2131297178, 17);
        sViewsWithIds.put(2131296680, 18);
        sViewsWithIds.put(2131297177, 19);
        sViewsWithIds.put(2131297179, 20);
        sViewsWithIds.put(2131296597, 21);
        sViewsWithIds.put(2131297180, 22);
        sViewsWithIds.put(2131297377, 23);
        sViewsWithIds.put(2131296773, 24);
    }
    // views
    @NonNull
    public final H5TitleBodyView heroTitleBodyView;

    public FragmentYourDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array: the highest slot, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25
            , null, sViewsWithIds));
    }

    private FragmentYourDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index is cast to the type that the matching superclass parameter expects.
        // Moving a view to a different slot in the id map above means changing its index here too.
        super(bindingComponent, root, 0
            , (Barrier) bindings[15]
            , (MaterialCardView) bindings[11]
            , (MaterialCardView) bindings[21]
            , (IconButton) bindings[12]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[18]
            , (ImageView) bindings[14]
            , (PrimaryCardView) bindings[10]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[24]
            , (Barrier) bindings[19]
            , (PrimaryCardView) bindings[17]
            , (InsetTextView) bindings[20]
            , (H5TitleBodyView) bindings[22]
            , (TextView) bindings[6]
            , (IconButtonCardView) bindings[13]
            , (PrimaryButton) bindings[23]
            , (ScrollView) bindings[7]
            , (StatusView) bindings[8]
            , (TextView) bindings[1]
            , (PrimaryCardView) bindings[4]
            , (InsetTextView) bindings[16]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[9]
            );
        // Clears the tags on the root and the bound views, which mapBindings has already used to
        // place them.
        this.coordinatorLayout.setTag(null);
        this.titleView.setTag(null);
        // The hero title view has no superclass field, so this class keeps it. It receives the
        // address.
        this.heroTitleBodyView = (H5TitleBodyView) bindings[3];
        this.heroTitleBodyView.setTag(null);
        this.depictedItem.setTag(null);
        this.detailView.setTag(null);
        this.primaryCard.setTag(null);
        this.noteView.setTag(null);
        root.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2L makes the 0x3L checks in executeBindings pass, so every bound view
                // is written even if no view state has been supplied yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during the
        // rebind sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewState is read once into a local, so every value in this pass comes from the same
        // state object.
        YourDetailsViewModel$ViewState$Success viewState = mViewState;
        String firstTextViewValue = null;
        String nino = null;
        String viewStateAddress = null;
        String utrString = null;
        String viewStateFullName = null;
        String contentDescription = null;
        int viewVisibility = 0;

        // 0x3L matches both the 0x1 bit and the 0x2 bit. For example, right after construction
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the values are derived.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the state is null, all five strings stay null.
            if (viewState != null) {
                viewStateAddress = viewState.address;
                viewStateFullName = viewState.fullName;
                firstTextViewValue = viewState.dateOfBirth;
                nino = viewState.ni;
                utrString = viewState.utr;
            }
            // Formats a string resource with the date of birth as its argument, even when that
            // argument is null.
            contentDescription = detailView.getResources().getString(2131890185, firstTextViewValue);
            boolean utrNotNull = utrString != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if(utrNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the card is hidden when there is no UTR
            viewVisibility = utrNotNull ? View.VISIBLE : View.GONE;
        }

        // Both the texts and the visibility are written only on passes whose dirty bits matched,
        // so nothing changes on a pass without them.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text is handed, with its view, to MediaDescriptionCompatApi21$Builder.c0.
            MediaDescriptionCompatApi21$Builder.c0(titleView, viewStateFullName);
            heroTitleBodyView.setBody(viewStateAddress);
            MediaDescriptionCompatApi21$Builder.c0(depictedItem, nino);
            MediaDescriptionCompatApi21$Builder.c0(detailView, firstTextViewValue);
            // With a utr such as "1234567890" the card is VISIBLE. With a null utr or a null state
            // it is GONE.
            primaryCard.setVisibility(viewVisibility);
            MediaDescriptionCompatApi21$Builder.c0(noteView, utrString);
            // View.setContentDescription exists from API level 4, so the call is guarded by the
            // build SDK level.
            if (getBuildSdkInt() >= 4) {
                detailView.setContentDescription(contentDescription);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
