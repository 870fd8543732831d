/*
 * Immutable success state carrying a formatted number, its optional content description, three
 * visibility flags and an int saveNinoTextPara1, with value equality over all six fields.
 */
package app.nino;

import kotlin.jvm.internal.Intrinsics;

public final class NinoSuccess extends NationalInsuranceState {
    public final String formattedNino;
    /**
     * May be null: the constructor checks only formattedNino, and equals and hashCode both handle
     * a null description.
     */
    public final String formattedNinoContentDesc;
    public final boolean showViewNationalInsuranceContribution;
    public final boolean showViewNationalInsuranceForm;
    /**
     * Plain int stored as given and compared by value; no range is checked.
     */
    public final int saveNinoTextPara1;
    public final boolean showAddToWallet;

    public NinoSuccess(String formattedNino, String formattedNinoContentDesc, boolean showViewNationalInsuranceContribution, boolean showViewNationalInsuranceForm, int saveNinoTextPara1, boolean showAddToWallet) {
        super();
        // Throws at construction when formattedNino is null, so hashCode can call
        // formattedNino.hashCode without a guard.
        Intrinsics.checkNotNullParameter(formattedNino, "formattedNino");
        this.formattedNino = formattedNino;
        this.formattedNinoContentDesc = formattedNinoContentDesc;
        this.showViewNationalInsuranceContribution = showViewNationalInsuranceContribution;
        this.showViewNationalInsuranceForm = showViewNationalInsuranceForm;
        this.saveNinoTextPara1 = saveNinoTextPara1;
        this.showAddToWallet = showAddToWallet;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NinoSuccess)) return false;
        NinoSuccess other = (NinoSuccess) o;
        if (!Intrinsics.areEqual(this.formattedNino, other.formattedNino)) return false;
        // Intrinsics.areEqual is null-safe, so two null descriptions count as equal.
        if (!Intrinsics.areEqual(this.formattedNinoContentDesc, other.formattedNinoContentDesc)) return false;
        if (this.showViewNationalInsuranceContribution != other.showViewNationalInsuranceContribution) return false;
        if (this.showViewNationalInsuranceForm != other.showViewNationalInsuranceForm) return false;
        if (this.saveNinoTextPara1 != other.saveNinoTextPara1) return false;
        return this.showAddToWallet == other.showAddToWallet;
    }

    @Override
    public final int hashCode() {
        // A null description contributes 0. For example, a formattedNino hash h with a null
        // description gives h*31 before the flag and int terms are folded in.
        int result = formattedNino.hashCode() * 31 + (formattedNinoContentDesc == null ? 0 : formattedNinoContentDesc.hashCode());
        result = result * 31 + Boolean.hashCode(showViewNationalInsuranceContribution);
        result = result * 31 + Boolean.hashCode(showViewNationalInsuranceForm);
        result = result * 31 + Integer.hashCode(saveNinoTextPara1);
        result = result * 31 + Boolean.hashCode(showAddToWallet);
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with "Success(" rather than the class name.
        return "Success(formattedNino=" + formattedNino + ", formattedNinoContentDesc=" + formattedNinoContentDesc
                + ", showViewNationalInsuranceContribution=" + showViewNationalInsuranceContribution
                + ", showViewNationalInsuranceForm=" + showViewNationalInsuranceForm
                + ", saveNinoTextPara1=" + saveNinoTextPara1
                + ", showAddToWallet=" + showAddToWallet + ")";
    }

}
