package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;

/**
 * A view's content description from a string resource, as the bindings set it (R8 had merged it into
 * MediaDescriptionCompatApi21$Builder.d0): resource 0, which a binding passes before it has a model, clears it.
 */
public final class ContentDescriptions {
    private ContentDescriptions() {
    }

    public static void setContentDescription(View view, int resId) {
        view.setContentDescription(resId == 0 ? null : view.getResources().getString(resId));
    }
}
