package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import java.math.BigDecimal;

/**
 * A tax credits renewal being made: the reference and ids it is sent under and the claimant's
 * details that the renewal requests fill in.
 */
public class TaxCreditsRenewalDeclaration {
    public String referenceNumber;
    public String renewalId;
    public String declarationId;
    public String nino;
    public String forename;
    public String firstForename;
    public String surname;
    public String postcode;
    public String dateOfBirth;
    public BigDecimal income;
    public BigDecimal partnerIncome;
    public BigDecimal previousYearEarnings;
    public BigDecimal ninoPreviousYearEarnings;
    public String renewalStatus;
    public String renewalStartDate;
    public String renewalEndDate;
    public String renewalFormType;
    public String barcodeNumber;
    public String householdEndReason;
    /** "true" when the signed-in user is the household's first applicant, else "false". */
    public String userIsApplicant1;
}
