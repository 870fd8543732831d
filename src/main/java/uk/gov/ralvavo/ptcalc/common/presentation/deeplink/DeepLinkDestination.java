/*
 * Maps in-app destinations to deep link URIs under the base URI from DeepLinkMapper. Each constant
 * holds a path, an auth flag and an optional subPath, resolved at construction from a mask of
 * defaulted arguments. getDeepLinkUri builds the path with -deepLink and adds the subPath when one
 * is set. getDeepLinkUriForArg appends a caller-supplied segment in its place.
 */
package uk.gov.ralvavo.ptcalc.common.presentation.deeplink;

import android.net.Uri;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper;

public enum DeepLinkDestination {
    MONEY("money", false, (String) null, 6),
    COMMUNICATION("communication", false, (String) null, 6),
    PROFILE("profile", false, (String) null, 6),
    PAYE_SUMMARY("paye-summary", false, (String) null, 6),
    SELF_ASSESSMENT("self-assessment", false, "false", 2),
    TAX_CREDITS("tax-credits", false, (String) null, 6),
    TAX_CREDITS_HELP("tax-credits-help", false, (String) null, 6),
    CHILD_BENEFIT_HELP("child-benefit-help", false, (String) null, 6),
    FORM_TRACKER("form-tracker", false, (String) null, 6),
    TAX_CALCULATOR("tax-calculator", false, (String) null, 4),
    HTS("hts", false, (String) null, 6),
    ACCESS_CODES("access-codes", false, (String) null, 4),
    MESSAGES("messages", false, (String) null, 6),
    NEWS("news", false, (String) null, 4),
    YOUR_DETAILS("your-details", false, (String) null, 6),
    SETTINGS("settings", true, (String) null, 4),
    FEEDBACK("feedback", false, (String) null, 6),
    SA_GET_HELP("sa-get-help", false, (String) null, 6),
    PAPERLESS_SETTINGS("paperless-settings", false, (String) null, 6),
    REPORT_TECHNICAL_PROBLEM("report-technical-problem", false, (String) null, 6),
    HTS_HELP("hts-help", false, (String) null, 6),
    CHILD_BENEFIT("child-benefit", false, (String) null, 6),
    PAYE_INCOME_TAX_HISTORY("income-tax-history", false, (String) null, 6),
    GENERAL_DIGITAL_ASSISTANT_HELP("general-digital-assistant-help", false, (String) null, 6);
    
    public final String path;
    /**
     * Only TAX_CALCULATOR, ACCESS_CODES and NEWS end up false, as the constructor's mask handling
     * shows.
     */
    public final boolean requiresAuth;
    public final String subPath;

    // Bits of i mark arguments left at their defaults: 2 = requiresAuth (true), 4 = subPath (null).
    DeepLinkDestination(String str, boolean z, String str2, int i) {
        // Bit 2 replaces z with true, so entries passing false with mask 6, such as MONEY, still
        // require auth. Mask 4 keeps z, which is false for NEWS and true for SETTINGS.
        boolean z2 = (i & 2) != 0 ? true : z;
        String str3 = (i & 4) != 0 ? null : str2;
        this.path = str;
        this.requiresAuth = z2;
        this.subPath = str3;
    }

    public final Uri getDeepLinkUri() {
        String a = BundleUtils.appendStrings(new StringBuilder(), this.path, "-deepLink");
        String str = this.subPath;
        String str2 = a;
        // Only SELF_ASSESSMENT keeps a subPath, because its mask 2 leaves bit 4 clear. It alone
        // gets the extra /false segment.
        if (str != null) {
            str2 = str2 + '/' + str;
        }
        Uri baseUri = DeepLinkMapper.Companion.getBASE_URI();
        Uri withAppendedPath = Uri.withAppendedPath(DeepLinkMapper.Companion.getBASE_URI(), str2);
        Intrinsics.checkNotNullExpressionValue(withAppendedPath, "withAppendedPath(DeepLin\u2026.BASE_PATH, deepLinkPath)");
        return withAppendedPath;
    }

    /**
     * Ignores subPath and always appends the caller's arg after path-deepLink/. A null arg makes
     * the not-null check throw.
     */
    public final Uri getDeepLinkUriForArg(String str) {
        Intrinsics.checkNotNullParameter(str, "arg");
        Uri baseUri = DeepLinkMapper.Companion.getBASE_URI();
        Uri withAppendedPath = Uri.withAppendedPath(DeepLinkMapper.Companion.getBASE_URI(), this.path + "-deepLink/" + str);
        Intrinsics.checkNotNullExpressionValue(withAppendedPath, "withAppendedPath(DeepLin\u2026H, \"$path-deepLink/$arg\")");
        return withAppendedPath;
    }
}
