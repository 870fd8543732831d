/*
 * Declares the typed references for the analytics consent layout and inflates it from its resource
 * without a DataBindingComponent. The constructor hands the root and field count to
 * ViewDataBinding. It keeps a primary button, a Heading4, a SelectRowGroup and a PrivacyNoticeView
 * as public final fields.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.analytics.PrivacyNoticeView;

public abstract class FragmentAnalyticsConsentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Fields are assigned by argument position, not by parameter name: continueButton becomes
     * primaryButton, description becomes heading, toggleOptions becomes selectRowGroup and
     * scanAboutButton becomes privacyNotice.
     */
    public FragmentAnalyticsConsentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PrimaryButton continueButton, Heading4 description, SelectRowGroup toggleOptions, Heading5 manualCodeTitle, SelectRowView optIn, SelectRowView optOut, LinearLayout question, ImageView qrImage, PrivacyNoticeView scanAboutButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = continueButton;
        this.heading = description;
        this.selectRowGroup = toggleOptions;
        this.privacyNotice = scanAboutButton;
    }
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton primaryButton;
    public final uk.gov.ralvavo.components.atom.heading.Heading4 heading;
    public final uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup selectRowGroup;
    public final uk.gov.ralvavo.ptcalc.presentation.analytics.PrivacyNoticeView privacyNotice;

    /**
     * When attachToRoot is true the inflated view is added to root; when it is false, root only
     * supplies layout params and may be null.
     */
    public static FragmentAnalyticsConsentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_analytics_consent, root, attachToRoot, null);
    }
}
