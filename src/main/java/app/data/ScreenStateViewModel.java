/*
 * Keeps the current user in the inherited state field and mirrors each non-null value into state3,
 * whose stream skips nulls. Both update methods build a new User from the current one and pass it
 * to setState, so with no current user they change nothing. updateUserDetails also works out the
 * user's tax credits access from the new summary page before publishing.
 */
package app.data;

import app.account.model.TaxSummaryPage;
import app.account.model.User;
import app.account.model.UserDetails;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uk.gov.ralvavo.ptcalc.common.domain.User$TaxCreditsAccess;

public final class ScreenStateViewModel extends StateHolder {
    /**
     * Seeded with the inherited state, null at construction, so stateWriter emits nothing until
     * setState receives a non-null user.
     */
    public final MutableStateFlow state3 = StateFlowKt.MutableStateFlow(this.state);
    public final Flow stateWriter = FlowKt.filterNotNull(FlowKt.asStateFlow(this.state3));

    /**
     * Always stores the argument, but only a non-null user reaches state3; passing null clears
     * getUser() while state3 and its stream keep the last user.
     */
    public final void setState(User user) {
        User user2 = (User) (this.state = user);
        if (user2 == null) {
            return;
        }
        this.state3.setValue(user2);
    }

    /**
     * A null argument is ignored entirely; otherwise User.copy puts the new details into a copy,
     * and with no current user the copy is null, so setState changes nothing.
     */
    public final void updateMessage(UserDetails userDetails) {
        if (userDetails == null) {
            return;
        }
        User a = (User) this.state;
        User copy = a != null ? User.copy(a, userDetails, null, 2043) : null;
        setState(copy);
    }

    /**
     * With a null page the copy keeps the existing summary object and is marked NO_ACCESS;
     * otherwise it gets a fresh page, and the branch below copies the argument's fields into it.
     */
    public final void updateUserDetails(TaxSummaryPage taxCredits) {
        User a = (User) this.state;
        User copy = null;
        if (a != null) {
            // The copy gets its own summary page: filled in place on the shared one, the copy would equal the user
            // it replaces and state3 would not publish it (the renewal card kept the summary's old renewal).
            copy = new User(a.nationalInsuranceNumber, a.settings, a.userDetails, a.ixraDex, a.ixraDexAccount, taxCredits == null ? a.taxCreditsSummary : new TaxSummaryPage(), a.identityVerificationRequired, a.utr, a.taxCreditsAccess, a.annualTaxSummaryUrl, a.taxCreditsSubmissionsState);
            if (taxCredits == null) {
                copy.taxCreditsAccess = User$TaxCreditsAccess.NO_ACCESS;
            } else {
                boolean hasAccess = false;
                // Access is granted if any of these four fields is non-null or childrenNames is
                // non-empty; childrenNames must not be null.
                for (Object it : (Iterable) CollectionsKt.listOf(taxCredits.childTaxCredit, taxCredits.workingTaxCredit, taxCredits.claimantName, taxCredits.partnerName)) {
                    if (it != null) {
                        hasAccess = true;
                        break;
                    }
                }
                if (hasAccess || !taxCredits.childrenNames.isEmpty()) {
                    hasAccess = true;
                }
                copy.taxCreditsAccess = hasAccess ? User$TaxCreditsAccess.HAS_ACCESS : User$TaxCreditsAccess.NO_ACCESS;
                // creditsMutate is the fresh page built in the constructor call above, so these
                // writes never touch the current user's summary; the argument's lists and objects
                // are shared by reference, not copied.
                TaxSummaryPage creditsMutate = copy.taxCreditsSummary;

                creditsMutate.profitInfo = taxCredits.profitInfo;
                creditsMutate.childTaxCredit = taxCredits.childTaxCredit;
                creditsMutate.workingTaxCredit = taxCredits.workingTaxCredit;
                creditsMutate.totalsByDate = taxCredits.totalsByDate;
                creditsMutate.previousTotalsByDate = taxCredits.previousTotalsByDate;
                creditsMutate.claimantName = taxCredits.claimantName;
                creditsMutate.partnerName = taxCredits.partnerName;
                creditsMutate.childrenNames = taxCredits.childrenNames;
                creditsMutate.paymentsEnabled = taxCredits.paymentsEnabled;
                creditsMutate.excluded = taxCredits.excluded;
                creditsMutate.notification = taxCredits.notification;
                creditsMutate.specialCircumstance = taxCredits.specialCircumstance;
                creditsMutate.taxCreditRenewals = taxCredits.taxCreditRenewals;
                creditsMutate.changesLinks = taxCredits.changesLinks;
            }
        }
        setState(copy);
    }

    /** The signed-in user, or null. */
    public final User getUser() {
        return (User) this.state;
    }
}
