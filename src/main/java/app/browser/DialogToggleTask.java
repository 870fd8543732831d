/*
 * Runnable that shows or dismisses a web browser fragment's progress dialog; PdfDownloader posts
 * it through its main-thread runner.
 */
package app.browser;

import com.google.protobuf.m0_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.BaseWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;

public final class DialogToggleTask implements Runnable {
    public final int kind;
    /**
     * Cast to m0_2 in run, where its y field picks the fragment type and its z field holds the
     * fragment.
     */
    public final ViewModelFactory2 target;

    public DialogToggleTask(ViewModelFactory2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    // Kind 0 shows the fragment's progress dialog, any other kind dismisses it.
    @Override
    public final void run() {
        int i = this.kind;
        m0_2 target = (m0_2) this.target;
        switch (i) {
            case 0:
                // When y equals 18, z is treated as a BaseWebBrowserFragment; any other value
                // treats z as a MainActivityWebBrowserFragment, and a mismatch fails with
                // ClassCastException.
                switch (target.y) {
                    case 18:
                        ((BaseWebBrowserFragment) target.z).progressDialog.show();
                        return;
                    default:
                        ((MainActivityWebBrowserFragment) target.z).progressDialog.show();
                        return;
                }
            default:
                switch (target.y) {
                    case 18:
                        ((BaseWebBrowserFragment) target.z).progressDialog.dismiss();
                        return;
                    default:
                        ((MainActivityWebBrowserFragment) target.z).progressDialog.dismiss();
                        return;
                }
        }
    }
}
