package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import java.math.BigDecimal;

/**
 * A tax credits renewal being made: the reference and ids it is sent under and the claimant's
 * details that the renewal requests fill in.
 */
public class TaxCreditsRenewalDeclaration {
    public String referenceNumber;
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

    /** The NI number the declaration is made under, as the renewal's details screen names it (userId). */
    public String getUserId() {
        return nino;
    }

    public void setUserId(String userId) {
        this.nino = userId;
    }

    /** The reference the renewal is sent under, as the claimant details request names it (renewalId). */
    public String getRenewalId() {
        return referenceNumber;
    }

    /*
     * The names the declarations overview (TaxCreditsRenewalDeclarationFactory) reads the same fields by: the status,
     * form type (flow code), household end reason and award dates; label and link are what the renewal's web pages key
     * their saved model data by (the user's NI number and the renewal's barcode reference).
     */

    public String getStatus() {
        return renewalStatus;
    }

    public String getFlowCode() {
        return renewalFormType;
    }

    public String getReason() {
        return householdEndReason;
    }

    public String getStartDate() {
        return renewalStartDate;
    }

    public String getEndDate() {
        return renewalEndDate;
    }

    public String getLabel() {
        return nino;
    }

    public String getLink() {
        return barcodeNumber;
    }
}
