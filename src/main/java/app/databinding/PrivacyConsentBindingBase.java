/*
 * Base for the privacy consent binding that holds the heading, select row group, privacy notice
 * and primary button, passing 0, the view and the component to BindingBase in that order.
 * AnalyticsConsentBinding fills these from its mapped slots 3, 6, 4 and 9.
 */
package app.databinding;

import android.view.View;

import binding.BindingBase;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading4;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.ptcalc.presentation.analytics.PrivacyNoticeView;

public abstract class PrivacyConsentBindingBase extends BindingBase {
    public static final int DEFAULT_VALUE = 0;
    public final Heading4 heading;
    public final PrimaryButton primaryButton;
    public final PrivacyNoticeView privacyNoticeView;
    public final SelectRowGroup selectRowGroup;

    public PrivacyConsentBindingBase(Object obj, View view, PrimaryButton primaryButton, Heading4 heading, SelectRowGroup selectRowGroup, PrivacyNoticeView privacyNoticeView) {
        super(0, view, obj);
        this.primaryButton = primaryButton;
        this.heading = heading;
        this.selectRowGroup = selectRowGroup;
        this.privacyNoticeView = privacyNoticeView;
    }
}
