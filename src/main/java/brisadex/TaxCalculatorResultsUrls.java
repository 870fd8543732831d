/*
 * Immutable set of five guidance links shown with the calculator results, each required to be
 * non-null. It can be built from explicit strings, from the StartupUrls the startup call returned,
 * or with no arguments from fixed built-in defaults. The last two both delegate to the five-string
 * constructor, so the null checks always run. Equality and hashing cover all five links.
 */
package brisadex;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;

public final class TaxCalculatorResultsUrls {
    public final String nationalInsuranceRatesLettersUrl;
    public final String personalAllowanceUrl;
    public final String annualPensionAllowanceUrl;
    public final String stateBenefitUrl;
    public final String companyBenefitUrl;

    public TaxCalculatorResultsUrls(String nationalInsuranceRatesLettersUrl, String personalAllowanceUrl, String annualPensionAllowanceUrl, String stateBenefitUrl, String companyBenefitUrl) {
        // Each link is checked before any field is set, so a null from any source throws and no
        // partly filled instance is produced.
        Intrinsics.checkNotNullParameter(nationalInsuranceRatesLettersUrl, "nationalInsuranceRatesLettersUrl");
        Intrinsics.checkNotNullParameter(personalAllowanceUrl, "personalAllowanceUrl");
        Intrinsics.checkNotNullParameter(annualPensionAllowanceUrl, "annualPensionAllowanceUrl");
        Intrinsics.checkNotNullParameter(stateBenefitUrl, "stateBenefitUrl");
        Intrinsics.checkNotNullParameter(companyBenefitUrl, "companyBenefitUrl");
        this.nationalInsuranceRatesLettersUrl = nationalInsuranceRatesLettersUrl;
        this.personalAllowanceUrl = personalAllowanceUrl;
        this.annualPensionAllowanceUrl = annualPensionAllowanceUrl;
        this.stateBenefitUrl = stateBenefitUrl;
        this.companyBenefitUrl = companyBenefitUrl;
    }

    /**
     * The links the startup call returned.
     */
    public TaxCalculatorResultsUrls(StartupUrls urls) {
        // Arguments are positional: getPensionAnnualAllowanceUrl feeds annualPensionAllowanceUrl,
        // so reordering the getters here would swap links without any error.
        this(urls.getNationalInsuranceRatesLettersUrl(), urls.getPersonalAllowanceUrl(), urls.getPensionAnnualAllowanceUrl(), urls.getStateBenefitUrl(), urls.getCompanyBenefitUrl());
    }

    public TaxCalculatorResultsUrls() {
        // Fixed defaults passed in the primary constructor's parameter order; equals treats an
        // instance built here as equal to one built from StartupUrls with the same five strings.
        this("https://www.gov.uk/national-insurance-rates-letters", "https://www.gov.uk/income-tax-rates/income-over-100000", "https://www.gov.uk/tax-on-your-private-pension/annual-allowance", "https://www.gov.uk/income-tax/taxfree-and-taxable-state-benefits", "https://www.gov.uk/tax-company-benefits");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaxCalculatorResultsUrls)) return false;
        TaxCalculatorResultsUrls other = (TaxCalculatorResultsUrls) o;
        if (!Intrinsics.areEqual(nationalInsuranceRatesLettersUrl, other.nationalInsuranceRatesLettersUrl)) return false;
        if (!Intrinsics.areEqual(personalAllowanceUrl, other.personalAllowanceUrl)) return false;
        if (!Intrinsics.areEqual(annualPensionAllowanceUrl, other.annualPensionAllowanceUrl)) return false;
        if (!Intrinsics.areEqual(stateBenefitUrl, other.stateBenefitUrl)) return false;
        return Intrinsics.areEqual(companyBenefitUrl, other.companyBenefitUrl);
    }

    @Override
    public final int hashCode() {
        // Running hash over the five links in field order: with hashes 1 to 5 it gives
        // (((1*31+2)*31+3)*31+4)*31+5 = 986115.
        int result = nationalInsuranceRatesLettersUrl.hashCode();
        result = (result * 31) + personalAllowanceUrl.hashCode();
        result = (result * 31) + annualPensionAllowanceUrl.hashCode();
        result = (result * 31) + stateBenefitUrl.hashCode();
        return (result * 31) + companyBenefitUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "TaxCalculatorResultsUrls(nationalInsuranceRatesLettersUrl=" + nationalInsuranceRatesLettersUrl + ", personalAllowanceUrl=" + personalAllowanceUrl + ", annualPensionAllowanceUrl=" + annualPensionAllowanceUrl + ", stateBenefitUrl=" + stateBenefitUrl + ", companyBenefitUrl=" + companyBenefitUrl + ")";
    }
}
