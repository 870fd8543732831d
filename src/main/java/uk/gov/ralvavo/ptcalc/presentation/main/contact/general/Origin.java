package uk.gov.ralvavo.ptcalc.presentation.main.contact.general;

import android.net.Uri;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

/**
 * Origins from which a contact page is opened
 */
public enum Origin {

    /**
     * The simple assessment payment help's report link (PelriZoHelpFragment); no deep link opens that help.
     */
    SIMPLE_ASSESSMENT(R.string.report_problem_simple_assessment_title,
        null,
        "Simple Assessment payments"
    ),
    /**
     * Each constant pairs a title resource, a deep link and a plain label used as a field value.
     */
    SA(R.string.getSaEnquiriesPageTitle,
        DeepLinkDestination.SA_GET_HELP.getDeepLinkUri(),
        "SA payments"
    ),
    HTS(R.string.cross_module_hts_text,
        DeepLinkDestination.HTS_HELP.getDeepLinkUri(),
        "HTS"
    );

    /** Resource id of label to be used for the origin */
    public final int labelResId;

    /** A {@link Uri} used for deep links */
    public final Uri deepLinkUri;

    /** A label to be used as field value for the origin */
    public final String label;

    /**
     * The second parameter is stored as deepLinkUri, not as a separate origin value.
     */
    Origin(int labelResId,
                             Uri origin,
                             String label) {
        this.labelResId = labelResId;
        this.deepLinkUri = origin;
        this.label = label;
    }

}
