/*
 * Lists named features, each tied at construction to a fixed string key in flagName. The key is
 * not derived from the constant name and often differs from it in more than case:
 * DISABLE_OLD_TAX_CALCULATOR maps to disableOldTaxCalculator, but DEV_ENABLE_SIMPLE_ASSESSMENT
 * maps to devEnablePelriZo.
 */
package uk.gov.ralvavo.ptcalc.app.data.feature;

public enum Feature {
    USER_PANEL("userPanelSignUp"),
    HTS_WEB_VIEW_PAYMENTS("useWebViewForHtSPayments"),
    REGISTER_FOR_SECURE_MESSAGES_NOTIFICATIONS("enablePushNotificationTokenRegistration"),
    PAPERLESS_ALERT_DIALOG("paperlessAlertDialogs"),
    PAPERLESS_ADVERTS("paperlessAdverts"),
    HELP_TO_SAVE_ADVERTS("htsAdverts"),
    DEV_USE_SHORT_NUDGE_TIMES("devUseShortNudgeTimes"),
    USE_NUDGE_COMM("useNudgeComm"),
    PAYE_DISABLE_EMPLOYMENT_INCOME_PAYMENTS("disablePayeLatestPayments"),
    DEV_ENABLE_SIMPLE_ASSESSMENT("devEnablePelriZo"),
    ADD_NINO_TO_WALLET("findMyNinoAddToGoogleWallet"),
    DEV_ENABLE_HTS_LOCALISATION("devEnableHtSLocalisation"),
    PAYE_SUMMARY_DISABLE_YOUR_EMPLOYMENT_CHART("disableYourEmploymentIncomeChartAndroid"),
    CUSTOMER_SATISFACTION_SURVEYS("customerSatisfactionSurveys"),
    DEV_ENABLE_PIN_SECURITY("devEnablePinSecurity"),
    DEV_ENABLE_ACCESS_CODE_MESSAGING("devEnableAccessCodeMessaging"),
    ENABLE_TAX_CREDIT_END_BANNER("enableTaxCreditEndBanner"),
    ENABLE_UNIVERSAL_PENSION_TAX_CREDIT_BANNER("enableUniversalPensionTaxCreditBanner"),
    ENABLE_CHANGE_OF_BANK_PEGA_URL("enableChangeOfBankPegaUrl"),
    ENABLE_PROOF_OF_ENTITLEMENT_PEGA_URL("enableProofOfEntitlementPegaUrl"),
    ENABLE_CHILD_BENEFIT_MVP("enableChildBenefitMvp"),
    USE_LEGACY_WEB_VIEW_FOR_IV("useLegacyWebViewForIv"),
    DISABLE_OLD_TAX_CALCULATOR("disableOldTaxCalculator");

    /**
     * Code that needs the key must read this field, because name() returns the constant name:
     * USER_PANEL gives userPanelSignUp here but USER_PANEL from name().
     */
    public final String flagName;

    Feature(String str) {
        this.flagName = str;
    }
}
