/*
 * Turns the signed-in user's tax credit renewal data into a card state for the tax credits screen,
 * and defines where a native renewal continues. The constructor starts collecting the repository's
 * user stream. Each non-null user goes through showRenewal, which picks a state from the renewal
 * status, the grace period, the household breakdown and the claim counts, and posts it to
 * mutableState, which is also exposed as state. showRenewal records the renew-now link in
 * actionUrl as well, and onActionClicked hands the whole view model to openRenewal.
 * TaxCreditsRenewalState is a small Parcelable hierarchy of two stateless singletons and a
 * Shuttered variant that carries a ShutteredState.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.account.model.TaxCreditRenewals;
import app.account.model.User;
import app.events2.OneShot;
import app.text.TextResource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import uk.gov.ralvavo.ptcalc.R;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

import app.data.ScreenStateViewModel;

public final class TaxCreditsRenewalButtonViewModel extends ViewModel {
    /**
     * Null until a user with renewals data arrives; a later user with no renewals data leaves it
     * unchanged, because the Idle branch does not touch it.
     */
    public String actionUrl;
    public final TaxCreditsClients analytics;
    public final MutableLiveData mutableNavigationEvent;
    /**
     * Holds the latest card state; state is assigned this same object in the constructor, so
     * observers of state see every post made here.
     */
    public final MutableLiveData mutableState;
    /**
     * The same object as mutableNavigationEvent, typed as carrying OneShot events.
     */
    public final MutableLiveData<OneShot> navigationEvent;
    public final MutableLiveData state;
    /**
     * Only its state3 flow is read, by the collector started in the constructor.
     */
    public final ScreenStateViewModel repository;
    public final SsoSessionCommand session;
    public final TaxCreditsMapper mapper;

    public TaxCreditsRenewalButtonViewModel(ScreenStateViewModel repository, TaxCreditsMapper mapper, SsoSessionCommand session, TaxCreditsClients analytics) {
        this.repository = repository;
        this.mapper = mapper;
        this.session = session;
        this.analytics = analytics;
        // The LiveData objects are created before the launch because the coroutine may start
        // running before the constructor returns, and showRenewal posts to mutableState.
        this.mutableState = new MutableLiveData();
        this.state = this.mutableState;
        this.mutableNavigationEvent = new MutableLiveData();
        this.navigationEvent = this.mutableNavigationEvent;
        // The work is launched in the view model's scope, so it is cancelled when the view model
        // is cleared.
        // Every user the repository publishes sets the renewal card.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> repository.state3.collect((FlowCollector) (value, c) -> {
                    // A null emission is skipped, and the previous card state stays in place.
                    if (value != null) {
                        // Non-null values are cast to User, so any other emitted type fails here
                        // with ClassCastException.
                        showRenewal((User) value);
                    }
                    return Unit.INSTANCE;
                }, continuation));
    }

    /**
     * openRenewal receives this view model, so it sees actionUrl as showRenewal last left it,
     * which is still null if no renewals data has arrived.
     */
    public final void onActionClicked() {
        TaxCreditsRenewalButtonActionKt.openRenewal(this);
    }

    /**
     * The renewal card for the user's renewal status: Idle without renewals data; the action's link kept for
     * onActionClicked.
     */
    final void showRenewal(User user) {
        // taxCreditsSummary is dereferenced without a check, so every user passed in must carry a
        // summary.
        TaxCreditRenewals taxCreditRenewals = user.taxCreditsSummary.taxCreditRenewals;
        TaxCreditsUiState taxCreditsUiState;
        if (taxCreditRenewals == null) {
            taxCreditsUiState = Idle.INSTANCE;
        } else {
            String reference = taxCreditRenewals.renewNowLink;
            // The link must be non-null: checkNotNullParameter throws when it is null, before
            // actionUrl or the card state changes.
            Intrinsics.checkNotNullParameter(reference, "<set-?>");
            this.actionUrl = reference;
            this.mapper.getClass();
            // The card is chosen by the position of the status constant, so the case numbers
            // depend on the enum's declaration order; reordering or inserting constants changes
            // which card each status gets.
            int ordinal = taxCreditRenewals.status.ordinal();
            String titleArg = taxCreditRenewals.currentYear;
            boolean householdBreakdown = taxCreditRenewals.householdBreakdown;
            int count = taxCreditRenewals.totalClaims;
            // deadline is a local copy, so the grace-period branches below clear it only for the
            // card, never in taxCreditRenewals.
            Date deadline = taxCreditRenewals.renewalsEndDate;
            boolean inGracePeriod = taxCreditRenewals.inGracePeriod;
            switch (ordinal) {
                // Pack not sent: fixed title, body and action strings plus the date from
                // packReceivedDate; neither the grace period nor the renewals end date is used.
                case 0:
                    {
                        int tax_credits_renewal_pack_not_sent_title = R.string.tax_credits_renewal_pack_not_sent_title;
                        int tax_credits_renewal_pack_not_sent_body = R.string.tax_credits_renewal_pack_not_sent_body;
                        int tax_credits_renewal_pack_not_sent_action = R.string.tax_credits_renewal_pack_not_sent_action;
                        Date expectedPackDate = taxCreditRenewals.packReceivedDate;
                        // Arguments are title, body, pack date, action, in that order.
                        taxCreditsUiState = new NotSent(tax_credits_renewal_pack_not_sent_title,
                                tax_credits_renewal_pack_not_sent_body, expectedPackDate,
                                tax_credits_renewal_pack_not_sent_action);
                        break;
                    }
                // Auto-renewal with no body; the title is a TextResource formatted with
                // currentYear.
                case 1:
                    {
                        int tax_credits_renewal_auto_renewal_warning_grace_period;
                        // In the grace period the warning switches to its grace-period text and
                        // the end date is dropped; for example, inGracePeriod true gives the
                        // grace-period warning string and a null renewalEndDate in the content.
                        if (inGracePeriod) {
                            tax_credits_renewal_auto_renewal_warning_grace_period = R.string.tax_credits_renewal_auto_renewal_warning_grace_period;
                            deadline = null;
                        } else {
                            tax_credits_renewal_auto_renewal_warning_grace_period = R.string.tax_credits_renewal_auto_renewal_warning;
                        }
                        int tax_credits_renewal_auto_renewal_title = R.string.tax_credits_renewal_auto_renewal_title;
                        TextResource title = new TextResource(tax_credits_renewal_auto_renewal_title, titleArg, null);
                        int tax_credits_renewal_auto_renewal_action = R.string.tax_credits_renewal_auto_renewal_action;
                        TitleBodyWarningActionState content = new TitleBodyWarningActionState(title, null,
                                tax_credits_renewal_auto_renewal_warning_grace_period, deadline,
                                tax_credits_renewal_auto_renewal_action);
                        taxCreditsUiState = new AutoRenew(content);
                        break;
                    }
                // Same shape as case 1, but with a body chosen by RenewalPlurals.isPlural(count).
                case 2:
                    {
                        boolean plural = RenewalPlurals.isPlural(count);
                        TextResource body;
                        if (plural) {
                            int tax_credits_renewal_auto_renewal_body_plural = R.string.tax_credits_renewal_auto_renewal_body_plural;
                            // Only the plural body takes the count as an argument; a totalClaims
                            // of 3 is passed as the text "3".
                            String countText = String.valueOf(count);
                            body = new TextResource(tax_credits_renewal_auto_renewal_body_plural, countText, null);
                        } else {
                            if (plural) {
                                throw new NoWhenBranchMatchedException();
                            }
                            int tax_credits_renewal_auto_renewal_body_singular = R.string.tax_credits_renewal_auto_renewal_body_singular;
                            body = new TextResource(tax_credits_renewal_auto_renewal_body_singular, null, 6);
                        }
                        int tax_credits_renewal_auto_renewal_warning_grace_period;
                        // The same grace-period rule as case 1: grace-period warning text and no
                        // end date.
                        if (inGracePeriod) {
                            tax_credits_renewal_auto_renewal_warning_grace_period = R.string.tax_credits_renewal_auto_renewal_warning_grace_period;
                            deadline = null;
                        } else {
                            tax_credits_renewal_auto_renewal_warning_grace_period = R.string.tax_credits_renewal_auto_renewal_warning;
                        }
                        int tax_credits_renewal_auto_renewal_title = R.string.tax_credits_renewal_auto_renewal_title;
                        TextResource title = new TextResource(tax_credits_renewal_auto_renewal_title, titleArg, null);
                        int tax_credits_renewal_auto_renewal_action = R.string.tax_credits_renewal_auto_renewal_action;
                        TitleBodyWarningActionState content = new TitleBodyWarningActionState(title, body,
                                tax_credits_renewal_auto_renewal_warning_grace_period, deadline,
                                tax_credits_renewal_auto_renewal_action);
                        taxCreditsUiState = new AutoRenew(content);
                        break;
                    }
                // Not started, single claim: there is a body only with a household breakdown, and
                // null otherwise.
                case 3:
                    {
                        TextResource body;
                        if (householdBreakdown) {
                            int tax_credits_renewal_not_started_single_hhb_body = R.string.tax_credits_renewal_not_started_single_hhb_body;
                            body = new TextResource(tax_credits_renewal_not_started_single_hhb_body, null, 6);
                        } else {
                            body = null;
                        }
                        int tax_credits_renewal_not_started_single_warning_grace_period;
                        if (inGracePeriod) {
                            tax_credits_renewal_not_started_single_warning_grace_period = R.string.tax_credits_renewal_not_started_single_warning_grace_period;
                            deadline = null;
                        } else {
                            tax_credits_renewal_not_started_single_warning_grace_period = R.string.tax_credits_renewal_not_started_single_warning;
                        }
                        int tax_credits_renewal_not_started_title = R.string.tax_credits_renewal_not_started_title;
                        // The not-started title takes no argument, unlike the auto-renewal title.
                        TextResource title = new TextResource(tax_credits_renewal_not_started_title, null, 6);
                        int tax_credits_renewal_not_started_action = R.string.tax_credits_renewal_not_started_action;
                        TitleBodyWarningActionState content = new TitleBodyWarningActionState(title, body,
                                tax_credits_renewal_not_started_single_warning_grace_period, deadline,
                                tax_credits_renewal_not_started_action);
                        taxCreditsUiState = new NotStarted(content);
                        break;
                    }
                // Not started, several claims: the body is always set and is picked from four
                // strings by household breakdown and plurality; the plural forms get the claim
                // count as text.
                case 4:
                    {
                        TextResource body;
                        if (householdBreakdown) {
                            boolean plural = RenewalPlurals.isPlural(count);
                            if (plural) {
                                int tax_credits_renewal_not_started_multiple_hhb_body_plural = R.string.tax_credits_renewal_not_started_multiple_hhb_body_plural;
                                String countText = String.valueOf(count);
                                body = new TextResource(tax_credits_renewal_not_started_multiple_hhb_body_plural,
                                        countText, null);
                            } else {
                                if (plural) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                int tax_credits_renewal_not_started_multiple_hhb_body_singular = R.string.tax_credits_renewal_not_started_multiple_hhb_body_singular;
                                body = new TextResource(tax_credits_renewal_not_started_multiple_hhb_body_singular,
                                        null, 6);
                            }
                        } else {
                            boolean plural = RenewalPlurals.isPlural(count);
                            if (plural) {
                                int tax_credits_renewal_not_started_multiple_body_plural = R.string.tax_credits_renewal_not_started_multiple_body_plural;
                                String countText = String.valueOf(count);
                                body = new TextResource(tax_credits_renewal_not_started_multiple_body_plural, countText,
                                        null);
                            } else {
                                if (plural) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                int tax_credits_renewal_not_started_multiple_body_singular = R.string.tax_credits_renewal_not_started_multiple_body_singular;
                                body = new TextResource(tax_credits_renewal_not_started_multiple_body_singular,
                                        null, 6);
                            }
                        }
                        int tax_credits_renewal_not_started_multiple_warning_grace_period;
                        // The grace period swaps in the multiple-claims grace warning and clears
                        // the end date.
                        if (inGracePeriod) {
                            tax_credits_renewal_not_started_multiple_warning_grace_period = R.string.tax_credits_renewal_not_started_multiple_warning_grace_period;
                            deadline = null;
                        } else {
                            tax_credits_renewal_not_started_multiple_warning_grace_period = R.string.tax_credits_renewal_not_started_multiple_warning;
                        }
                        int tax_credits_renewal_not_started_title = R.string.tax_credits_renewal_not_started_title;
                        TextResource title = new TextResource(tax_credits_renewal_not_started_title, null, 6);
                        int tax_credits_renewal_not_started_action = R.string.tax_credits_renewal_not_started_action;
                        TitleBodyWarningActionState content = new TitleBodyWarningActionState(title, body,
                                tax_credits_renewal_not_started_multiple_warning_grace_period, deadline,
                                tax_credits_renewal_not_started_action);
                        taxCreditsUiState = new NotStarted(content);
                        break;
                    }
                // Submitted: the body string is picked from four by grace period and plurality,
                // and whatever its name says, this variable may hold any of the four; the body
                // takes no argument.
                case 5:
                    {
                        int tax_credits_renewal_submitted_body_grace_period_plural;
                        if (inGracePeriod) {
                            boolean plural = RenewalPlurals.isPlural(count);
                            if (plural) {
                                tax_credits_renewal_submitted_body_grace_period_plural = R.string.tax_credits_renewal_submitted_body_grace_period_plural;
                            } else {
                                if (plural) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                tax_credits_renewal_submitted_body_grace_period_plural = R.string.tax_credits_renewal_submitted_body_grace_period_singular;
                            }
                            // As in the other cases, the grace period drops the end date from the
                            // card.
                            deadline = null;
                        } else {
                            boolean plural = RenewalPlurals.isPlural(count);
                            if (plural) {
                                tax_credits_renewal_submitted_body_grace_period_plural = R.string.tax_credits_renewal_submitted_body_plural;
                            } else {
                                if (plural) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                tax_credits_renewal_submitted_body_grace_period_plural = R.string.tax_credits_renewal_submitted_body_singular;
                            }
                        }
                        int tax_credits_renewal_submitted_title = R.string.tax_credits_renewal_submitted_title;
                        int tax_credits_renewal_submitted_icon_text = R.string.tax_credits_renewal_submitted_icon_text;
                        int ic_processing = R.drawable.ic_processing;
                        int tax_credits_renewal_submitted_action = R.string.tax_credits_renewal_submitted_action;
                        // viewRenewalsEndDate becomes viewRenewalEndDate, while deadline, which is
                        // null in the grace period, becomes renewalEndDate; the two dates are kept
                        // separate.
                        Date submittedDate = taxCreditRenewals.viewRenewalsEndDate;
                        taxCreditsUiState = new SubmittedCompleteState(tax_credits_renewal_submitted_title,
                                tax_credits_renewal_submitted_icon_text, submittedDate, ic_processing,
                                tax_credits_renewal_submitted_body_grace_period_plural, deadline,
                                tax_credits_renewal_submitted_action);
                        break;
                    }
                // One of several claims not started: its own title, warning and action strings,
                // and a body picked by household breakdown and plurality that always gets two
                // arguments.
                case 6:
                    {
                        int tax_credits_renewal_one_not_started_multiple_hhb_body_plural;
                        if (householdBreakdown) {
                            boolean plural = RenewalPlurals.isPlural(count);
                            if (plural) {
                                tax_credits_renewal_one_not_started_multiple_hhb_body_plural = R.string.tax_credits_renewal_one_not_started_multiple_hhb_body_plural;
                            } else {
                                if (plural) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                tax_credits_renewal_one_not_started_multiple_hhb_body_plural = R.string.tax_credits_renewal_one_not_started_multiple_hhb_body_singular;
                            }
                        } else {
                            boolean plural = RenewalPlurals.isPlural(count);
                            if (plural) {
                                tax_credits_renewal_one_not_started_multiple_hhb_body_plural = R.string.tax_credits_renewal_one_not_started_multiple_body_plural;
                            } else {
                                if (plural) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                tax_credits_renewal_one_not_started_multiple_hhb_body_plural = R.string.tax_credits_renewal_one_not_started_multiple_body_singular;
                            }
                        }
                        int tax_credits_renewal_one_not_started_multiple_warning_grace_period;
                        if (inGracePeriod) {
                            tax_credits_renewal_one_not_started_multiple_warning_grace_period = R.string.tax_credits_renewal_one_not_started_multiple_warning_grace_period;
                            deadline = null;
                        } else {
                            tax_credits_renewal_one_not_started_multiple_warning_grace_period = R.string.tax_credits_renewal_one_not_started_multiple_warning;
                        }
                        int tax_credits_renewal_one_not_started_multiple_title = R.string.tax_credits_renewal_one_not_started_multiple_title;
                        // Arguments in order are claims submitted, then total claims;
                        // claimsSubmitted 1 and totalClaims 3 give the list "1", "3", and the
                        // singular and plural forms both receive this list.
                        List list = Arrays.asList(String.valueOf(taxCreditRenewals.claimsSubmitted), String.valueOf(count));
                        TextResource body = new TextResource(tax_credits_renewal_one_not_started_multiple_hhb_body_plural,
                                list, 4);
                        int tax_credits_renewal_one_not_started_multiple_action = R.string.tax_credits_renewal_one_not_started_multiple_action;
                        taxCreditsUiState = new NotStartedMultipleState(tax_credits_renewal_one_not_started_multiple_title, body,
                                tax_credits_renewal_one_not_started_multiple_warning_grace_period, deadline,
                                tax_credits_renewal_one_not_started_multiple_action);
                        break;
                    }
                // Complete: built like case 5 but with the check-circle icon and a null
                // viewRenewalEndDate, so only the renewals end date is carried, and that date is
                // also null in the grace period.
                case 7:
                    {
                        int tax_credits_renewal_complete_body_grace_period_plural;
                        if (inGracePeriod) {
                            boolean plural = RenewalPlurals.isPlural(count);
                            if (plural) {
                                tax_credits_renewal_complete_body_grace_period_plural = R.string.tax_credits_renewal_complete_body_grace_period_plural;
                            } else {
                                if (plural) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                tax_credits_renewal_complete_body_grace_period_plural = R.string.tax_credits_renewal_complete_body_grace_period_singular;
                            }
                            deadline = null;
                        } else {
                            boolean plural = RenewalPlurals.isPlural(count);
                            if (plural) {
                                tax_credits_renewal_complete_body_grace_period_plural = R.string.tax_credits_renewal_complete_body_plural;
                            } else {
                                if (plural) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                tax_credits_renewal_complete_body_grace_period_plural = R.string.tax_credits_renewal_complete_body_singular;
                            }
                        }
                        int tax_credits_renewal_complete_title = R.string.tax_credits_renewal_complete_title;
                        int tax_credits_renewal_complete_icon_text = R.string.tax_credits_renewal_complete_icon_text;
                        int ic_check_circle = R.drawable.ic_check_circle;
                        int tax_credits_renewal_complete_action = R.string.tax_credits_renewal_complete_action;
                        taxCreditsUiState = new SubmittedCompleteState(tax_credits_renewal_complete_title,
                                tax_credits_renewal_complete_icon_text, null, ic_check_circle,
                                tax_credits_renewal_complete_body_grace_period_plural, deadline,
                                tax_credits_renewal_complete_action);
                        break;
                    }
                // View only: a title and a body only, with no date, warning or action.
                case 8:
                    {
                        int tax_credits_renewal_view_only_title = R.string.tax_credits_renewal_view_only_title;
                        int tax_credits_renewal_view_only_body = R.string.tax_credits_renewal_view_only_body;
                        taxCreditsUiState = new ViewOnlyState(tax_credits_renewal_view_only_title,
                                tax_credits_renewal_view_only_body);
                        break;
                    }
                // An ordinal past 8, such as one from a constant added to the status enum, throws
                // NoWhenBranchMatchedException instead of falling back to Idle.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // postValue can be called off the main thread; LiveData delivers the value on the main
        // thread, and if several posts land before that, only the last one reaches observers.
        this.mutableState.postValue(taxCreditsUiState);
    }

    /**
     * Where the native renewal goes on: the details (reference entry), the declarations, or the renewals-closed screen
     * with its shuttered state. TaxCreditsRenewalsActivity reads it from its "renewal_state" extra, so it is Parcelable.
     */
    public abstract static class TaxCreditsRenewalState implements android.os.Parcelable {
        /**
         * No variant declares special contents such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, which suits the two stateless singletons; Shuttered overrides this to
         * write its state.
         */
        @Override
        public void writeToParcel(android.os.Parcel parcel, int flags) {
        }

        /**
         * Stateless; its Creator returns INSTANCE, so after unparcelling it is still the same
         * object and identity checks against INSTANCE still hold.
         */
        public static final class Declaration extends TaxCreditsRenewalState {
            public static final Declaration INSTANCE = new Declaration();
            public static final android.os.Parcelable.Creator<Declaration> CREATOR = new android.os.Parcelable.Creator<Declaration>() {
                @Override
                public Declaration createFromParcel(android.os.Parcel parcel) {
                    return INSTANCE;
                }

                @Override
                public Declaration[] newArray(int size) {
                    return new Declaration[size];
                }
            };
        }

        /**
         * Same singleton scheme as Declaration: nothing is written, and reading gives back
         * INSTANCE.
         */
        public static final class Detail extends TaxCreditsRenewalState {
            public static final Detail INSTANCE = new Detail();
            public static final android.os.Parcelable.Creator<Detail> CREATOR = new android.os.Parcelable.Creator<Detail>() {
                @Override
                public Detail createFromParcel(android.os.Parcel parcel) {
                    return INSTANCE;
                }

                @Override
                public Detail[] newArray(int size) {
                    return new Detail[size];
                }
            };
        }

        public static final class Shuttered extends TaxCreditsRenewalState {
            public static final android.os.Parcelable.Creator<Shuttered> CREATOR = new android.os.Parcelable.Creator<Shuttered>() {
                @Override
                public Shuttered createFromParcel(android.os.Parcel parcel) {
                    // Reads exactly what writeToParcel below wrote by delegating to
                    // ShutteredState's own Creator, so the two must stay in step.
                    return new Shuttered(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState.CREATOR.createFromParcel(parcel));
                }

                @Override
                public Shuttered[] newArray(int size) {
                    return new Shuttered[size];
                }
            };
            /**
             * The shuttered details shown on the renewals-closed screen, carried through the
             * parcel.
             */
            public final uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state;

            public Shuttered(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state) {
                this.state = state;
            }

            @Override
            public void writeToParcel(android.os.Parcel parcel, int flags) {
                // Writes only the wrapped state, adding no fields of its own.
                state.writeToParcel(parcel, flags);
            }
        }
    }
}
