/*
 * Binds a heading and a body text from a TaldaVexViewModel, taking each text from a nullable
 * string resource id when one is set and from a plain string otherwise. The four view-model values
 * go to L under slots 0 to 3, and x() turns a change in a slot with i2 of 0 into bit 1, 2, 4 or 8
 * of dirtyFlags. setViewModel adds 16 and q() sets 32. f() snapshots and clears the flags, reads
 * only the values those bits touch, and updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.taldavex.TaldaVexViewModel;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;

public final class LogoHeadingBinding extends AbstractPaymentDetailsBinding {
    public static final SparseIntArray viewIdKeys = new SparseIntArray();
    /**
     * Bits 1, 2, 4 and 8 stand for body, bodyRes, title and titleRes; bits 64 to 512 are only ever
     * set on f()'s local copy, to record which source each text uses.
     */
    public long dirtyFlags;

    static {
        viewIdKeys.put(R.id.hmrc_logo, 3);
        viewIdKeys.put(R.id.button_container, 4);
    }

    public LogoHeadingBinding(Object component, View view, LinearLayout buttonContainer, TextView hmrcLogo, ScrollView scrollView, Heading5 forceUpdateHeader) {
        super(component, view, buttonContainer, hmrcLogo, scrollView, forceUpdateHeader);
    }

    @Override
    public final void setViewModel(TaldaVexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 lies in both the body mask 51 and the title mask 60, so a new view model
            // refreshes both texts.
            this.dirtyFlags |= 16;
        }
        e(11);
        G();
    }

    // A text resource id, when set, takes precedence over the plain text.
    @Override
    public final void f() {
        long dirtyFlags;
        // Reading and zeroing under one lock means bits set while f() runs stay for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaldaVexViewModel viewModel = this.viewModel;
        Integer bodyRes;
        boolean hasBodyRes;
        Integer titleRes;
        boolean hasTitleRes;
        // 63 covers every trigger bit; with none set, both ids stay null and neither view is
        // touched.
        if ((dirtyFlags & 63) != 0) {
            // 51 = 1 + 2 + 16 + 32, the bits the body depends on. Example: a title-only change
            // leaves dirtyFlags at 4, and 4 & 51 is 0, so the body is skipped.
            long bodyFlags = dirtyFlags & 51;
            if (bodyFlags != 0) {
                androidx.lifecycle.G_2 bodyResData;
                if (viewModel != null) {
                    bodyResData = viewModel.bodyRes;
                } else {
                    bodyResData = null;
                }
                L(1, bodyResData);
                if (bodyResData != null) {
                    bodyRes = (Integer) bodyResData.d();
                } else {
                    bodyRes = null;
                }
                hasBodyRes = bodyRes != null;
                if (bodyFlags != 0) {
                    if (hasBodyRes) {
                        // 128 picks the resource text and 64 the plain string; the plain string is
                        // only read when no id is set.
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            } else {
                bodyRes = null;
                hasBodyRes = false;
            }
            // 60 = 4 + 8 + 16 + 32, the title's counterpart of 51.
            long titleFlags = dirtyFlags & 60;
            if (titleFlags != 0) {
                androidx.lifecycle.G_2 titleResData;
                if (viewModel != null) {
                    titleResData = viewModel.titleRes;
                } else {
                    titleResData = null;
                }
                L(3, titleResData);
                if (titleResData != null) {
                    titleRes = (Integer) titleResData.d();
                } else {
                    titleRes = null;
                }
                hasTitleRes = titleRes != null;
                if (titleFlags != 0) {
                    if (hasTitleRes) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
            } else {
                titleRes = null;
                hasTitleRes = false;
            }
        } else {
            bodyRes = null;
            titleRes = null;
            hasBodyRes = false;
            hasTitleRes = false;
        }
        String body;
        if ((dirtyFlags & 64) != 0) {
            androidx.lifecycle.G_2 bodyData;
            if (viewModel != null) {
                bodyData = viewModel.body;
            } else {
                bodyData = null;
            }
            L(0, bodyData);
            if (bodyData != null) {
                body = (String) bodyData.d();
            } else {
                body = null;
            }
        } else {
            body = null;
        }
        String bodyFromRes;
        if ((dirtyFlags & 128) != 0) {
            // bodyRes is non-null here, since 128 is only set when hasBodyRes is true; the id
            // becomes text through the Context's getString.
            int bodyResId = D1.p_2.H(bodyRes);
            bodyFromRes = C.getContext().getString(bodyResId);
        } else {
            bodyFromRes = null;
        }
        String title;
        if ((dirtyFlags & 256) != 0) {
            androidx.lifecycle.G_2 titleData;
            if (viewModel != null) {
                titleData = viewModel.title;
            } else {
                titleData = null;
            }
            L(2, titleData);
            if (titleData != null) {
                title = (String) titleData.d();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        String titleFromRes;
        if ((dirtyFlags & 512) != 0) {
            int titleResId = D1.p_2.H(titleRes);
            titleFromRes = C.getContext().getString(titleResId);
        } else {
            titleFromRes = null;
        }
        // Masks 51 and 60 leave out bits 64 to 512 added above, so these equal the earlier values;
        // when zero, the text is nulled and its view is skipped.
        long bodyFlags = dirtyFlags & 51;
        if (bodyFlags != 0) {
            if (hasBodyRes) {
                body = bodyFromRes;
            }
        } else {
            body = null;
        }
        long titleFlags = dirtyFlags & 60;
        if (titleFlags != 0) {
            // The title mirrors the body with the roles swapped, and titleFromRes ends as the
            // result. Example: titleRes null and title "Hi" set bit 256, so titleFromRes becomes
            // "Hi".
            if (!hasTitleRes) {
                titleFromRes = title;
            }
        } else {
            titleFromRes = null;
        }
        if (bodyFlags != 0) {
            // J2 is called for a view only when its own mask matched, so a title-only change never
            // reaches bodyText.
            a9.e_2.J2(bodyText, body);
        }
        if (titleFlags != 0) {
            a9.e_2.J2(heading, titleFromRes);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            // 32 lies in both masks, so the next f() re-reads every view-model value and calls J2
            // for both views.
            this.dirtyFlags = 32;
        }
        G();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        // Case i matches the slot passed to L in f(); any other i, or an i2 other than 0, returns
        // false and sets no bit.
        switch (i) {
            case 0: {
                androidx.lifecycle.E_2 body = (androidx.lifecycle.E_2) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.E_2 bodyRes = (androidx.lifecycle.E_2) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                androidx.lifecycle.E_2 title = (androidx.lifecycle.E_2) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.E_2 titleRes = (androidx.lifecycle.E_2) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            default:
                return false;
        }
    }
}
