/*
 * Abstract base for a paperless settings binding. It stores the included verified and re-opt-in
 * bindings, five FrameLayout containers, a scroll view and a status view, all assigned once in the
 * constructor. The only mutable field is the view model, which subclasses read when binding. The
 * constructor passes 2, the root view and the component to DataBindingUtil before the assignments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import binding.DataBindingUtil;
import uk.gov.ralvavo.components.molecule.status.StatusView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsViewModel;

public abstract class PaperlessSettingsBaseBinding extends DataBindingUtil {

    public static final int DEFAULT_VALUE;
    public final PaperlessSettingsBinding verifiedLayout;
    public final FrameLayout offLayout;
    public final UnverifiedEmailBindingBase reOptInLayout;
    public final FrameLayout unverifiedLayout;
    public final FrameLayout bouncedLayout;
    public final ScrollView scrollView;
    public final StatusView statusView;
    public final FrameLayout lcdView;
    public final FrameLayout emcView;
    /**
     * Set by callers before a rebind. PaperlessSettingsBinding5's executeBindings reads it once
     * into a local and hands it, null included, to its children.
     */
    public PaperlessSettingsViewModel paperlessSettings;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * References are stored strictly by position. Several parameters share the FrameLayout type,
     * so a subclass that swaps two of them still compiles but binds the wrong container.
     */
    public PaperlessSettingsBaseBinding(final Object o, final View view, final PaperlessSettingsBinding verifiedLayout, final FrameLayout offLayout, final UnverifiedEmailBindingBase reOptInLayout, final FrameLayout unverifiedLayout, final FrameLayout bouncedLayout, final ScrollView scrollView, final StatusView statusView, final FrameLayout lcd_layout, final FrameLayout emc_layout) {
        super(2, view, o);
        this.verifiedLayout = verifiedLayout;
        this.offLayout = offLayout;
        this.reOptInLayout = reOptInLayout;
        this.unverifiedLayout = unverifiedLayout;
        this.bouncedLayout = bouncedLayout;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.lcdView = lcd_layout;
        this.emcView = emc_layout;
    }

}
