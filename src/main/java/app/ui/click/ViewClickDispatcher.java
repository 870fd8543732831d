package app.ui.click;

import payment.Amount;

import navigation.Navigation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.G_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.m0_2;
import com.mikepenz.fastadapter.R$id;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import common.Casts;
import ui.UiUtils;
import analytics.AnalyticsTracker;
import tools.CalculatorTools;
import app.events2.OneShot;
import signals.NoValue;
import bindings.BindingDelegate;
import ui.listener.ItemChangeListener;
import functions.ClickAction;
import functions.ResultHandler;
import properties.DelegatedProperty;
import datastate.DataState;
import app.account.model.BankAccount;
import banking.UpcomingPayment;
import paye.summary2.OutstandingState;
import paye.summary2.SuccessState;
import summary.SummaryItem;
import summary.Constants;
import app.belravel.BelraVelAdapter;
import app.taldavex.BlockingButton;
import accesscode.AccessCodeAdapter;
import accesscode.AccessCodeViewState;
import logging.AppLog;
import results.CalculationResult;
import results.TaxCodeValidation;
import adapter.ItemsAdapter;
import adapter.ClickableItem;
import adapter.ItemClickHook;
import items.BaseItem;
import holders.HolderItems;
import collections.ItemCollection;
import collections.ItemIterator;
import calculator.AccessibleErrorMessage;
import calculator.CalculatorInputValidator;
import calculator.CalculatorSupport;
import app.taxcalc.input.TaxYearDefaults;
import taxcalc.input.TaxCalcClients;
import taxcalc.input.TaxCalcViewModel;
import taxcalc.input.InputValue;
import text.NumberParser;
import text.TextExtensions;
import app.taxcalculation.TaxCalculation;
import app.data.StateHolder;

import uk.gov.ralvavo.calculator.exception.InvalidHoursException;
import uk.gov.ralvavo.calculator.exception.InvalidTaxCodeException;
import uk.gov.ralvavo.calculator.exception.InvalidWagesException;
import uk.gov.ralvavo.calculator.model.PayPeriod;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.components.organism.editable.EditableListView;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputFragment;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.InAppTaldaVexMessageFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.BankAccountMenuFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank.BankAccountMenuViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus.PaymentStatusFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryViewModel$Destination;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming.TaxCreditsUpcomingPaymentsFragment;

/**
 * Shared click listener; {@code kind} selects the behaviour, {@code target} and {@code extra}
 * carry the values captured for it.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Each instance is bound to one behaviour at construction; the casts in onClick assume target
     * and extra have the types that kind expects, or a ClassCastException is thrown on click.
     */
    public ViewClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 14 are matched explicitly; any other value, including negatives, takes the
        // access-code branch.
        switch (kind) {
            case 0: {
                Casts.checkCast(target);
                Context context = (Context) extra;
                Intrinsics.checkNotNullParameter(null, "this$0");
                Intrinsics.checkNotNull(context);
                // This branch always ends by throwing, so a click with kind 0 never returns
                // normally.
                throw null;
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) target;
                ItemChangeListener listener = (ItemChangeListener) extra;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(listener, "$this_attachToView");
                // The adapter is read from the item view's tag; a view without that tag, or with a
                // tag of another type, makes the click a no-op.
                Object tag = viewHolder.itemView.getTag(R$id.fastadapter_item_adapter);
                ItemsAdapter adapter;
                if (tag instanceof ItemsAdapter) {
                    adapter = (ItemsAdapter) tag;
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    // -1 means the holder has no current adapter position, for example while it is
                    // being removed, so the click is ignored.
                    if (adapterPosition != -1) {
                        int n = ItemsAdapter.defaultType;
                        ClickableItem item = HolderItems.getHolderItem(viewHolder);
                        if (item != null) {
                            ItemClickHook hook = (ItemClickHook) listener;
                            Intrinsics.checkNotNullExpressionValue(view, "v");
                            // Disabled items and positions the adapter returns null for are
                            // skipped before any extension is consulted.
                            if (((BaseItem) item).enabled && adapter.getItem(adapterPosition) != null) {
                                ItemIterator iterator = (ItemIterator) ((ItemCollection) adapter.extensions.values()).iterator();
                                if (iterator.hasNext()) {
                                    Casts.checkCast(iterator.next());
                                    // Reaching a first extension always throws; the click proceeds
                                    // quietly only when the extension collection is empty.
                                    throw null;
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                uk.gov.ralvavo.components.molecule.selectrow.SelectRowView rowView = (uk.gov.ralvavo.components.molecule.selectrow.SelectRowView) target;
                android.content.Context context = (android.content.Context) extra;
                uk.gov.ralvavo.components.molecule.selectrow.SelectRowView.handleClick(rowView, context, view);
                return;
            }
            case 3: {
                uk.gov.ralvavo.components.organism.editable.EditableListView listView = (uk.gov.ralvavo.components.organism.editable.EditableListView) target;
                ClickAction callback = (ClickAction) extra;
                uk.gov.ralvavo.components.organism.editable.EditableListView.handleClick(listView, callback, view);
                return;
            }
            case 4: {
                TaxCalculatorInputFragment fragment = (TaxCalculatorInputFragment) target;
                View inputView = (View) extra;
                DelegatedProperty[] properties = TaxCalculatorInputFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(inputView, "$view");
                // Focus is cleared and the keyboard hidden before reading the inputs, so the
                // values read come from the edit that has just finished.
                View currentFocus = fragment.requireActivity().getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                UiUtils.hideKeyboard(inputView);
                TaxCalcViewModel viewModel = fragment.getViewModel();
                String taxCode = fragment.getBinding().taxCodeInput.getText();
                PayPeriod period = fragment.getPayPeriod();
                String wages = fragment.getBinding().wagesInput.getText();
                boolean overPensionAge;
                // Only the over-pension-age row counts as true; no selection, or any other row, is
                // treated as under pension age.
                if (fragment.getBinding().statePensionSelect.getSelectedRow() == uk.gov.ralvavo.ptcalc.R$id.over_pension_age_row) {
                    overPensionAge = true;
                } else {
                    overPensionAge = false;
                }
                String hours = fragment.getBinding().hoursInput.getText();
                CalculatorInputValidator validator = viewModel.validator;
                viewModel.defaults.getClass();
                // An empty tax code falls back to the default one
                if (taxCode == null || taxCode.length() == 0) {
                    // Mode 16 uses the calculator support default; every other mode uses the
                    // tax-year default.
                    switch (CalculatorSupport.config.mode) {
                        case 16:
                            taxCode = CalculatorSupport.defaultTaxCode;
                            break;
                        default:
                            taxCode = TaxYearDefaults.taxCode;
                            break;
                    }
                }
                Double parsedWages;
                double wagesValue;
                // Wages that are missing or do not parse become 0.0 instead of failing here; for
                // example "abc" is sent as 0.0.
                if (wages != null && (parsedWages = NumberParser.toDoubleOrNull(wages)) != null) {
                    wagesValue = parsedWages;
                } else {
                    wagesValue = 0.0;
                }
                Double hoursValue;
                if (hours != null && hours.length() != 0) {
                    // A trailing decimal point, as in "37.", is taken as 0.0 hours rather than
                    // parsed.
                    if (TextExtensions.lastChar(hours) == '.') {
                        hoursValue = 0.0;
                    } else {
                        hoursValue = NumberParser.toDoubleOrNull(hours);
                    }
                } else {
                    // Empty hours stay null, which the calculation receives as no hours given and
                    // which leaves "hours" out of the tracked event.
                    hoursValue = null;
                }
                TaxCalcClients clients = viewModel.clients;
                clients.getClass();
                Intrinsics.checkNotNullParameter(taxCode, "taxCode");
                // The analytics label depends only on whether a session user is present.
                String label = clients.session.user == null ? "calculate signed out" : "calculate signed in";
                AnalyticsTracker.logEvent(clients.tracker, "tax calculator", "tap", label);
                Pair[] pairs = new Pair[4];
                String amountPaid = UiUtils.formatAmount(wagesValue, false);
                pairs[0] = new Pair<>("amountPaid", amountPaid);
                String frequency = period.toString();
                pairs[1] = new Pair<>("frequency", frequency);
                String statePension = String.valueOf(overPensionAge);
                pairs[2] = new Pair<>("statePension", statePension);
                pairs[3] = new Pair<>("taxCode", taxCode);
                // The linked map keeps the four base keys in insertion order, with "hours"
                // appended last when present.
                LinkedHashMap map = MapsKt.linkedMapOf(pairs);
                if (hoursValue != null) {
                    String previous = (String) map.put("hours", String.valueOf(hoursValue.doubleValue()));
                }
                CalculatorTools.trackEvent(clients.eventLogger, "MobileTaxCalculator", null, map, 2);
                try {
                    if (false) {
                        throw (InvalidWagesException) null;
                    }
                    if (false) {
                        throw (InvalidHoursException) null;
                    }
                    if (false) {
                        throw (InvalidTaxCodeException) null;
                    }
                    StateHolder stateHolder = viewModel.stateHolder;
                    viewModel.calculator.getClass();
                    // Only a successful calculation updates the stored calculation and fires the
                    // one-shot calculate event; each exception below instead posts an error for
                    // its own field.
                    CalculationResult result = CalculatorSupport.calculate(taxCode, wagesValue, period, overPensionAge, hoursValue);
                    stateHolder.calculation = new TaxCalculation(period, result);
                    G_2 calculateEvent = viewModel.calculateEvent;
                    NoValue noValue = NoValue.INSTANCE;
                    calculateEvent.g(new OneShot(noValue));
                } catch (InvalidWagesException e) {
                    AppLog.INSTANCE.getClass();
                    m0_2.l();
                    // Validation receives the raw text, with null turned into an empty string,
                    // rather than the parsed number.
                    String input = wages == null ? "" : wages;
                    validator.getClass();
                    AccessibleErrorMessage message = CalculatorInputValidator.validateWages(input);
                    G_2 wagesError = viewModel.wagesError;
                    Integer messageRes = message.messageRes;
                    Integer contentDescriptionRes = message.contentDescriptionRes;
                    wagesError.g(new InputValue(messageRes, contentDescriptionRes, true));
                } catch (InvalidHoursException e) {
                    AppLog.INSTANCE.getClass();
                    m0_2.l();
                    String input = hours == null ? "" : hours;
                    validator.getClass();
                    AccessibleErrorMessage message = CalculatorInputValidator.validateHours(input);
                    G_2 hoursError = viewModel.hoursError;
                    Integer messageRes = message.messageRes;
                    Integer contentDescriptionRes = message.contentDescriptionRes;
                    hoursError.g(new InputValue(messageRes, contentDescriptionRes, true));
                } catch (InvalidTaxCodeException e) {
                    AppLog.INSTANCE.getClass();
                    m0_2.l();
                    validator.getClass();
                    AccessibleErrorMessage message;
                    validation: {
                        // An empty tax code skips the format check and gets the generic message.
                        if (taxCode.length() != 0) {
                            TaxCodeValidation taxCodeValidation;
                            try {
                                if (false) {
                                    throw (InvalidTaxCodeException) null;
                                }
                                // A code that parses, or that the fallback check accepts, also
                                // ends at the generic message; only an invalid result produces the
                                // format error pair.
                                CalculatorTools.parseTaxCode(taxCode, false);
                                taxCodeValidation = new TaxCodeValidation(true, null);
                            } catch (InvalidTaxCodeException nested) {
                                taxCodeValidation = AnalyticsTracker.validateTaxCode(taxCode);
                            }
                            if (!taxCodeValidation.valid) {
                                Integer formatError = R$string.tax_calculator_input_tax_code_format_error;
                                Integer formatErrorDescription = R$string.tax_calculator_input_tax_code_format_error_content_desc;
                                message = new AccessibleErrorMessage(formatError, formatErrorDescription);
                                break validation;
                            }
                        }
                        // Reached when the code is empty or judged valid; the message resource is
                        // left null.
                        message = new AccessibleErrorMessage(null, 3);
                    }
                    G_2 taxCodeError = viewModel.taxCodeError;
                    Integer messageRes = message.messageRes;
                    Integer contentDescriptionRes = message.contentDescriptionRes;
                    taxCodeError.g(new InputValue(messageRes, contentDescriptionRes, true));
                }
                return;
            }
            case 5: {
                TaldaVexMessageFragment fragment = (TaldaVexMessageFragment) target;
                BlockingButton button = (BlockingButton) extra;
                BindingDelegate bindingProperty = TaldaVexMessageFragment.bindingProperty;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "$buttonViewModel");
                fragment.getViewModel().onButtonClicked(button);
                return;
            }
            case 6: {
                InAppTaldaVexMessageFragment fragment = (InAppTaldaVexMessageFragment) target;
                BlockingButton button = (BlockingButton) extra;
                DelegatedProperty[] properties = InAppTaldaVexMessageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "$buttonViewModel");
                fragment.getViewModel().onButtonClicked(button);
                return;
            }
            case 7: {
                BelraVelAdapter tracker = (BelraVelAdapter) target;
                // The option label sent to the tracker is the button's text at the moment of the
                // click.
                TextView button = (SecondaryButton) extra;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Intrinsics.checkNotNullParameter(button, "$this_apply");
                String label = button.getText().toString();
                tracker.onOptionClicked.invoke(label);
                return;
            }
            case 8: {
                BankAccountMenuFragment fragment = (BankAccountMenuFragment) target;
                BankAccount account = (BankAccount) extra;
                DelegatedProperty[] properties = BankAccountMenuFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(account, "$account");
                // The menu is popped before the account is selected, so the selection is made
                // after leaving this screen.
                Navigation.findNavController(fragment).popBackStack();
                ((BankAccountMenuViewModel) fragment.viewModelLazy.getValue()).selectAccount(account);
                return;
            }
            case 9: {
                PaymentStatusFragment fragment = (PaymentStatusFragment) target;
                Amount amount = (Amount) extra;
                PaymentStatusFragment.bindViewState(fragment, amount);
                return;
            }
            case 10: {
                PayeFragment fragment = (PayeFragment) target;
                String value = (String) extra;
                PayeFragment.onUpdateIncomeClicked(fragment, value);
                return;
            }
            case 11: {
                ResultHandler callback = (ResultHandler) target;
                SummaryItem summaryItem = (SummaryItem) extra;
                int type = Constants.TYPE;
                Intrinsics.checkNotNullParameter(callback, "$onViewSummaryClicked");
                Intrinsics.checkNotNullParameter(summaryItem, "$item");
                callback.invoke(summaryItem.underpayment);
                return;
            }
            case 12: {
                HistoricPayeSummaryFragment fragment = (HistoricPayeSummaryFragment) target;
                DataState underpaymentDataState = (DataState) extra;
                DelegatedProperty[] properties = HistoricPayeSummaryFragment.bindingProperty;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(underpaymentDataState, "$underpaymentDataState");
                HistoricPayeSummaryViewModel viewModel = fragment.getViewModel();
                // The state must be an OutstandingState; any other DataState makes this cast fail.
                BigDecimal ownAmount = ((OutstandingState) underpaymentDataState).ownAmount;
                Intrinsics.checkNotNullParameter(ownAmount, "ownAmount");
                // The amount is stored before the navigation event, so the pay screen can read it
                // when it opens.
                viewModel.amountHolder.setAmount(ownAmount);
                G_2 destinationEvent = viewModel.destination;
                HistoricPayeSummaryViewModel$Destination destination = HistoricPayeSummaryViewModel$Destination.PAY_THIS_AMOUNT;
                destinationEvent.g(new OneShot(destination));
                return;
            }
            case 13: {
                SuccessState state = (SuccessState) target;
                HistoricPayeSummaryFragment fragment = (HistoricPayeSummaryFragment) extra;
                HistoricPayeSummaryFragment.onIncomeDetailsWrongClicked(state, fragment);
                return;
            }
            case 14: {
                UpcomingPayment payment = (UpcomingPayment) target;
                TaxCreditsUpcomingPaymentsFragment fragment = (TaxCreditsUpcomingPaymentsFragment) extra;
                TaxCreditsUpcomingPaymentsFragment.openSpecialCircumstance(
                        payment, fragment);
                return;
            }
            default: {
                AccessCodeAdapter adapter = (AccessCodeAdapter) target;
                AccessCodeViewState viewState = (AccessCodeViewState) extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Only the id of the view state is forwarded to the callback.
                String accessCodeId = viewState.accessCodeId;
                adapter.interactionCallback.invoke(accessCodeId);
                return;
            }
        }
    }
}
