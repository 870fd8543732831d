package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.github.barteksc.pdfviewer.PDFView;

import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfViewViewModel;

public class FragmentInAppPdfViewBindingImpl extends FragmentInAppPdfViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inAppPdfView, 1);
        sViewsWithIds.put(R.id.pdfError, 2);
        sViewsWithIds.put(R.id.statusView, 3);
    }

    public FragmentInAppPdfViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, the container; slots 1 to 3 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentInAppPdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (PDFView) bindings[1]
            , (ScrollView) bindings[2]
            , (StatusView) bindings[3]
            );
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * BR is not generated in this build: the one variable, vm, is told by its type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof InAppPdfViewViewModel) {
            setVm((InAppPdfViewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(InAppPdfViewViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expression to the view model, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
