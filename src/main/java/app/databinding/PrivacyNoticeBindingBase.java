/*
 * Base for the privacy notice binding, holding its toolbar binding and PrivacyNoticeView as final
 * fields.
 */
package app.databinding;

import android.view.View;

import binding.DataBindingUtil;
import uk.gov.ralvavo.ptcalc.presentation.analytics.PrivacyNoticeView;

public abstract class PrivacyNoticeBindingBase extends DataBindingUtil {

    public static final int defaultIndex = 0;

    public final AbstractToolbarBinding toolbar;

    public final PrivacyNoticeView privacyNotice;

    public PrivacyNoticeBindingBase(Object obj, View view, AbstractToolbarBinding abstractToolbarBinding, PrivacyNoticeView privacyNoticeView) {
        // Passes 1 where the other bases pass 0; the subclass's onFieldChange handles local field
        // 0.
        super(1, view, obj);
        this.toolbar = abstractToolbarBinding;
        this.privacyNotice = privacyNoticeView;
    }
}
