/*
 * Builds a fixed, read-only set of named links from a list of StartupUrl name/url entries and
 * hands them out through plain getters. Each of the sixty-two final String fields is paired with
 * one KEY_ constant holding an entry name. The main constructor fills each field by its own
 * front-to-back scan of the list, so the list is the only input and nothing changes after
 * construction. A null or empty list, or a key that no entry carries, leaves the field null, and
 * every getter just returns its field. The no-argument constructor and the mask constructor both
 * end in the list constructor, passing either the given list or null.
 */
package uk.gov.ralvavo.ptcalc.common.domain;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.List;

import model.UrlUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The androidx Keep annotation tells Android code shrinking to leave this class and its members in
 * place rather than remove or rename them. Dropping it changes what survives a shrunk build, not
 * how the constructor fills the fields.
 */
@Keep
public final class StartupUrls {
    public static final int $stable = 0;
    public static final UrlUtils Companion = new UrlUtils();
    /**
     * Every KEY_ constant is the exact entry name its field is matched against, compared as a
     * whole, case-sensitive string. Changing a value here changes which list entry, if any, fills
     * the field; renaming the constant itself changes nothing at run time. Most keys come in pairs
     * whose second value ends in Cy, with one pair ending in CY instead.
     */
    private static final String KEY_ADD_MISSING_TAXABLE_INCOME = "addMissingTaxableIncomeUrl";
    private static final String KEY_CB_TAX_CHARGE = "cbTaxChargeUrl";
    private static final String KEY_CB_TAX_CHARGE_CY = "cbTaxChargeUrlCy";
    private static final String KEY_CHANGE_BANK_ACCOUNT = "cbChangeBankAccountUrl";
    private static final String KEY_CHANGE_BANK_ACCOUNT_CY = "cbChangeBankAccountUrlCy";
    /**
     * The constant name and its value differ: this key holds talviTecDigitalAssistantUrl, and the
     * field it fills is talviTecDigitalAssistantUrl, so a list entry must use that exact name.
     */
    private static final String KEY_CHILD_BENEFIT_DIGITAL_ASSISTANT_URL = "talviTecDigitalAssistantUrl";
    private static final String KEY_CHILD_BENEFIT_DIGITAL_ASSISTANT_URL_CY = "talviTecDigitalAssistantUrlCy";
    private static final String KEY_CHILD_BENEFIT_HOME = "cbHomeUrl";
    private static final String KEY_CHILD_BENEFIT_HOME_CY = "cbHomeUrlCy";
    /**
     * The company benefit values carry a tc prefix that the fields companyBenefitUrl and
     * companyBenefitUrlCy do not. Matching uses only these values, so an entry named
     * companyBenefitUrl would match no key.
     */
    private static final String KEY_COMPANY_BENEFIT_URL = "tcCompanyBenefitsUrl";
    private static final String KEY_COMPANY_BENEFIT_URL_CY = "tcCompanyBenefitsUrlCy";
    private static final String KEY_FIND_REPAYMENT_PLAN_URL = "findRepaymentPlanUrl";
    private static final String KEY_FIND_REPAYMENT_PLAN_URL_CY = "findRepaymentPlanUrlCy";
    private static final String KEY_FULL_TIME_EDUCATION = "cbFullTimeEducationUrl";
    private static final String KEY_FULL_TIME_EDUCATION_CY = "cbFullTimeEducationUrlCy";
    private static final String KEY_HOW_TO_CLAIM = "cbHowToClaimUrl";
    private static final String KEY_HOW_TO_CLAIM_CY = "cbHowToClaimUrlCy";
    /**
     * The HTS keys hold names starting with ixraDex and fill htsDigitalAssistantUrl and its Cy
     * partner. An entry named with an hts prefix matches no key and is ignored by every scan.
     */
    private static final String KEY_HTS_DIGITAL_ASSISTANT = "ixraDexDigitalAssistantUrl";
    private static final String KEY_HTS_DIGITAL_ASSISTANT_CY = "ixraDexDigitalAssistantUrlCy";
    /**
     * The general enquiries pair follows the same pattern: ixraDex names on the list side, hts
     * names on the field side.
     */
    private static final String KEY_HTS_GENERAL_ENQUIRIES = "ixraDexGeneralEnquiriesUrl";
    private static final String KEY_HTS_GENERAL_ENQUIRIES_CY = "ixraDexGeneralEnquiriesUrlCy";
    private static final String KEY_INCOME_TAX_DIGITAL_ASSISTANT_URL = "incomeTaxDigitalAssistantUrl";
    private static final String KEY_INCOME_TAX_DIGITAL_ASSISTANT_URL_CY = "incomeTaxDigitalAssistantUrlCy";
    private static final String KEY_LEARN_ABOUT_CALL_CHARGES = "learnAboutCallChargesUrl";
    private static final String KEY_LEARN_ABOUT_CALL_CHARGES_CY = "learnAboutCallChargesUrlCy";
    /**
     * niContributionsUrl has no Cy counterpart among the keys, so it feeds only
     * nationalInsuranceContributionUrl, and no Cy getter exists for that field.
     */
    private static final String KEY_NATIONAL_INSURANCE_CONTRIBUTION = "niContributionsUrl";
    /**
     * The rates-letters values also carry the tc prefix and fill nationalInsuranceRatesLettersUrl
     * and its Cy partner.
     */
    private static final String KEY_NATIONAL_INSURANCE_RATES_LETTER = "tcNationalInsuranceRatesLettersUrl";
    private static final String KEY_NATIONAL_INSURANCE_RATES_LETTER_CY = "tcNationalInsuranceRatesLettersUrlCy";
    /**
     * niSummaryUrl is another single key with no Cy partner, feeding only
     * nationalInsuranceSummaryUrl.
     */
    private static final String KEY_NATIONAL_INSURANCE_SUMMARY = "niSummaryUrl";
    private static final String KEY_OTHER_DIGITAL_ASSISTANT = "otherTaxesDigitalAssistantUrl";
    private static final String KEY_OTHER_DIGITAL_ASSISTANT_CY = "otherTaxesDigitalAssistantUrlCy";
    private static final String KEY_PAYE_DIGITAL_ASSISTANT = "payeDigitalAssistantUrl";
    private static final String KEY_PAYE_DIGITAL_ASSISTANT_CY = "payeDigitalAssistantUrlCy";
    private static final String KEY_PAYMENT_HISTORY = "cbPaymentHistoryUrl";
    private static final String KEY_PAYMENT_HISTORY_CY = "cbPaymentHistoryUrlCy";
    private static final String KEY_PENSION_ANNUAL_ALLOWANCE_URL = "pensionAnnualAllowanceUrl";
    private static final String KEY_PENSION_ANNUAL_ALLOWANCE_URL_CY = "pensionAnnualAllowanceUrlCy";
    /**
     * KEY_PERSONAL_ALLOWANCE holds the same string as KEY_TAX_CALC_PERSONAL_ALLOWANCE further
     * down, and the Cy pair matches in the same way. One list entry named tcPersonalAllowanceUrl
     * therefore sets both personalAllowanceUrl and taxCalcPersonalAllowanceUrl. Editing only one
     * of the two values would let those fields read different entries.
     */
    private static final String KEY_PERSONAL_ALLOWANCE = "tcPersonalAllowanceUrl";
    private static final String KEY_PERSONAL_ALLOWANCE_CY = "tcPersonalAllowanceUrlCy";
    private static final String KEY_PROOF_OF_ENTITLEMENT = "cbProofOfEntitlementUrl";
    private static final String KEY_PROOF_OF_ENTITLEMENT_CY = "cbProofOfEntitlementUrlCy";
    private static final String KEY_SELF_ASSESSMENT_DIGITAL_ASSISTANT_URL = "selfAssessmentDigitalAssistantUrl";
    private static final String KEY_SELF_ASSESSMENT_DIGITAL_ASSISTANT_URL_CY = "selfAssessmentDigitalAssistantUrlCy";
    private static final String KEY_SELF_ASSESSMENT_GENERAL_ENQUIRIES_URL = "selfAssessmentGeneralEnquiriesUrl";
    private static final String KEY_SELF_ASSESSMENT_GENERAL_ENQUIRIES_URL_CY = "selfAssessmentGeneralEnquiriesUrlCy";
    private static final String KEY_SELF_ASSESSMENT_HELP_APPEALING_PENALTIES = "selfAssessmentHelpAppealingPenaltiesUrl";
    private static final String KEY_SELF_ASSESSMENT_HELP_APPEALING_PENALTIES_CY = "selfAssessmentHelpAppealingPenaltiesUrlCy";
    /**
     * The simple assessment general enquiries keys hold names beginning with pelriZo and fill
     * pelriZoGeneralEnquiriesUrl and its Cy partner.
     */
    private static final String KEY_SIMPLE_ASSESSMENT_GENERAL_ENQUIRIES = "pelriZoGeneralEnquiriesUrl";
    private static final String KEY_SIMPLE_ASSESSMENT_GENERAL_ENQUIRIES_CY = "pelriZoGeneralEnquiriesUrlCy";
    /**
     * pelriZoHelpContactUsUrl is filled from the entry named
     * "incomeTaxGeneralEnquiriesUrl", not from a name starting with "pelriZo". This key
     * has no Cy partner.
     */
    private static final String KEY_SIMPLE_ASSESSMENT_HELP_CONTACT_US = "incomeTaxGeneralEnquiriesUrl";
    /**
     * The state benefit pair also uses the tc prefix in its entry names, while the fields are
     * stateBenefitUrl and stateBenefitUrlCy.
     */
    private static final String KEY_STATE_BENEFIT_URL = "tcStateBenefitsUrl";
    private static final String KEY_STATE_BENEFIT_URL_CY = "tcStateBenefitsUrlCy";
    /**
     * statePensionUrl and statePensionAgeUrl are both single keys without Cy partners, so each
     * fills exactly one field.
     */
    private static final String KEY_STATE_PENSION = "statePensionUrl";
    private static final String KEY_STATE_PENSION_AGE = "statePensionAgeUrl";
    /**
     * This key has the same value as KEY_PERSONAL_ALLOWANCE. taxCalcPersonalAllowanceUrl still
     * gets its own scan, so the list is walked twice for one name and both walks stop at the same
     * entry.
     */
    private static final String KEY_TAX_CALC_PERSONAL_ALLOWANCE = "tcPersonalAllowanceUrl";
    private static final String KEY_TAX_CALC_PERSONAL_ALLOWANCE_CY = "tcPersonalAllowanceUrlCy";
    private static final String KEY_TAX_CALC_SCOTTISH_INCOME_TAX = "scottishIncomeTaxUrl";
    private static final String KEY_TAX_CALC_SCOTTISH_INCOME_TAX_CY = "scottishIncomeTaxUrlCy";
    private static final String KEY_TAX_CREDITS_DIGITAL_ASSISTANT_URL = "taxCreditsDigitalAssistantUrl";
    private static final String KEY_TAX_CREDITS_DIGITAL_ASSISTANT_URL_CY = "taxCreditsDigitalAssistantUrlCy";
    private static final String KEY_WHAT_CHANGES = "cbWhatChangesUrl";
    /**
     * This value ends in upper-case CY, unlike every other Cy key, and matching is case-sensitive.
     * Only an entry named exactly cbWhatChangesUrlCY fills cbWhatChangesUrlCy; an entry spelled
     * cbWhatChangesUrlCy is passed over and the field stays null.
     */
    private static final String KEY_WHAT_CHANGES_CY = "cbWhatChangesUrlCY";
    /**
     * All fields are final and have no setters, and the list constructor sets each one exactly
     * once, so an instance never changes after it is built. Each holds the url of its matching
     * entry or null, and a caller must be ready for null from every getter.
     */
    private final String addMissingTaxableIncomeUrl;
    private final String cbChangeBankAccountUrl;
    private final String cbChangeBankAccountUrlCy;
    private final String cbFullTimeEducationUrl;
    private final String cbFullTimeEducationUrlCy;
    private final String cbHomeUrl;
    private final String cbHomeUrlCy;
    private final String cbHowToClaimUrl;
    private final String cbHowToClaimUrlCy;
    private final String cbPaymentHistoryUrl;
    private final String cbPaymentHistoryUrlCy;
    private final String cbProofOfEntitlementUrl;
    private final String cbProofOfEntitlementUrlCy;
    private final String cbTaxChargeUrl;
    private final String cbTaxChargeUrlCy;
    /**
     * Filled only from an entry named with the CY spelling described at KEY_WHAT_CHANGES_CY.
     */
    private final String cbWhatChangesUrl;
    private final String cbWhatChangesUrlCy;
    private final String talviTecDigitalAssistantUrl;
    private final String talviTecDigitalAssistantUrlCy;
    /**
     * Filled from entries named tcCompanyBenefitsUrl and tcCompanyBenefitsUrlCy; the tc prefix
     * appears in the entry names only.
     */
    private final String companyBenefitUrl;
    private final String companyBenefitUrlCy;
    private final String findRepaymentPlanUrl;
    private final String findRepaymentPlanUrlCy;
    /**
     * Both hts field pairs are filled from ixraDex-named entries, not from names matching the
     * fields.
     */
    private final String htsDigitalAssistantUrl;
    private final String htsDigitalAssistantUrlCy;
    private final String htsGeneralEnquiriesUrl;
    private final String htsGeneralEnquiriesUrlCy;
    private final String incomeTaxDigitalAssistantUrl;
    private final String incomeTaxDigitalAssistantUrlCy;
    private final String learnAboutCallChargesUrl;
    private final String learnAboutCallChargesUrlCy;
    /**
     * nationalInsuranceContributionUrl and nationalInsuranceSummaryUrl have no Cy partner fields,
     * unlike the rates-letters pair between them.
     */
    private final String nationalInsuranceContributionUrl;
    private final String nationalInsuranceRatesLettersUrl;
    private final String nationalInsuranceRatesLettersUrlCy;
    private final String nationalInsuranceSummaryUrl;
    private final String otherDigitalAssistantUrl;
    private final String otherDigitalAssistantUrlCy;
    private final String payeDigitalAssistantUrl;
    private final String payeDigitalAssistantUrlCy;
    private final String pensionAnnualAllowanceUrl;
    private final String pensionAnnualAllowanceUrlCy;
    /**
     * personalAllowanceUrl and taxCalcPersonalAllowanceUrl are filled from the same entry name and
     * so hold the url of the same entry; the same holds for their Cy partners.
     */
    private final String personalAllowanceUrl;
    private final String personalAllowanceUrlCy;
    private final String selfAssessmentDigitalAssistantUrl;
    private final String selfAssessmentDigitalAssistantUrlCy;
    private final String selfAssessmentGeneralEnquiriesUrl;
    private final String selfAssessmentGeneralEnquiriesUrlCy;
    private final String selfAssessmentHelpAppealingPenaltiesUrl;
    private final String selfAssessmentHelpAppealingPenaltiesUrlCy;
    private final String pelriZoGeneralEnquiriesUrl;
    private final String pelriZoGeneralEnquiriesUrlCy;
    private final String pelriZoHelpContactUsUrl;
    private final String stateBenefitUrl;
    private final String stateBenefitUrlCy;
    /**
     * statePensionAgeUrl and statePensionUrl are two of the six fields with no Cy partner.
     */
    private final String statePensionAgeUrl;
    private final String statePensionUrl;
    private final String taxCalcPersonalAllowanceUrl;
    private final String taxCalcPersonalAllowanceUrlCy;
    private final String taxCalcScottishIncomeTaxUrl;
    private final String taxCalcScottishIncomeTaxUrlCy;
    private final String taxCreditsDigitalAssistantUrl;
    private final String taxCreditsDigitalAssistantUrlCy;

    /**
     * Calls the mask constructor with mask 1, and 1 & 1 = 1, so the null list argument is used as
     * is. All sixty-two fields end up null, and every getter on such an instance returns null.
     */
    public StartupUrls() {
        this(null, 1, null);
    }

    /**
     * Only bit 0 of mask is read. An odd mask (1, 3, …) discards list and passes null; an even
     * mask (0, 2, …) passes list through unchanged, for example 2 & 1 = 0 keeps it. defaultsMarker
     * is never read. The list is a raw List here, so element types are checked only by the casts
     * inside the scans.
     */
    public StartupUrls(List list, int mask, DefaultConstructorMarker defaultsMarker) {
        this((mask & 1) != 0 ? null : list);
    }

    // Each field takes the URL of the first entry whose name equals its key, or null.
    public StartupUrls(List<StartupUrl> list) {
        // One candidate/entry pair is declared per field, sixty-two pairs in all. During a scan,
        // candidate holds the element being tested; after the scan, entry holds the typed result
        // or null. Each pair is used by one block only, so blocks share no state besides the list.
        Object candidate127;
        StartupUrl entry116;
        Object candidate126;
        StartupUrl entry115;
        Object candidate125;
        StartupUrl entry114;
        Object candidate124;
        StartupUrl entry113;
        Object candidate123;
        StartupUrl entry112;
        Object candidate122;
        StartupUrl entry111;
        Object candidate121;
        StartupUrl entry110;
        Object candidate120;
        StartupUrl entry109;
        Object candidate119;
        StartupUrl entry108;
        Object candidate118;
        StartupUrl entry107;
        Object candidate117;
        StartupUrl entry106;
        Object candidate116;
        StartupUrl entry105;
        Object candidate115;
        StartupUrl entry104;
        Object candidate114;
        StartupUrl entry103;
        Object candidate113;
        StartupUrl entry102;
        Object candidate112;
        StartupUrl entry101;
        Object candidate111;
        StartupUrl entry100;
        Object candidate110;
        StartupUrl entry99;
        Object candidate109;
        StartupUrl entry98;
        Object candidate108;
        StartupUrl entry97;
        Object candidate107;
        StartupUrl entry96;
        Object candidate106;
        StartupUrl entry95;
        Object candidate105;
        StartupUrl entry94;
        Object candidate104;
        StartupUrl entry93;
        Object candidate103;
        StartupUrl entry92;
        Object candidate102;
        StartupUrl entry91;
        Object candidate101;
        StartupUrl entry90;
        Object candidate100;
        StartupUrl entry89;
        Object candidate99;
        StartupUrl entry88;
        Object candidate98;
        StartupUrl entry87;
        Object candidate97;
        StartupUrl entry86;
        Object candidate96;
        StartupUrl entry85;
        Object candidate95;
        StartupUrl entry84;
        Object candidate94;
        StartupUrl entry83;
        Object candidate93;
        StartupUrl entry82;
        Object candidate92;
        StartupUrl entry81;
        Object candidate91;
        StartupUrl entry80;
        Object candidate90;
        StartupUrl entry79;
        Object candidate89;
        StartupUrl entry78;
        Object candidate88;
        StartupUrl entry77;
        Object candidate87;
        StartupUrl entry76;
        Object candidate86;
        StartupUrl entry75;
        Object candidate85;
        StartupUrl entry74;
        Object candidate84;
        StartupUrl entry73;
        Object candidate83;
        StartupUrl entry72;
        Object candidate82;
        StartupUrl entry71;
        Object candidate81;
        StartupUrl entry70;
        Object candidate80;
        StartupUrl entry69;
        Object candidate79;
        StartupUrl entry68;
        Object candidate78;
        StartupUrl entry67;
        Object candidate77;
        StartupUrl entry66;
        Object candidate76;
        StartupUrl entry65;
        Object candidate75;
        StartupUrl entry64;
        Object candidate74;
        StartupUrl entry63;
        Object candidate73;
        StartupUrl entry62;
        Object candidate72;
        StartupUrl entry61;
        Object candidate71;
        StartupUrl entry60;
        Object candidate70;
        StartupUrl entry59;
        Object candidate69;
        StartupUrl entry58;
        Object candidate68;
        StartupUrl entry57;
        Object candidate67;
        StartupUrl entry56;
        Object candidate66;
        StartupUrl entry55;
        // A null list skips the scan and sets entry to null, so the field becomes null without any
        // exception. An empty list reaches the same result through the loop, because hasNext is
        // false at once.
        if (list != null) {
            // Each field takes a fresh iterator, so every scan starts at the first element and no
            // earlier scan affects a later one. The list is walked sixty-two times, up to 62 × n
            // getName calls for n entries, or 1,240 for 20 entries. Keep the list unchanged while
            // the constructor runs, or different fields may reflect different contents.
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Clearing candidate when the iterator runs out is what turns not found into
                    // null. Without it, the last element examined, which did not match, would be
                    // taken as the result.
                    candidate127 = null;
                    break;
                }
                // The element arrives as Object and is cast only when used. An element that is not
                // a StartupUrl throws ClassCastException, and a null element throws
                // NullPointerException at getName; either one aborts construction.
                candidate127 = it.next();
                // Intrinsics.areEqual checks for null and then calls equals, so the match is exact
                // and case-sensitive. An entry whose name is null never matches, because the key
                // is never null. For the list [a: cbHomeUrl, b: cbPaymentHistoryUrl], this scan
                // tests a, fails, then tests b and stops.
                if (Intrinsics.areEqual(((StartupUrl) candidate127).getName(), KEY_PAYMENT_HISTORY)) {
                    // Breaking on the first hit settles duplicates by position. With two entries
                    // named cbPaymentHistoryUrl holding u1 and then u2, the field gets u1 and u2
                    // is never read.
                    break;
                }
            }
            // After the loop, candidate is either the element that matched or null, and casting
            // null succeeds, so this step gives the field its found-or-null value.
            entry116 = (StartupUrl) candidate127;
        } else {
            entry116 = null;
        }
        // Whatever getUrl returns is stored unchanged, with no parsing, trimming or validation
        // here. If getUrl returns null, the field cannot be told apart from one whose entry was
        // missing.
        this.cbPaymentHistoryUrl = entry116 != null ? entry116.getUrl() : null;
        // The Cy scan repeats the same steps with its own key and starts again from the first
        // element, not from where the base scan stopped. A Cy entry placed before its base entry
        // is therefore still found.
        if (list != null) {
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    candidate126 = null;
                    break;
                }
                candidate126 = it2.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate126).getName(), KEY_PAYMENT_HISTORY_CY)) {
                    break;
                }
            }
            entry115 = (StartupUrl) candidate126;
        } else {
            entry115 = null;
        }
        this.cbPaymentHistoryUrlCy = entry115 != null ? entry115.getUrl() : null;
        if (list != null) {
            Iterator it3 = list.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    candidate125 = null;
                    break;
                }
                candidate125 = it3.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate125).getName(), KEY_PROOF_OF_ENTITLEMENT)) {
                    break;
                }
            }
            entry114 = (StartupUrl) candidate125;
        } else {
            entry114 = null;
        }
        // The proof-of-entitlement pair is independent of the payment history pair before it; a
        // list may supply one pair and not the other, and the missing fields stay null.
        this.cbProofOfEntitlementUrl = entry114 != null ? entry114.getUrl() : null;
        if (list != null) {
            Iterator it4 = list.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    candidate124 = null;
                    break;
                }
                candidate124 = it4.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate124).getName(), KEY_PROOF_OF_ENTITLEMENT_CY)) {
                    break;
                }
            }
            entry113 = (StartupUrl) candidate124;
        } else {
            entry113 = null;
        }
        this.cbProofOfEntitlementUrlCy = entry113 != null ? entry113.getUrl() : null;
        if (list != null) {
            Iterator it5 = list.iterator();
            while (true) {
                if (!it5.hasNext()) {
                    candidate123 = null;
                    break;
                }
                candidate123 = it5.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate123).getName(), KEY_CHANGE_BANK_ACCOUNT)) {
                    break;
                }
            }
            entry112 = (StartupUrl) candidate123;
        } else {
            entry112 = null;
        }
        this.cbChangeBankAccountUrl = entry112 != null ? entry112.getUrl() : null;
        if (list != null) {
            Iterator it6 = list.iterator();
            while (true) {
                if (!it6.hasNext()) {
                    candidate122 = null;
                    break;
                }
                candidate122 = it6.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate122).getName(), KEY_CHANGE_BANK_ACCOUNT_CY)) {
                    break;
                }
            }
            entry111 = (StartupUrl) candidate122;
        } else {
            entry111 = null;
        }
        this.cbChangeBankAccountUrlCy = entry111 != null ? entry111.getUrl() : null;
        if (list != null) {
            Iterator it7 = list.iterator();
            while (true) {
                if (!it7.hasNext()) {
                    candidate121 = null;
                    break;
                }
                candidate121 = it7.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate121).getName(), KEY_FULL_TIME_EDUCATION)) {
                    break;
                }
            }
            entry110 = (StartupUrl) candidate121;
        } else {
            entry110 = null;
        }
        this.cbFullTimeEducationUrl = entry110 != null ? entry110.getUrl() : null;
        if (list != null) {
            Iterator it8 = list.iterator();
            while (true) {
                if (!it8.hasNext()) {
                    candidate120 = null;
                    break;
                }
                candidate120 = it8.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate120).getName(), KEY_FULL_TIME_EDUCATION_CY)) {
                    break;
                }
            }
            entry109 = (StartupUrl) candidate120;
        } else {
            entry109 = null;
        }
        this.cbFullTimeEducationUrlCy = entry109 != null ? entry109.getUrl() : null;
        if (list != null) {
            Iterator it9 = list.iterator();
            while (true) {
                if (!it9.hasNext()) {
                    candidate119 = null;
                    break;
                }
                candidate119 = it9.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate119).getName(), KEY_CB_TAX_CHARGE)) {
                    break;
                }
            }
            entry108 = (StartupUrl) candidate119;
        } else {
            entry108 = null;
        }
        // cbTaxChargeUrl and its Cy partner read entries named cbTaxChargeUrl and
        // cbTaxChargeUrlCy; their keys are declared first among the cb constants, but the order of
        // the blocks, not of the constants, sets the order of the scans.
        this.cbTaxChargeUrl = entry108 != null ? entry108.getUrl() : null;
        if (list != null) {
            Iterator it10 = list.iterator();
            while (true) {
                if (!it10.hasNext()) {
                    candidate118 = null;
                    break;
                }
                candidate118 = it10.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate118).getName(), KEY_CB_TAX_CHARGE_CY)) {
                    break;
                }
            }
            entry107 = (StartupUrl) candidate118;
        } else {
            entry107 = null;
        }
        this.cbTaxChargeUrlCy = entry107 != null ? entry107.getUrl() : null;
        if (list != null) {
            Iterator it11 = list.iterator();
            while (true) {
                if (!it11.hasNext()) {
                    candidate117 = null;
                    break;
                }
                candidate117 = it11.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate117).getName(), KEY_WHAT_CHANGES)) {
                    break;
                }
            }
            entry106 = (StartupUrl) candidate117;
        } else {
            entry106 = null;
        }
        // The base what-changes field uses the ordinary spelling; only its partner in the next
        // block differs.
        this.cbWhatChangesUrl = entry106 != null ? entry106.getUrl() : null;
        if (list != null) {
            Iterator it12 = list.iterator();
            while (true) {
                if (!it12.hasNext()) {
                    candidate116 = null;
                    break;
                }
                candidate116 = it12.next();
                // Worked case: for the list [cbWhatChangesUrl → w1, cbWhatChangesUrlCy → w2], the
                // previous block sets cbWhatChangesUrl to w1. This comparison fails on both
                // entries because of the CY spelling, the iterator runs out, and
                // cbWhatChangesUrlCy is set to null.
                if (Intrinsics.areEqual(((StartupUrl) candidate116).getName(), KEY_WHAT_CHANGES_CY)) {
                    break;
                }
            }
            entry105 = (StartupUrl) candidate116;
        } else {
            entry105 = null;
        }
        this.cbWhatChangesUrlCy = entry105 != null ? entry105.getUrl() : null;
        if (list != null) {
            Iterator it13 = list.iterator();
            while (true) {
                if (!it13.hasNext()) {
                    candidate115 = null;
                    break;
                }
                candidate115 = it13.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate115).getName(), KEY_CHILD_BENEFIT_HOME)) {
                    break;
                }
            }
            entry104 = (StartupUrl) candidate115;
        } else {
            entry104 = null;
        }
        this.cbHomeUrl = entry104 != null ? entry104.getUrl() : null;
        if (list != null) {
            Iterator it14 = list.iterator();
            while (true) {
                if (!it14.hasNext()) {
                    candidate114 = null;
                    break;
                }
                candidate114 = it14.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate114).getName(), KEY_CHILD_BENEFIT_HOME_CY)) {
                    break;
                }
            }
            entry103 = (StartupUrl) candidate114;
        } else {
            entry103 = null;
        }
        this.cbHomeUrlCy = entry103 != null ? entry103.getUrl() : null;
        if (list != null) {
            Iterator it15 = list.iterator();
            while (true) {
                if (!it15.hasNext()) {
                    candidate113 = null;
                    break;
                }
                candidate113 = it15.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate113).getName(), KEY_HOW_TO_CLAIM)) {
                    break;
                }
            }
            entry102 = (StartupUrl) candidate113;
        } else {
            entry102 = null;
        }
        this.cbHowToClaimUrl = entry102 != null ? entry102.getUrl() : null;
        if (list != null) {
            Iterator it16 = list.iterator();
            while (true) {
                if (!it16.hasNext()) {
                    candidate112 = null;
                    break;
                }
                candidate112 = it16.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate112).getName(), KEY_HOW_TO_CLAIM_CY)) {
                    break;
                }
            }
            entry101 = (StartupUrl) candidate112;
        } else {
            entry101 = null;
        }
        this.cbHowToClaimUrlCy = entry101 != null ? entry101.getUrl() : null;
        if (list != null) {
            Iterator it17 = list.iterator();
            while (true) {
                if (!it17.hasNext()) {
                    candidate111 = null;
                    break;
                }
                candidate111 = it17.next();
                // statePensionUrl is read on its own with no Cy block after it, and so are the two
                // national insurance lookups that follow.
                if (Intrinsics.areEqual(((StartupUrl) candidate111).getName(), KEY_STATE_PENSION)) {
                    break;
                }
            }
            entry100 = (StartupUrl) candidate111;
        } else {
            entry100 = null;
        }
        this.statePensionUrl = entry100 != null ? entry100.getUrl() : null;
        if (list != null) {
            Iterator it18 = list.iterator();
            while (true) {
                if (!it18.hasNext()) {
                    candidate110 = null;
                    break;
                }
                candidate110 = it18.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate110).getName(), KEY_NATIONAL_INSURANCE_CONTRIBUTION)) {
                    break;
                }
            }
            entry99 = (StartupUrl) candidate110;
        } else {
            entry99 = null;
        }
        this.nationalInsuranceContributionUrl = entry99 != null ? entry99.getUrl() : null;
        if (list != null) {
            Iterator it19 = list.iterator();
            while (true) {
                if (!it19.hasNext()) {
                    candidate109 = null;
                    break;
                }
                candidate109 = it19.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate109).getName(), KEY_NATIONAL_INSURANCE_SUMMARY)) {
                    break;
                }
            }
            entry98 = (StartupUrl) candidate109;
        } else {
            entry98 = null;
        }
        this.nationalInsuranceSummaryUrl = entry98 != null ? entry98.getUrl() : null;
        if (list != null) {
            Iterator it20 = list.iterator();
            while (true) {
                if (!it20.hasNext()) {
                    candidate108 = null;
                    break;
                }
                candidate108 = it20.next();
                // The other-taxes digital assistant entries fill fields named
                // otherDigitalAssistantUrl and otherDigitalAssistantUrlCy; the word Taxes appears
                // only in the entry names.
                if (Intrinsics.areEqual(((StartupUrl) candidate108).getName(), KEY_OTHER_DIGITAL_ASSISTANT)) {
                    break;
                }
            }
            entry97 = (StartupUrl) candidate108;
        } else {
            entry97 = null;
        }
        this.otherDigitalAssistantUrl = entry97 != null ? entry97.getUrl() : null;
        if (list != null) {
            Iterator it21 = list.iterator();
            while (true) {
                if (!it21.hasNext()) {
                    candidate107 = null;
                    break;
                }
                candidate107 = it21.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate107).getName(), KEY_OTHER_DIGITAL_ASSISTANT_CY)) {
                    break;
                }
            }
            entry96 = (StartupUrl) candidate107;
        } else {
            entry96 = null;
        }
        this.otherDigitalAssistantUrlCy = entry96 != null ? entry96.getUrl() : null;
        if (list != null) {
            Iterator it22 = list.iterator();
            while (true) {
                if (!it22.hasNext()) {
                    candidate106 = null;
                    break;
                }
                candidate106 = it22.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate106).getName(), KEY_PAYE_DIGITAL_ASSISTANT)) {
                    break;
                }
            }
            entry95 = (StartupUrl) candidate106;
        } else {
            entry95 = null;
        }
        this.payeDigitalAssistantUrl = entry95 != null ? entry95.getUrl() : null;
        if (list != null) {
            Iterator it23 = list.iterator();
            while (true) {
                if (!it23.hasNext()) {
                    candidate105 = null;
                    break;
                }
                candidate105 = it23.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate105).getName(), KEY_PAYE_DIGITAL_ASSISTANT_CY)) {
                    break;
                }
            }
            entry94 = (StartupUrl) candidate105;
        } else {
            entry94 = null;
        }
        this.payeDigitalAssistantUrlCy = entry94 != null ? entry94.getUrl() : null;
        if (list != null) {
            Iterator it24 = list.iterator();
            while (true) {
                if (!it24.hasNext()) {
                    candidate104 = null;
                    break;
                }
                candidate104 = it24.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate104).getName(), KEY_LEARN_ABOUT_CALL_CHARGES)) {
                    break;
                }
            }
            entry93 = (StartupUrl) candidate104;
        } else {
            entry93 = null;
        }
        this.learnAboutCallChargesUrl = entry93 != null ? entry93.getUrl() : null;
        if (list != null) {
            Iterator it25 = list.iterator();
            while (true) {
                if (!it25.hasNext()) {
                    candidate103 = null;
                    break;
                }
                candidate103 = it25.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate103).getName(), KEY_LEARN_ABOUT_CALL_CHARGES_CY)) {
                    break;
                }
            }
            entry92 = (StartupUrl) candidate103;
        } else {
            entry92 = null;
        }
        this.learnAboutCallChargesUrlCy = entry92 != null ? entry92.getUrl() : null;
        if (list != null) {
            Iterator it26 = list.iterator();
            while (true) {
                if (!it26.hasNext()) {
                    candidate102 = null;
                    break;
                }
                candidate102 = it26.next();
                // An entry named incomeTaxGeneralEnquiriesUrl is read only by this block, so it
                // affects no other field. The nearby incomeTaxDigitalAssistantUrl keys are
                // different strings and do not match it.
                if (Intrinsics.areEqual(((StartupUrl) candidate102).getName(), KEY_SIMPLE_ASSESSMENT_HELP_CONTACT_US)) {
                    break;
                }
            }
            entry91 = (StartupUrl) candidate102;
        } else {
            entry91 = null;
        }
        this.pelriZoHelpContactUsUrl = entry91 != null ? entry91.getUrl() : null;
        if (list != null) {
            Iterator it27 = list.iterator();
            while (true) {
                if (!it27.hasNext()) {
                    candidate101 = null;
                    break;
                }
                candidate101 = it27.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate101).getName(), KEY_SELF_ASSESSMENT_HELP_APPEALING_PENALTIES)) {
                    break;
                }
            }
            entry90 = (StartupUrl) candidate101;
        } else {
            entry90 = null;
        }
        this.selfAssessmentHelpAppealingPenaltiesUrl = entry90 != null ? entry90.getUrl() : null;
        if (list != null) {
            Iterator it28 = list.iterator();
            while (true) {
                if (!it28.hasNext()) {
                    candidate100 = null;
                    break;
                }
                candidate100 = it28.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate100).getName(), KEY_SELF_ASSESSMENT_HELP_APPEALING_PENALTIES_CY)) {
                    break;
                }
            }
            entry89 = (StartupUrl) candidate100;
        } else {
            entry89 = null;
        }
        this.selfAssessmentHelpAppealingPenaltiesUrlCy = entry89 != null ? entry89.getUrl() : null;
        if (list != null) {
            Iterator it29 = list.iterator();
            while (true) {
                if (!it29.hasNext()) {
                    candidate99 = null;
                    break;
                }
                candidate99 = it29.next();
                // Both hts lookups compare against ixraDex names. An entry named
                // htsDigitalAssistantUrl equals no key, so every scan walks past it and it changes
                // no field.
                if (Intrinsics.areEqual(((StartupUrl) candidate99).getName(), KEY_HTS_DIGITAL_ASSISTANT)) {
                    break;
                }
            }
            entry88 = (StartupUrl) candidate99;
        } else {
            entry88 = null;
        }
        this.htsDigitalAssistantUrl = entry88 != null ? entry88.getUrl() : null;
        if (list != null) {
            Iterator it30 = list.iterator();
            while (true) {
                if (!it30.hasNext()) {
                    candidate98 = null;
                    break;
                }
                candidate98 = it30.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate98).getName(), KEY_HTS_DIGITAL_ASSISTANT_CY)) {
                    break;
                }
            }
            entry87 = (StartupUrl) candidate98;
        } else {
            entry87 = null;
        }
        this.htsDigitalAssistantUrlCy = entry87 != null ? entry87.getUrl() : null;
        if (list != null) {
            Iterator it31 = list.iterator();
            while (true) {
                if (!it31.hasNext()) {
                    candidate97 = null;
                    break;
                }
                candidate97 = it31.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate97).getName(), KEY_HTS_GENERAL_ENQUIRIES)) {
                    break;
                }
            }
            entry86 = (StartupUrl) candidate97;
        } else {
            entry86 = null;
        }
        this.htsGeneralEnquiriesUrl = entry86 != null ? entry86.getUrl() : null;
        if (list != null) {
            Iterator it32 = list.iterator();
            while (true) {
                if (!it32.hasNext()) {
                    candidate96 = null;
                    break;
                }
                candidate96 = it32.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate96).getName(), KEY_HTS_GENERAL_ENQUIRIES_CY)) {
                    break;
                }
            }
            entry85 = (StartupUrl) candidate96;
        } else {
            entry85 = null;
        }
        this.htsGeneralEnquiriesUrlCy = entry85 != null ? entry85.getUrl() : null;
        if (list != null) {
            Iterator it33 = list.iterator();
            while (true) {
                if (!it33.hasNext()) {
                    candidate95 = null;
                    break;
                }
                candidate95 = it33.next();
                // statePensionAgeUrl is another single lookup, with no Cy partner block after it.
                if (Intrinsics.areEqual(((StartupUrl) candidate95).getName(), KEY_STATE_PENSION_AGE)) {
                    break;
                }
            }
            entry84 = (StartupUrl) candidate95;
        } else {
            entry84 = null;
        }
        this.statePensionAgeUrl = entry84 != null ? entry84.getUrl() : null;
        if (list != null) {
            Iterator it34 = list.iterator();
            while (true) {
                if (!it34.hasNext()) {
                    candidate94 = null;
                    break;
                }
                candidate94 = it34.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate94).getName(), KEY_TAX_CALC_SCOTTISH_INCOME_TAX)) {
                    break;
                }
            }
            entry83 = (StartupUrl) candidate94;
        } else {
            entry83 = null;
        }
        this.taxCalcScottishIncomeTaxUrl = entry83 != null ? entry83.getUrl() : null;
        if (list != null) {
            Iterator it35 = list.iterator();
            while (true) {
                if (!it35.hasNext()) {
                    candidate93 = null;
                    break;
                }
                candidate93 = it35.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate93).getName(), KEY_TAX_CALC_SCOTTISH_INCOME_TAX_CY)) {
                    break;
                }
            }
            entry82 = (StartupUrl) candidate93;
        } else {
            entry82 = null;
        }
        this.taxCalcScottishIncomeTaxUrlCy = entry82 != null ? entry82.getUrl() : null;
        if (list != null) {
            Iterator it36 = list.iterator();
            while (true) {
                if (!it36.hasNext()) {
                    candidate92 = null;
                    break;
                }
                candidate92 = it36.next();
                // Same key value as the personalAllowanceUrl block further down, so both scans
                // stop at the same entry. For [x: tcPersonalAllowanceUrl → p1, y:
                // tcPersonalAllowanceUrl → p2], both fields get p1.
                if (Intrinsics.areEqual(((StartupUrl) candidate92).getName(), KEY_TAX_CALC_PERSONAL_ALLOWANCE)) {
                    break;
                }
            }
            entry81 = (StartupUrl) candidate92;
        } else {
            entry81 = null;
        }
        this.taxCalcPersonalAllowanceUrl = entry81 != null ? entry81.getUrl() : null;
        if (list != null) {
            Iterator it37 = list.iterator();
            while (true) {
                if (!it37.hasNext()) {
                    candidate91 = null;
                    break;
                }
                candidate91 = it37.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate91).getName(), KEY_TAX_CALC_PERSONAL_ALLOWANCE_CY)) {
                    break;
                }
            }
            entry80 = (StartupUrl) candidate91;
        } else {
            entry80 = null;
        }
        this.taxCalcPersonalAllowanceUrlCy = entry80 != null ? entry80.getUrl() : null;
        if (list != null) {
            Iterator it38 = list.iterator();
            while (true) {
                if (!it38.hasNext()) {
                    candidate90 = null;
                    break;
                }
                candidate90 = it38.next();
                // addMissingTaxableIncomeUrl has no Cy key, so only this block reads entries of
                // that name.
                if (Intrinsics.areEqual(((StartupUrl) candidate90).getName(), KEY_ADD_MISSING_TAXABLE_INCOME)) {
                    break;
                }
            }
            entry79 = (StartupUrl) candidate90;
        } else {
            entry79 = null;
        }
        this.addMissingTaxableIncomeUrl = entry79 != null ? entry79.getUrl() : null;
        if (list != null) {
            Iterator it39 = list.iterator();
            while (true) {
                if (!it39.hasNext()) {
                    candidate89 = null;
                    break;
                }
                candidate89 = it39.next();
                // The pelriZo general enquiries pair is scanned here, separately from the
                // help-contact-us lookup earlier; the two read different entry names and can
                // differ.
                if (Intrinsics.areEqual(((StartupUrl) candidate89).getName(), KEY_SIMPLE_ASSESSMENT_GENERAL_ENQUIRIES)) {
                    break;
                }
            }
            entry78 = (StartupUrl) candidate89;
        } else {
            entry78 = null;
        }
        this.pelriZoGeneralEnquiriesUrl = entry78 != null ? entry78.getUrl() : null;
        if (list != null) {
            Iterator it40 = list.iterator();
            while (true) {
                if (!it40.hasNext()) {
                    candidate88 = null;
                    break;
                }
                candidate88 = it40.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate88).getName(), KEY_SIMPLE_ASSESSMENT_GENERAL_ENQUIRIES_CY)) {
                    break;
                }
            }
            entry77 = (StartupUrl) candidate88;
        } else {
            entry77 = null;
        }
        this.pelriZoGeneralEnquiriesUrlCy = entry77 != null ? entry77.getUrl() : null;
        if (list != null) {
            Iterator it41 = list.iterator();
            while (true) {
                if (!it41.hasNext()) {
                    candidate87 = null;
                    break;
                }
                candidate87 = it41.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate87).getName(), KEY_SELF_ASSESSMENT_GENERAL_ENQUIRIES_URL)) {
                    break;
                }
            }
            entry76 = (StartupUrl) candidate87;
        } else {
            entry76 = null;
        }
        this.selfAssessmentGeneralEnquiriesUrl = entry76 != null ? entry76.getUrl() : null;
        if (list != null) {
            Iterator it42 = list.iterator();
            while (true) {
                if (!it42.hasNext()) {
                    candidate86 = null;
                    break;
                }
                candidate86 = it42.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate86).getName(), KEY_SELF_ASSESSMENT_GENERAL_ENQUIRIES_URL_CY)) {
                    break;
                }
            }
            entry75 = (StartupUrl) candidate86;
        } else {
            entry75 = null;
        }
        this.selfAssessmentGeneralEnquiriesUrlCy = entry75 != null ? entry75.getUrl() : null;
        if (list != null) {
            Iterator it43 = list.iterator();
            while (true) {
                if (!it43.hasNext()) {
                    candidate85 = null;
                    break;
                }
                candidate85 = it43.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate85).getName(), KEY_FIND_REPAYMENT_PLAN_URL)) {
                    break;
                }
            }
            entry74 = (StartupUrl) candidate85;
        } else {
            entry74 = null;
        }
        this.findRepaymentPlanUrl = entry74 != null ? entry74.getUrl() : null;
        if (list != null) {
            Iterator it44 = list.iterator();
            while (true) {
                if (!it44.hasNext()) {
                    candidate84 = null;
                    break;
                }
                candidate84 = it44.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate84).getName(), KEY_FIND_REPAYMENT_PLAN_URL_CY)) {
                    break;
                }
            }
            entry73 = (StartupUrl) candidate84;
        } else {
            entry73 = null;
        }
        this.findRepaymentPlanUrlCy = entry73 != null ? entry73.getUrl() : null;
        if (list != null) {
            Iterator it45 = list.iterator();
            while (true) {
                if (!it45.hasNext()) {
                    candidate83 = null;
                    break;
                }
                candidate83 = it45.next();
                // The key constant names a child benefit assistant, but the entry name it compares
                // against is talviTecDigitalAssistantUrl, and the value goes to
                // talviTecDigitalAssistantUrl.
                if (Intrinsics.areEqual(((StartupUrl) candidate83).getName(), KEY_CHILD_BENEFIT_DIGITAL_ASSISTANT_URL)) {
                    break;
                }
            }
            entry72 = (StartupUrl) candidate83;
        } else {
            entry72 = null;
        }
        this.talviTecDigitalAssistantUrl = entry72 != null ? entry72.getUrl() : null;
        if (list != null) {
            Iterator it46 = list.iterator();
            while (true) {
                if (!it46.hasNext()) {
                    candidate82 = null;
                    break;
                }
                candidate82 = it46.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate82).getName(), KEY_CHILD_BENEFIT_DIGITAL_ASSISTANT_URL_CY)) {
                    break;
                }
            }
            entry71 = (StartupUrl) candidate82;
        } else {
            entry71 = null;
        }
        this.talviTecDigitalAssistantUrlCy = entry71 != null ? entry71.getUrl() : null;
        if (list != null) {
            Iterator it47 = list.iterator();
            while (true) {
                if (!it47.hasNext()) {
                    candidate81 = null;
                    break;
                }
                candidate81 = it47.next();
                // incomeTaxDigitalAssistantUrl and incomeTaxGeneralEnquiriesUrl are distinct
                // names, so this block and the help-contact-us block never match the same entry.
                if (Intrinsics.areEqual(((StartupUrl) candidate81).getName(), KEY_INCOME_TAX_DIGITAL_ASSISTANT_URL)) {
                    break;
                }
            }
            entry70 = (StartupUrl) candidate81;
        } else {
            entry70 = null;
        }
        this.incomeTaxDigitalAssistantUrl = entry70 != null ? entry70.getUrl() : null;
        if (list != null) {
            Iterator it48 = list.iterator();
            while (true) {
                if (!it48.hasNext()) {
                    candidate80 = null;
                    break;
                }
                candidate80 = it48.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate80).getName(), KEY_INCOME_TAX_DIGITAL_ASSISTANT_URL_CY)) {
                    break;
                }
            }
            entry69 = (StartupUrl) candidate80;
        } else {
            entry69 = null;
        }
        this.incomeTaxDigitalAssistantUrlCy = entry69 != null ? entry69.getUrl() : null;
        if (list != null) {
            Iterator it49 = list.iterator();
            while (true) {
                if (!it49.hasNext()) {
                    candidate79 = null;
                    break;
                }
                candidate79 = it49.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate79).getName(), KEY_SELF_ASSESSMENT_DIGITAL_ASSISTANT_URL)) {
                    break;
                }
            }
            entry68 = (StartupUrl) candidate79;
        } else {
            entry68 = null;
        }
        this.selfAssessmentDigitalAssistantUrl = entry68 != null ? entry68.getUrl() : null;
        if (list != null) {
            Iterator it50 = list.iterator();
            while (true) {
                if (!it50.hasNext()) {
                    candidate78 = null;
                    break;
                }
                candidate78 = it50.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate78).getName(), KEY_SELF_ASSESSMENT_DIGITAL_ASSISTANT_URL_CY)) {
                    break;
                }
            }
            entry67 = (StartupUrl) candidate78;
        } else {
            entry67 = null;
        }
        this.selfAssessmentDigitalAssistantUrlCy = entry67 != null ? entry67.getUrl() : null;
        if (list != null) {
            Iterator it51 = list.iterator();
            while (true) {
                if (!it51.hasNext()) {
                    candidate77 = null;
                    break;
                }
                candidate77 = it51.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate77).getName(), KEY_TAX_CREDITS_DIGITAL_ASSISTANT_URL)) {
                    break;
                }
            }
            entry66 = (StartupUrl) candidate77;
        } else {
            entry66 = null;
        }
        this.taxCreditsDigitalAssistantUrl = entry66 != null ? entry66.getUrl() : null;
        if (list != null) {
            Iterator it52 = list.iterator();
            while (true) {
                if (!it52.hasNext()) {
                    candidate76 = null;
                    break;
                }
                candidate76 = it52.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate76).getName(), KEY_TAX_CREDITS_DIGITAL_ASSISTANT_URL_CY)) {
                    break;
                }
            }
            entry65 = (StartupUrl) candidate76;
        } else {
            entry65 = null;
        }
        this.taxCreditsDigitalAssistantUrlCy = entry65 != null ? entry65.getUrl() : null;
        if (list != null) {
            Iterator it53 = list.iterator();
            while (true) {
                if (!it53.hasNext()) {
                    candidate75 = null;
                    break;
                }
                candidate75 = it53.next();
                // The rates-letters entries are looked up under their tc-prefixed names; an entry
                // named nationalInsuranceRatesLettersUrl matches no key.
                if (Intrinsics.areEqual(((StartupUrl) candidate75).getName(), KEY_NATIONAL_INSURANCE_RATES_LETTER)) {
                    break;
                }
            }
            entry64 = (StartupUrl) candidate75;
        } else {
            entry64 = null;
        }
        this.nationalInsuranceRatesLettersUrl = entry64 != null ? entry64.getUrl() : null;
        if (list != null) {
            Iterator it54 = list.iterator();
            while (true) {
                if (!it54.hasNext()) {
                    candidate74 = null;
                    break;
                }
                candidate74 = it54.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate74).getName(), KEY_NATIONAL_INSURANCE_RATES_LETTER_CY)) {
                    break;
                }
            }
            entry63 = (StartupUrl) candidate74;
        } else {
            entry63 = null;
        }
        this.nationalInsuranceRatesLettersUrlCy = entry63 != null ? entry63.getUrl() : null;
        if (list != null) {
            Iterator it55 = list.iterator();
            while (true) {
                if (!it55.hasNext()) {
                    candidate73 = null;
                    break;
                }
                candidate73 = it55.next();
                // Second scan for tcPersonalAllowanceUrl; it repeats the one done for
                // taxCalcPersonalAllowanceUrl above and finds the same first entry.
                if (Intrinsics.areEqual(((StartupUrl) candidate73).getName(), KEY_PERSONAL_ALLOWANCE)) {
                    break;
                }
            }
            entry62 = (StartupUrl) candidate73;
        } else {
            entry62 = null;
        }
        this.personalAllowanceUrl = entry62 != null ? entry62.getUrl() : null;
        if (list != null) {
            Iterator it56 = list.iterator();
            while (true) {
                if (!it56.hasNext()) {
                    candidate72 = null;
                    break;
                }
                candidate72 = it56.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate72).getName(), KEY_PERSONAL_ALLOWANCE_CY)) {
                    break;
                }
            }
            entry61 = (StartupUrl) candidate72;
        } else {
            entry61 = null;
        }
        this.personalAllowanceUrlCy = entry61 != null ? entry61.getUrl() : null;
        if (list != null) {
            Iterator it57 = list.iterator();
            while (true) {
                if (!it57.hasNext()) {
                    candidate71 = null;
                    break;
                }
                candidate71 = it57.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate71).getName(), KEY_PENSION_ANNUAL_ALLOWANCE_URL)) {
                    break;
                }
            }
            entry60 = (StartupUrl) candidate71;
        } else {
            entry60 = null;
        }
        this.pensionAnnualAllowanceUrl = entry60 != null ? entry60.getUrl() : null;
        if (list != null) {
            Iterator it58 = list.iterator();
            while (true) {
                if (!it58.hasNext()) {
                    candidate70 = null;
                    break;
                }
                candidate70 = it58.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate70).getName(), KEY_PENSION_ANNUAL_ALLOWANCE_URL_CY)) {
                    break;
                }
            }
            entry59 = (StartupUrl) candidate70;
        } else {
            entry59 = null;
        }
        this.pensionAnnualAllowanceUrlCy = entry59 != null ? entry59.getUrl() : null;
        if (list != null) {
            Iterator it59 = list.iterator();
            while (true) {
                if (!it59.hasNext()) {
                    candidate69 = null;
                    break;
                }
                candidate69 = it59.next();
                // The state benefit pair reads tc-prefixed names, like the company benefit pair
                // that follows.
                if (Intrinsics.areEqual(((StartupUrl) candidate69).getName(), KEY_STATE_BENEFIT_URL)) {
                    break;
                }
            }
            entry58 = (StartupUrl) candidate69;
        } else {
            entry58 = null;
        }
        this.stateBenefitUrl = entry58 != null ? entry58.getUrl() : null;
        if (list != null) {
            Iterator it60 = list.iterator();
            while (true) {
                if (!it60.hasNext()) {
                    candidate68 = null;
                    break;
                }
                candidate68 = it60.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate68).getName(), KEY_STATE_BENEFIT_URL_CY)) {
                    break;
                }
            }
            entry57 = (StartupUrl) candidate68;
        } else {
            entry57 = null;
        }
        this.stateBenefitUrlCy = entry57 != null ? entry57.getUrl() : null;
        if (list != null) {
            Iterator it61 = list.iterator();
            while (true) {
                if (!it61.hasNext()) {
                    candidate67 = null;
                    break;
                }
                candidate67 = it61.next();
                // The company benefit pair is the last one scanned; apart from the list being
                // walked twice more, its position has no effect on the result.
                if (Intrinsics.areEqual(((StartupUrl) candidate67).getName(), KEY_COMPANY_BENEFIT_URL)) {
                    break;
                }
            }
            entry56 = (StartupUrl) candidate67;
        } else {
            entry56 = null;
        }
        this.companyBenefitUrl = entry56 != null ? entry56.getUrl() : null;
        if (list != null) {
            Iterator it62 = list.iterator();
            while (true) {
                if (!it62.hasNext()) {
                    candidate66 = null;
                    break;
                }
                candidate66 = it62.next();
                if (Intrinsics.areEqual(((StartupUrl) candidate66).getName(), KEY_COMPANY_BENEFIT_URL_CY)) {
                    break;
                }
            }
            entry55 = (StartupUrl) candidate66;
        } else {
            entry55 = null;
        }
        // This is the last of the sixty-two assignments. Java requires every final field to be
        // assigned exactly once before the constructor returns, so removing a block, or adding a
        // field without one, stops the class from compiling.
        this.companyBenefitUrlCy = entry55 != null ? entry55.getUrl() : null;
    }

    /**
     * Returns the url read under addMissingTaxableIncomeUrl, or null when the list was null or had
     * no such entry. The value is fixed at construction, so repeated calls return the same
     * reference.
     */
    public final String getAddMissingTaxableIncomeUrl() {
        return this.addMissingTaxableIncomeUrl;
    }

    public final String getCbChangeBankAccountUrl() {
        return this.cbChangeBankAccountUrl;
    }

    /**
     * A Cy getter returns null independently of its base partner. For a list holding only
     * cbChangeBankAccountUrl, the base getter returns its url and this one returns null.
     */
    public final String getCbChangeBankAccountUrlCy() {
        return this.cbChangeBankAccountUrlCy;
    }

    public final String getCbFullTimeEducationUrl() {
        return this.cbFullTimeEducationUrl;
    }

    public final String getCbFullTimeEducationUrlCy() {
        return this.cbFullTimeEducationUrlCy;
    }

    /**
     * Reads the entry named cbHomeUrl; when the list had duplicates, the first one in list order
     * is what is returned.
     */
    public final String getCbHomeUrl() {
        return this.cbHomeUrl;
    }

    public final String getCbHomeUrlCy() {
        return this.cbHomeUrlCy;
    }

    public final String getCbHowToClaimUrl() {
        return this.cbHowToClaimUrl;
    }

    public final String getCbHowToClaimUrlCy() {
        return this.cbHowToClaimUrlCy;
    }

    /**
     * With several cbPaymentHistoryUrl entries, only the first in list order can ever be returned
     * here.
     */
    public final String getCbPaymentHistoryUrl() {
        return this.cbPaymentHistoryUrl;
    }

    public final String getCbPaymentHistoryUrlCy() {
        return this.cbPaymentHistoryUrlCy;
    }

    public final String getCbProofOfEntitlementUrl() {
        return this.cbProofOfEntitlementUrl;
    }

    public final String getCbProofOfEntitlementUrlCy() {
        return this.cbProofOfEntitlementUrlCy;
    }

    public final String getCbTaxChargeUrl() {
        return this.cbTaxChargeUrl;
    }

    public final String getCbTaxChargeUrlCy() {
        return this.cbTaxChargeUrlCy;
    }

    public final String getCbWhatChangesUrl() {
        return this.cbWhatChangesUrl;
    }

    /**
     * Null unless the list held an entry named exactly cbWhatChangesUrlCY, with the upper-case
     * ending.
     */
    public final String getCbWhatChangesUrlCy() {
        return this.cbWhatChangesUrlCy;
    }

    /**
     * Returns the url of the talviTecDigitalAssistantUrl entry; its Cy partner is looked up under
     * talviTecDigitalAssistantUrlCy.
     */
    public final String getTalviTecDigitalAssistantUrl() {
        return this.talviTecDigitalAssistantUrl;
    }

    public final String getTalviTecDigitalAssistantUrlCy() {
        return this.talviTecDigitalAssistantUrlCy;
    }

    /**
     * Backed by the tcCompanyBenefitsUrl entry, not an entry named after the getter.
     */
    public final String getCompanyBenefitUrl() {
        return this.companyBenefitUrl;
    }

    public final String getCompanyBenefitUrlCy() {
        return this.companyBenefitUrlCy;
    }

    public final String getFindRepaymentPlanUrl() {
        return this.findRepaymentPlanUrl;
    }

    public final String getFindRepaymentPlanUrlCy() {
        return this.findRepaymentPlanUrlCy;
    }

    /**
     * Backed by the ixraDexDigitalAssistantUrl entry.
     */
    public final String getHtsDigitalAssistantUrl() {
        return this.htsDigitalAssistantUrl;
    }

    public final String getHtsDigitalAssistantUrlCy() {
        return this.htsDigitalAssistantUrlCy;
    }

    /**
     * Backed by the ixraDexGeneralEnquiriesUrl entry; the Cy getter below reads
     * ixraDexGeneralEnquiriesUrlCy.
     */
    public final String getHtsGeneralEnquiriesUrl() {
        return this.htsGeneralEnquiriesUrl;
    }

    public final String getHtsGeneralEnquiriesUrlCy() {
        return this.htsGeneralEnquiriesUrlCy;
    }

    /**
     * Backed by the incomeTaxDigitalAssistantUrl entry, which is separate from the
     * incomeTaxGeneralEnquiriesUrl entry behind getPelriZoHelpContactUsUrl.
     */
    public final String getIncomeTaxDigitalAssistantUrl() {
        return this.incomeTaxDigitalAssistantUrl;
    }

    public final String getIncomeTaxDigitalAssistantUrlCy() {
        return this.incomeTaxDigitalAssistantUrlCy;
    }

    public final String getLearnAboutCallChargesUrl() {
        return this.learnAboutCallChargesUrl;
    }

    public final String getLearnAboutCallChargesUrlCy() {
        return this.learnAboutCallChargesUrlCy;
    }

    /**
     * Backed by the niContributionsUrl entry; this field has no Cy getter.
     */
    public final String getNationalInsuranceContributionUrl() {
        return this.nationalInsuranceContributionUrl;
    }

    public final String getNationalInsuranceRatesLettersUrl() {
        return this.nationalInsuranceRatesLettersUrl;
    }

    public final String getNationalInsuranceRatesLettersUrlCy() {
        return this.nationalInsuranceRatesLettersUrlCy;
    }

    /**
     * Backed by the niSummaryUrl entry; this field has no Cy getter either.
     */
    public final String getNationalInsuranceSummaryUrl() {
        return this.nationalInsuranceSummaryUrl;
    }

    public final String getOtherDigitalAssistantUrl() {
        return this.otherDigitalAssistantUrl;
    }

    public final String getOtherDigitalAssistantUrlCy() {
        return this.otherDigitalAssistantUrlCy;
    }

    /**
     * Backed by payeDigitalAssistantUrl, with payeDigitalAssistantUrlCy behind the Cy getter
     * below.
     */
    public final String getPayeDigitalAssistantUrl() {
        return this.payeDigitalAssistantUrl;
    }

    public final String getPayeDigitalAssistantUrlCy() {
        return this.payeDigitalAssistantUrlCy;
    }

    public final String getPensionAnnualAllowanceUrl() {
        return this.pensionAnnualAllowanceUrl;
    }

    public final String getPensionAnnualAllowanceUrlCy() {
        return this.pensionAnnualAllowanceUrlCy;
    }

    /**
     * Returns the url of the same tcPersonalAllowanceUrl entry as getTaxCalcPersonalAllowanceUrl,
     * so both getters are null or non-null together.
     */
    public final String getPersonalAllowanceUrl() {
        return this.personalAllowanceUrl;
    }

    public final String getPersonalAllowanceUrlCy() {
        return this.personalAllowanceUrlCy;
    }

    public final String getSelfAssessmentDigitalAssistantUrl() {
        return this.selfAssessmentDigitalAssistantUrl;
    }

    public final String getSelfAssessmentDigitalAssistantUrlCy() {
        return this.selfAssessmentDigitalAssistantUrlCy;
    }

    public final String getSelfAssessmentGeneralEnquiriesUrl() {
        return this.selfAssessmentGeneralEnquiriesUrl;
    }

    public final String getSelfAssessmentGeneralEnquiriesUrlCy() {
        return this.selfAssessmentGeneralEnquiriesUrlCy;
    }

    public final String getSelfAssessmentHelpAppealingPenaltiesUrl() {
        return this.selfAssessmentHelpAppealingPenaltiesUrl;
    }

    public final String getSelfAssessmentHelpAppealingPenaltiesUrlCy() {
        return this.selfAssessmentHelpAppealingPenaltiesUrlCy;
    }

    /**
     * Backed by the pelriZoGeneralEnquiriesUrl entry, independent of getPelriZoHelpContactUsUrl.
     */
    public final String getPelriZoGeneralEnquiriesUrl() {
        return this.pelriZoGeneralEnquiriesUrl;
    }

    public final String getPelriZoGeneralEnquiriesUrlCy() {
        return this.pelriZoGeneralEnquiriesUrlCy;
    }

    /**
     * There is no Cy getter for this value; it comes from the single lookup described at its key
     * constant.
     */
    public final String getPelriZoHelpContactUsUrl() {
        return this.pelriZoHelpContactUsUrl;
    }

    public final String getStateBenefitUrl() {
        return this.stateBenefitUrl;
    }

    public final String getStateBenefitUrlCy() {
        return this.stateBenefitUrlCy;
    }

    /**
     * Backed by the statePensionAgeUrl entry; it has no Cy getter.
     */
    public final String getStatePensionAgeUrl() {
        return this.statePensionAgeUrl;
    }

    /**
     * Backed by the statePensionUrl entry, read separately from statePensionAgeUrl; the two never
     * share an entry.
     */
    public final String getStatePensionUrl() {
        return this.statePensionUrl;
    }

    /**
     * Returns the url of the same entry as getPersonalAllowanceUrl, because both fields are
     * scanned with the key tcPersonalAllowanceUrl.
     */
    public final String getTaxCalcPersonalAllowanceUrl() {
        return this.taxCalcPersonalAllowanceUrl;
    }

    public final String getTaxCalcPersonalAllowanceUrlCy() {
        return this.taxCalcPersonalAllowanceUrlCy;
    }

    /**
     * Backed by the scottishIncomeTaxUrl entry, with scottishIncomeTaxUrlCy behind the Cy getter.
     */
    public final String getTaxCalcScottishIncomeTaxUrl() {
        return this.taxCalcScottishIncomeTaxUrl;
    }

    public final String getTaxCalcScottishIncomeTaxUrlCy() {
        return this.taxCalcScottishIncomeTaxUrlCy;
    }

    public final String getTaxCreditsDigitalAssistantUrl() {
        return this.taxCreditsDigitalAssistantUrl;
    }

    /**
     * The last getter, backed by the taxCreditsDigitalAssistantUrlCy entry; like every getter
     * here, it only returns the value fixed by the list constructor.
     */
    public final String getTaxCreditsDigitalAssistantUrlCy() {
        return this.taxCreditsDigitalAssistantUrlCy;
    }
}
