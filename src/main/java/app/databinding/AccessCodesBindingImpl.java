package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;

public final class AccessCodesBindingImpl extends TaxAccountMenuBaseBinding {
    /**
     * Slot 1 holds the included toolbar layout, and slots 2 to 11 hold the views listed below,
     * giving 12 slots in all.
     */
    public static final h.f_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // Sized to 12, which must cover slot 0 (the root), slot 1 (the toolbar) and the ten mapped
        // ids.
        h.f_2 includedLayouts = new h.f_2(12);
        INCLUDES = includedLayouts;
        includedLayouts.Q(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.access_codes_help, 2);
        sparseIntArray.put(R.id.linear_layout_scroll_view_content, 3);
        sparseIntArray.put(R.id.section_missing, 4);
        sparseIntArray.put(R.id.missing_access_code_button, 5);
        sparseIntArray.put(R.id.no_qr_code_button, 6);
        sparseIntArray.put(R.id.section_edit, 7);
        sparseIntArray.put(R.id.delete_code_button, 8);
        sparseIntArray.put(R.id.rename_code_button, 9);
        sparseIntArray.put(R.id.section_not_working, 10);
        sparseIntArray.put(R.id.fix_access_code_button, 11);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbar.g();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.m();
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.q();
        G();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        AbstractToolbarBinding toolbarBinding = (AbstractToolbarBinding) obj;
        if (i2 != 0) {
            return false;
        }
        // Bit 0 marks the included toolbar as changed
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public AccessCodesBindingImpl(Object obj, View view, RelativeLayout relativeLayout, AbstractToolbarBinding abstractToolbarBinding, SecondaryButton secondaryButton, SecondaryButton secondaryButton2, SecondaryButton secondaryButton3, SecondaryButton secondaryButton4, SecondaryButton secondaryButton5, PrimaryCardView primaryCardView, PrimaryCardView primaryCardView2) {
        super(obj, view, relativeLayout, abstractToolbarBinding, secondaryButton, secondaryButton2, secondaryButton3, secondaryButton4, secondaryButton5, primaryCardView, primaryCardView2);
    }
}
