/*
 * Binds an ExtendedBrowserViewModel's fields to an address bar, a navigation bar and three image
 * buttons; the WebView is looked up but executeBindings never writes to it. onFieldChange turns
 * one property change into one dirty bit, and invalidateAll sets the full-refresh bit.
 * executeBindings snapshots the bits, reads only the view-model fields whose mask matches, and
 * writes only the matching views. After construction, every method that touches mDirtyFlags does
 * so inside synchronized (this), so bits set by onFieldChange cannot interleave with the snapshot.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.ExtendedBrowserViewModel;

/**
 * Binds an ExtendedBrowserViewModel to the browser layout. Each bit of mDirtyFlags marks a
 * view-model field whose views must be rewritten on the next executeBindings pass.
 */
public class ExtendedBrowserBindingImpl extends ExtendedBrowserBinding {

    /**
     * Maps the web_view resource id to slot 6 of the bindings array, which the private constructor
     * casts to the WebView; the other six slots have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        ExtendedBrowserBindingImpl.sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.web_view, 6);
    }

    /**
     * Bits 0x1 to 0x40 are field changes set in onFieldChange, and 0x80 is the full-refresh bit set by invalidateAll. Bits
     * 0x100 to 0x800 record which visibility branch executeBindings took.
     */
    public long mDirtyFlags;

    /**
     * Looks up the layout's views into a seven-slot array (indices 0 to 6) with no included
     * layouts, then hands it to the private constructor.
     */
    public ExtendedBrowserBindingImpl(
            final DataBindingComponent bindingComponent, final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        null,
                        ExtendedBrowserBindingImpl.sViewsWithIds));
    }

    /**
     * Slots are cast in the order the base constructor takes them: 1 is the EditText, 0 the root
     * RelativeLayout, 6 the WebView, 2 the LinearLayout, and 3, 5 and 4 the three ImageButtons.
     * The 1 passed to super is the number of observed local fields, which matches the single case
     * 0 in onFieldChange.
     */
    private ExtendedBrowserBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (EditText) bindings[1],
                (RelativeLayout) bindings[0],
                (WebView) bindings[6],
                (LinearLayout) bindings[2],
                (ImageButton) bindings[3],
                (ImageButton) bindings[5],
                (ImageButton) bindings[4]);
        // Starts with every bit set, so hasPendingBindings reports pending work until invalidateAll narrows the flags to the
        // full-refresh bit.
        this.mDirtyFlags = -1L;
        this.addressBar.setTag(null);
        this.toolbar.setTag(null);
        this.navigationBar.setTag(null);
        this.backButton.setTag(null);
        this.forwardButton.setTag(null);
        this.refreshButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x80 and requests a rebind, so the first
        // executeBindings pass writes every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, which every mask in executeBindings includes, so the next pass rewrites every bound
            // view.
            this.mDirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change flagged while the rest of executeBindings runs then
            // stays set for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        // Reads the view model once, so every value in this pass comes from the same object; when
        // it is null, the strings stay null and both display flags stay false.
        final ExtendedBrowserViewModel viewModel = this.viewModel;
        String mCurrentUrl = null;
        String mDownloadUrl = null;
        String mErrorMessage = null;
        String mNavigationContentDescription = null;
        boolean mDisplayAddressBar = false;
        int addressBarVisibility = 0;
        boolean mDisplayNavigation = false;
        int navigationVisibility = 0;
        long extraFlags = 0L;
        // 0xFF covers the seven field bits and the full-refresh bit, so the branch bits from 0x100
        // up never trigger a read.
        if ((mDirtyFlags & 0xFFL) != 0x0L) {
            // Each mask is one field bit plus 0x1 (fieldId 0) and 0x80 (invalidateAll): 0x85 adds
            // 0x4 for displayAddressBar, 0x83 0x2 for currentUrl, 0x89 0x8 for displayNavigation,
            // 0x91 0x10 for the navigation description, 0xA1 0x20 for errorMessage and 0xC1 0x40
            // for downloadUrl. Example: fieldId 46 sets only 0x8, so only the navigation bar's
            // visibility is rewritten.
            if ((mDirtyFlags & 0x85L) != 0x0L) {
                if (viewModel != null) {
                    mDisplayAddressBar = viewModel.displayAddressBar;
                }
                if ((mDirtyFlags & 0x85L) != 0x0L) {
                    if (mDisplayAddressBar) {
                        extraFlags = 512L;
                    } else {
                        extraFlags = 256L;
                    }
                    mDirtyFlags |= extraFlags;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, a refresh with 0x80 and a
                // null view model leaves the flag false and removes the address bar from the
                // layout.
                if (mDisplayAddressBar) {
                    addressBarVisibility = 0;
                } else {
                    addressBarVisibility = 8;
                }
            }
            // With no view model the description stays null, and the later write clears the back
            // button's description instead of skipping it.
            if ((mDirtyFlags & 0x91L) != 0x0L && viewModel != null) {
                mNavigationContentDescription = viewModel.navigationContentDescription;
            }
            if ((mDirtyFlags & 0xA1L) != 0x0L && viewModel != null) {
                mErrorMessage = viewModel.errorMessage;
            }
            if ((mDirtyFlags & 0x89L) != 0x0L) {
                if (viewModel != null) {
                    mDisplayNavigation = viewModel.displayNavigation;
                }
                if ((mDirtyFlags & 0x89L) != 0x0L) {
                    if (mDisplayNavigation) {
                        extraFlags = 2048L;
                    } else {
                        extraFlags = 1024L;
                    }
                    mDirtyFlags |= extraFlags;
                }
                if (mDisplayNavigation) {
                    navigationVisibility = 0;
                } else {
                    navigationVisibility = 8;
                }
            }
            if ((mDirtyFlags & 0xC1L) != 0x0L && viewModel != null) {
                mDownloadUrl = viewModel.downloadUrl;
            }
            if ((mDirtyFlags & 0x83L) != 0x0L && viewModel != null) {
                mCurrentUrl = viewModel.currentUrl;
            }
        }
        // Text and visibility use separate masks, so a currentUrl change (0x2) rewrites only the
        // text and a displayAddressBar change (0x4) only the visibility.
        if ((mDirtyFlags & 0x83L) != 0x0L) {
            // TextViewBindingAdapter.setText leaves the EditText alone when the new text matches
            // what it already shows, so rebinding the same URL does not reset the cursor.
            TextViewBindingAdapter.setText(this.addressBar, mCurrentUrl);
        }
        if ((mDirtyFlags & 0x85L) != 0x0L) {
            this.addressBar.setVisibility(addressBarVisibility);
        }
        if ((mDirtyFlags & 0x89L) != 0x0L) {
            this.navigationBar.setVisibility(navigationVisibility);
        }
        // Content descriptions are written only when the build SDK is at least 4.
        if ((mDirtyFlags & 0x91L) != 0x0L && getBuildSdkInt() >= 4) {
            this.backButton.setContentDescription(mNavigationContentDescription);
        }
        if ((mDirtyFlags & 0xC1L) != 0x0L && getBuildSdkInt() >= 4) {
            this.forwardButton.setContentDescription(mDownloadUrl);
        }
        if ((mDirtyFlags & 0xA1L) != 0x0L && getBuildSdkInt() >= 4) {
            this.refreshButton.setContentDescription(mErrorMessage);
        }
    }

    /**
     * Only local field 0, the view model, is observed. Each known property id sets its own bit and
     * returns true, which makes the base class schedule a rebind. An unknown id, or any other
     * local field, sets nothing and returns false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Fails fast on a value that is not a view model.
                final ExtendedBrowserViewModel changedViewModel = (ExtendedBrowserViewModel) o;
                // fieldId 0 is the data-binding id for a change to the whole object; its bit 0x1
                // is in every mask, so all six view writes run.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                }
                else if (fieldId == 2) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                }
                else if (fieldId == 1) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                }
                else if (fieldId == 46) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                }
                else if (fieldId == 5) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                }
                else if (fieldId == 28) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                }
                else {
                    if (fieldId != 53) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /** The view model is set on the field (the browser widget sets it); no variable is bound by id. */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }
}
