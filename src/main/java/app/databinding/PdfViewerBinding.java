/*
 * Binds the in-app PDF screen: a container, a PDF view, an error scroll view and a status view,
 * found in four slots by the id table and passed to the base class. One constructor maps a root
 * view itself and then clears the container's tag, tags the root and invalidates; the other takes
 * ready-made views and passes them straight through. Dirty tracking is a single word that
 * invalidateAll sets to 0x2 and executeBindings clears, and that pass updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import uk.gov.ralvavo.components.molecule.status.StatusView;

public final class PdfViewerBinding extends PdfViewerBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root container; the three ids fill slots 1 to 3.
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.pdf_error, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.pdf_error_status, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.in_app_pdf_view, 3);
    }

    public  long mDirtyFlags ;

    /**
     * Passes views straight to the base without tagging the root or invalidating, so callers using
     * it skip those setup steps.
     */
    public PdfViewerBinding(Object _bindingComponent, View _root, LinearLayout container, PDFView inAppPdfView, ScrollView pdfError, StatusView statusView) {
        super(_bindingComponent, _root, container, inAppPdfView, pdfError, statusView);
    }

    /** What the app's data-binder mapper builds for fragment_in_app_pdf_view (slot 0 the root, as the first commit's mapper reads it). */
    public PdfViewerBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PdfViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: slot 0 container, 3 PDF view, 1 error scroll
        // view, 2 status view.
        this(bindingComponent, root, (LinearLayout) bindings[0], (PDFView) bindings[3], (ScrollView) bindings[1], (StatusView) bindings[2]);
        // Clears the container's layout marker before setRootTag stores this binding on the root.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates fragment_in_app_pdf_view and binds it through the app's data-binder mapper. */
    public static PdfViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, uk.gov.ralvavo.ptcalc.R.layout.fragment_in_app_pdf_view, root, attachToRoot, null);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so a generic call with the vm variable is reported as unhandled;
     * setVm on the base stores it directly.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
