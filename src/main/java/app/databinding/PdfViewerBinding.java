package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.PDFView;

import uk.gov.ralvavo.components.molecule.status.StatusView;

/**
 * PDF viewer binding; every view is supplied by the caller.
 */
public final class PdfViewerBinding extends PdfViewerBindingBase  {

    /**
     * The scroll view has no entry here, although the constructor takes it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.pdf_error, 1);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.pdf_error_status, 2);
        sViewsWithIds.put(uk.gov.ralvavo.ptcalc.R.id.in_app_pdf_view, 3);
    }

    public  long mDirtyFlags ;

    public PdfViewerBinding(Object _bindingComponent, View _root, LinearLayout pdfError, PDFView inAppPdfView, ScrollView scrollView, StatusView pdfErrorStatus) {
        // The binding does not tag the root or invalidate itself when it is built.
        super(_bindingComponent, _root, pdfError, inAppPdfView, scrollView, pdfErrorStatus);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No bound values, so the bind only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
