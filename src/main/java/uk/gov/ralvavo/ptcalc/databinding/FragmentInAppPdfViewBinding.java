package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfViewViewModel;

/**
 * Binding of fragment_in_app_pdf_view: the PDF view and the error block (a status view in a scroll
 * view) inside the container, with the screen's view model as its one variable.
 */
public abstract class FragmentInAppPdfViewBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final PDFView inAppPdfView;

    public final ScrollView pdfError;

    public final StatusView statusView;

    protected InAppPdfViewViewModel mVm;

    protected FragmentInAppPdfViewBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout container, PDFView inAppPdfView, ScrollView pdfError, StatusView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.inAppPdfView = inAppPdfView;
        this.pdfError = pdfError;
        this.statusView = statusView;
    }

    public abstract void setVm(InAppPdfViewViewModel vm);

    public InAppPdfViewViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates fragment_in_app_pdf_view and binds it. No data-binder mapper registers this layout,
     * so the binding is made here directly, as the mapper would make it.
     */
    public static FragmentInAppPdfViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_in_app_pdf_view, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentInAppPdfViewBindingImpl(null, view);
    }
}
