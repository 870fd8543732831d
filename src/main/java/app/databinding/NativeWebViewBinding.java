/*
 * Concrete binding that copies properties of a WebBrowserState, held in viewModel, onto the
 * address field, the button row and the back, forward and reload buttons. x turns each changed
 * state property into one bit in staleFlags, q sets the catch-all bit 128, and m reports whether
 * any bit is set. f takes and clears the bits under the lock, then updates only the views whose
 * mask overlaps them. Every view mask combines its property's bit with bit 1 (whole state object)
 * and bit 128.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import a9.e_2;
import app.browser.WebBrowserState;
import D1.p_2;
import uk.gov.ralvavo.ptcalc.R$id;

public final class NativeWebViewBinding extends WebBrowserBinding4 {

    /**
     * Registers native_web_view as the only id-only view, in slot 6.
     */
    public static final SparseIntArray NATIVE_WEB_VIEW_VIEW_IDS = new SparseIntArray();

    /**
     * Bits are 1 state object, 2 url, 4 showProgress, 8 ready, 0x10 back, 0x20 reload, 0x40
     * forward description and 128 full refresh. The word starts at 0, so nothing is pending until
     * x or q sets a bit.
     */
    public long staleFlags;

    @Override
    public final void f() {
        long dirtyFlags;
        // Copying and zeroing under the lock lets changes that arrive during this pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = staleFlags;
            staleFlags = 0L;
        }
        // Read once, so the whole pass works from a single state reference.
        WebBrowserState state = viewModel;
        int buttonRowVisibility = 0;
        int inputVisibility;
        String backDescription;
        String reloadDescription;
        String forwardDescription;
        String url;
        // 0xff covers every property bit plus 128. When none is set, every guarded write below is
        // skipped.
        if ((0xffL & dirtyFlags) != 0L) {
            // 0x85 = 0x80 | 0x4 | 0x1, meaning full refresh, showProgress change or new state
            // object. For example, x with fieldId 1 sets 4, and 0x4 & 0x85 is nonzero, so input
            // visibility is recomputed.
            long progressFlags = dirtyFlags & 0x85L;
            if (progressFlags != 0L) {
                boolean showProgress;
                // A null state counts as false, which hides the address field.
                if (state != null) {
                    showProgress = state.showProgress;
                } else {
                    showProgress = false;
                }
                if (progressFlags != 0L) {
                    dirtyFlags |= showProgress ? 512L : 256L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the address field is shown only while
                // showProgress is true.
                if (!showProgress) {
                    inputVisibility = 8;
                } else {
                    inputVisibility = 0;
                }
            } else {
                inputVisibility = 0;
            }
            // A description is read only when its own mask matches; otherwise it stays null. The
            // matching write below uses the same mask, so null reaches a button only when its mask
            // matched and the state is null.
            backDescription = (dirtyFlags & 0x91L) != 0L && state != null ? state.backDescription : null;
            reloadDescription = (dirtyFlags & 0xa1L) != 0L && state != null ? state.reloadDescription : null;
            // 0x89 = 0x80 | 0x8 | 0x1 selects the ready flag.
            long readyFlags = dirtyFlags & 0x89L;
            if (readyFlags != 0L) {
                boolean ready;
                if (state != null) {
                    ready = state.ready;
                } else {
                    ready = false;
                }
                if (readyFlags != 0L) {
                    dirtyFlags |= ready ? 2048L : 1024L;
                }
                // When not ready, the row becomes GONE. Otherwise it keeps the initial 0, VISIBLE.
                if (!ready) {
                    buttonRowVisibility = 8;
                }
            }
            forwardDescription = (dirtyFlags & 0xc1L) != 0L && state != null ? state.forwardDescription : null;
            // 0x83 pairs the url bit 2 with bits 1 and 128.
            url = (dirtyFlags & 0x83L) != 0L && state != null ? state.url : null;
        } else {
            url = null;
            backDescription = null;
            reloadDescription = null;
            forwardDescription = null;
            inputVisibility = 0;
            buttonRowVisibility = 0;
        }
        // Each write uses the same mask that computed its value, so only views whose property
        // changed are touched.
        if ((dirtyFlags & 0x83L) != 0L) {
            e_2.J2(inputField, url);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            inputField.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            buttonRow.setVisibility(buttonRowVisibility);
        }
        // The content-description writes also require p_2.L >= 4. Below that, the three buttons
        // keep whatever description they already had.
        if ((dirtyFlags & 0x91L) != 0L && p_2.L >= 4) {
            backButton.setContentDescription(backDescription);
        }
        if ((0xc1L & dirtyFlags) != 0L && p_2.L >= 4) {
            forwardButton.setContentDescription(forwardDescription);
        }
        if ((dirtyFlags & 0xa1L) != 0L && p_2.L >= 4) {
            reloadButton.setContentDescription(reloadDescription);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Only this binding's bits are checked, because it holds no included bindings to ask.
            if (staleFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            // 128 lies inside every view mask, so the next f performs all six guarded view writes.
            staleFlags = 128L;
        }
        G();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the state object, is observed. Any other local field reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        WebBrowserState state = (WebBrowserState) object;
        // Field id to bit mapping: 0→1, 2→2, 1→4, 12→8, 4→0x10, 9→0x20, 14→0x40. Any other id
        // returns false without marking.
        if (fieldId == 0) {
            synchronized (this) {
                staleFlags |= 1L;
            }
        } else if (fieldId == 2) {
            synchronized (this) {
                staleFlags |= 2L;
            }
        } else if (fieldId == 1) {
            synchronized (this) {
                staleFlags |= 4L;
            }
        } else if (fieldId == 12) {
            synchronized (this) {
                staleFlags |= 8L;
            }
        } else if (fieldId == 4) {
            synchronized (this) {
                staleFlags |= 0x10L;
            }
        } else if (fieldId == 9) {
            synchronized (this) {
                staleFlags |= 0x20L;
            }
        } else {
            if (fieldId != 14) {
                return changed;
            }
            synchronized (this) {
                staleFlags |= 0x40L;
            }
        }
        // Reached only after a bit was set, so the caller learns that a pass is needed.
        return true;
    }

    public NativeWebViewBinding(Object bindingComponent, View root, EditText inputField,
            RelativeLayout contentLayout, WebView webView, LinearLayout buttonRow, ImageButton backButton,
            ImageButton forwardButton, ImageButton reloadButton) {
        super(bindingComponent, root, inputField, contentLayout, webView, buttonRow, backButton, forwardButton,
                reloadButton);
    }

    static {
        NATIVE_WEB_VIEW_VIEW_IDS.put(R$id.native_web_view, 6);
    }
}
