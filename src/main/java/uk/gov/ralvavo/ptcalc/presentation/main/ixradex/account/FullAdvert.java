/*
 * Pairs an account view model with an advert and hands the base text set three parts, each built
 * from that same pair. Equality, hashing and the string form all come from the same two fields.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import app.savings.BaseTextSet;

import checks.Checks;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.advert.HtsAccountAdvert;

public final class FullAdvert extends BaseTextSet {
    public final HtsAccountAdvert htsAdvert;
    public final IxraDexAccountViewModel viewModel;

    public FullAdvert(IxraDexAccountViewModel ixraDexAccountViewModel, HtsAccountAdvert htsAccountAdvert) {
        // The three parts are built before the null check on the view model runs, because the call
        // to super must come first in a Java constructor.
        super(new IxraDexAccountFragment$HTSAdvert$FullAdvert$1(ixraDexAccountViewModel, htsAccountAdvert), new IxraDexAccountFragment$HTSAdvert$FullAdvert$2(ixraDexAccountViewModel, htsAccountAdvert), new IxraDexAccountFragment$HTSAdvert$FullAdvert$3(ixraDexAccountViewModel, htsAccountAdvert));
        Checks.checkNotNullParameter(ixraDexAccountViewModel, "viewModel");
        this.viewModel = ixraDexAccountViewModel;
        this.htsAdvert = htsAccountAdvert;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullAdvert)) {
            return false;
        }
        FullAdvert fullAdvert = (FullAdvert) other;
        // The view model is compared through Checks.areEqual, but the advert must be the very same
        // instance, not merely an equal one.
        return Checks.areEqual(this.viewModel, fullAdvert.viewModel) && this.htsAdvert == fullAdvert.htsAdvert;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as advert plus 31 times view model. For example, hashes 5 and 2
        // give 5 + 62 = 67.
        return this.htsAdvert.hashCode() + (this.viewModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FullAdvert(viewModel=" + this.viewModel + ", htsAdvert=" + this.htsAdvert + ")";
    }
}
