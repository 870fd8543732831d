package pdfviewer;

import uk.gov.ralvavo.ptcalc.presentation.pdf.InAppPdfViewFragment;

/**
 * What the fragment component does for InAppPdfViewFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface InAppPdfViewFragmentComponent {
    void injectInAppPdfViewFragment(InAppPdfViewFragment fragment);
}
