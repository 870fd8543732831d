/*
 * Pairs an account view model with an advert and hands the base text set a single part built from
 * them. Equality, hashing and the string form follow from the two fields in the same way as in
 * FullAdvert.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import app.savings.BaseTextSet;

import checks.Checks;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.advert.HtsAccountAdvert;

public final class MiniAdvert extends BaseTextSet {
    public final HtsAccountAdvert htsAdvert;
    public final IxraDexAccountViewModel viewModel;

    public MiniAdvert(IxraDexAccountViewModel ixraDexAccountViewModel, HtsAccountAdvert htsAccountAdvert) {
        // Only the first slot gets a part. The second and third are passed as null, whereas
        // FullAdvert fills all three.
        super(new IxraDexAccountFragment$HTSAdvert$MiniAdvert$1(ixraDexAccountViewModel, htsAccountAdvert), null, null);
        Checks.checkNotNullParameter(ixraDexAccountViewModel, "viewModel");
        this.viewModel = ixraDexAccountViewModel;
        this.htsAdvert = htsAccountAdvert;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MiniAdvert)) {
            return false;
        }
        MiniAdvert miniAdvert = (MiniAdvert) other;
        // The view model is compared by equality, but the advert must be the same instance.
        return Checks.areEqual(this.viewModel, miniAdvert.viewModel) && this.htsAdvert == miniAdvert.htsAdvert;
    }

    @Override
    public final int hashCode() {
        // For example, an advert hash of 5 and a view model hash of 2 give 5 + 2 × 31 = 67.
        return this.htsAdvert.hashCode() + (this.viewModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MiniAdvert(viewModel=" + this.viewModel + ", htsAdvert=" + this.htsAdvert + ")";
    }
}
