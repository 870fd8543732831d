/*
 * Copies an applicant's fields onto a renewal declaration, in two variants that fill different
 * declaration fields from the same applicant data.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits.ApplicantDto;

public class TaxCreditsRenewalDeclarationMapper {

    public final UserRepository userRepository;

    public TaxCreditsRenewalDeclarationMapper(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * Fills firstForename, surname and previousYearEarnings; a null applicant leaves the
     * declaration unchanged, while a null declaration with a non-null applicant throws.
     */
    public final void mapName(TaxCreditsRenewalDeclaration declaration, ApplicantDto applicant) {
        if (applicant == null) {
            return;
        }
        applicant.getNino();
        declaration.firstForename = applicant.getFirstForename();
        declaration.surname = applicant.getSurname();
        declaration.previousYearEarnings = applicant.getPreviousYearRtiEmployedEarnings();
    }

    /**
     * Fills nino and ninoPreviousYearEarnings, keeping these earnings apart from the field mapName
     * writes, and returns early on a null applicant.
     */
    public final void mapNino(TaxCreditsRenewalDeclaration declaration, ApplicantDto applicant) {
        if (applicant == null) {
            return;
        }
        declaration.nino = applicant.getNino();
        applicant.getFirstForename();
        applicant.getSurname();
        declaration.ninoPreviousYearEarnings = applicant.getPreviousYearRtiEmployedEarnings();
    }
}
