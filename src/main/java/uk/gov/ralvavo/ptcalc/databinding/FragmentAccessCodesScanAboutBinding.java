/*
 * Declares the typed references for the access-code scan-about layout, which a subclass fills from
 * its bindings array. The constructor passes the root and field count to ViewDataBinding. It keeps
 * the content layout, the included toolbar binding and the two buttons as public final fields.
 * inflate builds an instance from the layout resource without a DataBindingComponent.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.bullet.BulletedTextView;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.ptcalc.R;

public abstract class FragmentAccessCodesScanAboutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are assigned by argument position: secondaryButton takes the scanButton argument and
     * primaryButton takes title. A caller that swaps them swaps the buttons.
     */
    public FragmentAccessCodesScanAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout content, LayoutToolbarBinding toolbar, TextView description1, BulletedTextView description2, BulletedTextView description3, Heading5 description4, ImageView image, SecondaryButton scanButton, PrimaryButton title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = content;
        this.toolbar = toolbar;
        this.secondaryButton = scanButton;
        this.primaryButton = title;
    }
    public final android.widget.LinearLayout contentLayout;
    /**
     * Holds the included toolbar's binding, not a view, so its views are reached through it.
     */
    public final LayoutToolbarBinding toolbar;
    public final uk.gov.ralvavo.components.atom.button.SecondaryButton secondaryButton;
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton;

    /**
     * Inflates fragment_access_codes_scan_about (what an access code is, before scanning) through the app's data-binder mapper.
     */
    public static FragmentAccessCodesScanAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_access_codes_scan_about, root, attachToRoot, null);
    }

}
