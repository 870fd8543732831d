/*
 * Holds the four view references of the PDF screen and the screen's view model, which is stored
 * and read through a plain setter and getter. No field is observed, so the base registers zero
 * local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfViewViewModel;

public abstract class PdfViewerBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final PDFView inAppPdfView;
    public final ScrollView pdfError;
    public final uk.gov.ralvavo.components.molecule.status.StatusView statusView;
    /** The layout's one variable (vm), which the screen sets; no expression reads it. */
    @Bindable
    public InAppPdfViewViewModel mVm;

    static {
        DEFAULT_VALUE = 0;
    }

    public PdfViewerBindingBase(Object _bindingComponent, View _root, LinearLayout container, PDFView inAppPdfView, ScrollView pdfError, uk.gov.ralvavo.components.molecule.status.StatusView statusView) {
        // Zero local field slots, since no observable field of this layout is tracked.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.inAppPdfView = inAppPdfView;
        this.pdfError = pdfError;
        this.statusView = statusView;
    }

    public void setVm(InAppPdfViewViewModel vm) {
        // Stores the model without requesting a rebind or notifying observers; passing null clears
        // it.
        mVm = vm;
    }

    public InAppPdfViewViewModel getVm() {
        return mVm;
    }
}
