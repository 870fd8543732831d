/*
 * Holds the state for the change tax code sheet: the entered tax code, its validation error and
 * the personal allowance link. taxCodeInput and taxCodeError are combined into taxCodeUiState,
 * which starts as Loading and turns Ready as soon as it is collected, because both flows always
 * hold a value. urlState maps the startup URLs to a localised link, with a fixed fallback.
 * syncTaxCode reads the stored code and passes it to verifyTaxCode, which validates it and then
 * writes the code and its error on the view model's scope.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.data.PageFlowHolder;
import app.taxcode.TaxCodeValidationKt;

import calculatormodel.TaxCodeValidationResponse;

import flowutils.FlowUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import localisation.EnglishWelshUrls;
import localisation.LocalisationPreferences;

import uistate.ExternalUrlState;
import uistate.Loading;
import uistate.Ready;
import uistate.TaxCodeState;

import uk.gov.ralvavo.calculator.exception.InvalidTaxCodeException;
import uk.gov.ralvavo.calculator.model.ValidationError;
import uk.gov.ralvavo.calculator.utils.taxcode.TaxCodeKt;
import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls;
import uk.gov.ralvavo.ptcalc.domain.taxcalculator.TaxCalculatorInputValidator;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;

import app.taxcalc.input.AccessibleErrorMessage;
import app.taxcalc.input.TaxCalculatorInputData;

/**
 * ChangeTaxCodeBottomSheet creates this through the nearest ViewModelStoreOwner when no instance
 * is passed to it.
 */
public final class ChangeTaxCodeViewModel extends ViewModel {
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;
    public final TaxCalculatorInputValidator taxCalculatorInputValidator;
    public final LocalisationPreferences localisationRepository;
    /**
     * Both flows start as null. A null input shows as an empty string and a null error means no
     * error is shown.
     */
    public final MutableStateFlow taxCodeInput;
    public final MutableStateFlow taxCodeError;
    public final StateFlow taxCodeUiState;
    public final StateFlow urlState;

    public ChangeTaxCodeViewModel(PageFlowHolder startupUrlsRepository, TaxCalculatorInputRepository taxCalculatorInputRepository, TaxCalculatorInputValidator taxCalculatorInputValidator, LocalisationPreferences localisationRepository) {
        Intrinsics.checkNotNullParameter(startupUrlsRepository, "startupUrlsRepository");
        Intrinsics.checkNotNullParameter(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        Intrinsics.checkNotNullParameter(taxCalculatorInputValidator, "taxCalculatorInputValidator");
        Intrinsics.checkNotNullParameter(localisationRepository, "localisationRepository");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.taxCalculatorInputValidator = taxCalculatorInputValidator;
        this.localisationRepository = localisationRepository;
        // These flows must exist before syncTaxCode runs, since its coroutine writes to them
        // through verifyTaxCode.
        this.taxCodeInput = StateFlowKt.MutableStateFlow(null);
        this.taxCodeError = StateFlowKt.MutableStateFlow(null);
        syncTaxCode();
        // Each pair of values gives a Ready state holding the code, or an empty string for null,
        // and the error unchanged.
        this.taxCodeUiState = FlowKt.stateIn(FlowKt.combine(this.taxCodeInput, this.taxCodeError,
                (taxCode, error, continuation) -> new Ready(new TaxCodeState(taxCode == null ? "" : (String) taxCode, (AccessibleErrorMessage) error))),
                ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), Loading.INSTANCE);
        // When the startup URLs are null, or pickUrl returns null for the English and Welsh pair,
        // the fixed fallback link is used. The same link is the initial value until a mapped URL
        // arrives.
        this.urlState = FlowKt.stateIn(FlowKt.map(startupUrlsRepository.stateWriter, (urls, continuation) -> {
            StartupUrls startupUrls = (StartupUrls) urls;
            String url = startupUrls == null ? null : localisationRepository.pickUrl(new EnglishWelshUrls(startupUrls.getTaxCalcPersonalAllowanceUrl(), startupUrls.getTaxCalcPersonalAllowanceUrlCy()));
            return new ExternalUrlState(url != null ? url : "https://www.gov.uk/income-tax-rates/income-over-100000");
        }), ViewModelKt.getViewModelScope(this), FlowUtilsKt.defaultSharingStarted(), new ExternalUrlState("https://www.gov.uk/income-tax-rates/income-over-100000"));
    }

    /**
     * Reads the stored tax code once and checks it; a missing code is checked as an empty string.
     */
    public final void syncTaxCode() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            String taxCode = ((TaxCalculatorInputData) taxCalculatorInputRepository.inputFlow.getValue()).taxCode;
            verifyTaxCode(taxCode == null ? "" : taxCode);
            return Unit.INSTANCE;
        });
    }

    /**
     * Accepts any string, including an empty one. An empty code never gets an error, whatever the
     * check returns.
     */
    public final void verifyTaxCode(String taxCode) {
        Intrinsics.checkNotNullParameter(taxCode, "taxCode");
        TaxCodeValidationResponse validationResult;
        try {
            // The Kotlin call declares no checked exceptions; this keeps the catch below legal
            if (false) {
                throw (InvalidTaxCodeException) null;
            }
            // A code that toTaxCode accepts counts as valid. When it throws
            // InvalidTaxCodeException, validateTaxCode supplies both the validity and the error
            // type.
            TaxCodeKt.toTaxCode(taxCode);
            validationResult = new TaxCodeValidationResponse(true, null);
        } catch (InvalidTaxCodeException exception) {
            validationResult = TaxCodeValidationKt.validateTaxCode(taxCode);
        }
        AccessibleErrorMessage accessibleErrorMessage = null;
        if (taxCode.length() != 0 && !validationResult.isValid) {
            ValidationError validationError = validationResult.errorType;
            // WrongTaxCodeNumber, Other and any type other than prefix or suffix all get the
            // general format error. A WrongTaxCodeSuffix result, for example, gets the suffix
            // pair. Each message comes from the common resources, and its content description from
            // the feature's resources.
            if (validationError != ValidationError.WrongTaxCodeNumber && validationError != ValidationError.Other) {
                if (validationError == ValidationError.WrongTaxCodePrefix) {
                    accessibleErrorMessage = new AccessibleErrorMessage(R.string.tax_calculator2_tax_code_prefix_error, Integer.valueOf(uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_tax_code_prefix_error_content_description));
                } else if (validationError == ValidationError.WrongTaxCodeSuffix) {
                    accessibleErrorMessage = new AccessibleErrorMessage(R.string.tax_calculator2_tax_code_suffix_error, Integer.valueOf(uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_tax_code_suffix_error_content_description));
                } else {
                    accessibleErrorMessage = new AccessibleErrorMessage(R.string.tax_calculator2_input_tax_code_format_error, Integer.valueOf(uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_input_tax_code_format_error_content_description));
                }
            } else {
                accessibleErrorMessage = new AccessibleErrorMessage(R.string.tax_calculator2_input_tax_code_format_error, Integer.valueOf(uk.gov.ralvavo.ptcalc.feature.taxcalculator.R.string.tax_calculator2_input_tax_code_format_error_content_description));
            }
        }
        AccessibleErrorMessage errorMessage = accessibleErrorMessage;
        // The code and its error are written in the same coroutine. For a valid code this clears
        // any earlier error to null.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            taxCodeInput.setValue(taxCode);
            taxCodeError.setValue(errorMessage);
            return Unit.INSTANCE;
        });
    }
}
