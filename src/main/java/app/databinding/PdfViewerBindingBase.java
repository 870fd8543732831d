package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.PDFView;

import binding.ViewDataBinding;

/**
 * Base for the PDF screen, holding both the in-app PDF view and an error layout with its status
 * view.
 */
public abstract class PdfViewerBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LinearLayout pdfError;
    public final PDFView inAppPdfView;
    public final ScrollView scrollView;
    public final uk.gov.ralvavo.components.molecule.status.StatusView pdfErrorStatus;

    static {
        DEFAULT_VALUE = 0;
    }

    public PdfViewerBindingBase(Object _bindingComponent, View _root, LinearLayout pdfError, PDFView inAppPdfView, ScrollView scrollView, uk.gov.ralvavo.components.molecule.status.StatusView pdfErrorStatus) {
        // No observable local fields.
        super(0, _root, _bindingComponent);
        this.pdfError = pdfError;
        this.inAppPdfView = inAppPdfView;
        this.scrollView = scrollView;
        this.pdfErrorStatus = pdfErrorStatus;
    }
}
