/*
 * Holds four link values picked by name from a list of TalviTecUrl entries: change of bank account
 * and proof of entitlement, each in a plain and a Cy-suffixed variant. The constructor searches
 * the list once per key and keeps the URL of the first entry whose name matches. A key with no
 * match, or a null list, leaves that field null. The getters return only these stored values and
 * never search again.
 */
package uk.gov.ralvavo.ptcalc.app.data.talvitec;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Keeps the class and its members from being removed or renamed when the app is shrunk.
 */
@Keep
public final class TalviTecUrls {
    public static final Companion Companion = new Companion();

    /** The Kotlin companion object; its constants are the static fields below. */
    public static final class Companion {
    }

    public static final int $stable = 0;

    /**
     * The KEY_ constants are compared exactly with TalviTecUrl.getName(); the Cy keys select the
     * second variant of each link.
     */
    public static final String KEY_CHANGE_BANK_ACCOUNT = "cbChangeBankAccountUrl";

    public static final String KEY_CHANGE_BANK_ACCOUNT_CY = "cbChangeBankAccountUrlCy";

    public static final String KEY_PROOF_OF_ENTITLEMENT = "cbProofOfEntitlementUrl";

    public static final String KEY_PROOF_OF_ENTITLEMENT_CY = "cbProofOfEntitlementUrlCy";

    public static final String CHANGE_BANK_ACCOUNT_URL = "change-of-bank";

    public static final String CHANGE_BANK_ACCOUNT_CY_URL = "change-of-bank";

    public static final String PROOF_OF_ENTITLEMENT_URL = "view-proof-entitlement";

    public static final String PROOF_OF_ENTITLEMENT_CY_URL = "view-proof-entitlement";

    private final String cbChangeBankAccountUrl;

    private final String cbChangeBankAccountUrlCy;

    private final String cbProofOfEntitlementUrl;

    private final String cbProofOfEntitlementUrlCy;

    public TalviTecUrls(final List<TalviTecUrl> urls) {
        // All four locals start null and change only on a match, so a null list or a missing name
        // leaves the matching field null.
        String newCbProofOfEntitlementUrl = null;
        String newCbChangeBankAccountUrl = null;
        String newCbProofOfEntitlementUrlCy = null;
        String newCbChangeBankAccountUrlCy = null;
        if (urls != null) {
            // findFirst keeps the earliest match: with two entries named cbProofOfEntitlementUrl
            // holding a and then b, the field becomes a.
            final TalviTecUrl proofEntitlement = urls.stream()
                    .filter(url -> Intrinsics.areEqual(url.getName(), KEY_PROOF_OF_ENTITLEMENT))
                    .findFirst()
                    .orElse(null);

            if (proofEntitlement != null) {
                newCbProofOfEntitlementUrl = proofEntitlement.getUrl();
            }
        }
        // Each final field is assigned right after its own search, so every field is set exactly
        // once whichever branch ran.
        cbProofOfEntitlementUrl = newCbProofOfEntitlementUrl;
        if (urls != null) {
            final TalviTecUrl proofEntitlementCy = urls.stream()
                    .filter(url -> Intrinsics.areEqual(url.getName(), KEY_PROOF_OF_ENTITLEMENT_CY))
                    .findFirst()
                    .orElse(null);
            if (proofEntitlementCy != null) {
                newCbProofOfEntitlementUrlCy = proofEntitlementCy.getUrl();
            }
        }
        cbProofOfEntitlementUrlCy = newCbProofOfEntitlementUrlCy;
        if (urls != null) {
            final TalviTecUrl changeBankAccount = urls.stream()
                    .filter(url -> Intrinsics.areEqual(url.getName(), KEY_CHANGE_BANK_ACCOUNT))
                    .findFirst()
                    .orElse(null);
            if (changeBankAccount != null) {
                newCbChangeBankAccountUrl = changeBankAccount.getUrl();
            }
        }
        cbChangeBankAccountUrl = newCbChangeBankAccountUrl;
        if (urls != null) {
            final TalviTecUrl changeBankAccountCy = urls.stream()
                    .filter(url -> Intrinsics.areEqual(url.getName(), KEY_CHANGE_BANK_ACCOUNT_CY))
                    .findFirst()
                    .orElse(null);
            if (changeBankAccountCy != null) {
                newCbChangeBankAccountUrlCy = changeBankAccountCy.getUrl();
            }
        }
        cbChangeBankAccountUrlCy = newCbChangeBankAccountUrlCy;
    }

    /**
     * With no list, all four getters return null.
     */
    public TalviTecUrls() {
        this(null);
    }

    public final String getCbChangeBankAccountUrl() {
        return cbChangeBankAccountUrl;
    }

    public final String getCbChangeBankAccountUrlCy() {
        return cbChangeBankAccountUrlCy;
    }

    public final String getCbProofOfEntitlementUrl() {
        return cbProofOfEntitlementUrl;
    }

    public final String getCbProofOfEntitlementUrlCy() {
        return cbProofOfEntitlementUrlCy;
    }
}
