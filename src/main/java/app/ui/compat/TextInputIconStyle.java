/*
 * Holds end-icon settings in one of two forms. The no-argument form uses a five-slot array that
 * doubles as the owner. The other reads drawable resource ids from text input layout attributes
 * and keeps a SparseArray.
 */
package app.ui.compat;

import android.util.SparseArray;

import com.google.android.material.R$styleable;

import textfield.EndIconContainer;

import widget.IncludedLayouts;

public final class TextInputIconStyle {
    public final int endIconDrawableRes;
    public final Object storage;
    public Object owner;
    public int passwordToggleDrawableRes;

    public TextInputIconStyle() {
        this.endIconDrawableRes = 4;
        this.storage = new Object[5];
        this.owner = this.storage;
    }

    public TextInputIconStyle(EndIconContainer iconPlacement, IncludedLayouts includedLayoutDetector) {
        this.storage = new SparseArray();
        this.owner = iconPlacement;
        // 0 is passed as the fallback id when the attribute is missing, and
        // passwordToggleDrawableRes also stays 0 in the no-argument constructor.
        this.endIconDrawableRes = includedLayoutDetector.getResourceId(R$styleable.TextInputLayout_endIconDrawable, 0);
        this.passwordToggleDrawableRes = includedLayoutDetector.getResourceId(R$styleable.TextInputLayout_passwordToggleDrawable, 0);
    }
}
