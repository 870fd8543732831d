package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode;

import C8.p_2;
import C8.r_2;

import Y6.d_2;

import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.l_2;

import localisation.LocalisationPreferences;

import startup.StartupUrlsRepository;

import uistate.ExternalUrlState;
import uistate.Loading;

import uk.gov.ralvavo.calculator.exception.InvalidTaxCodeException;
import uk.gov.ralvavo.calculator.model.ValidationError;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.data.TaxCalculatorInputRepository;

import app.taxcalc.input.AccessibleErrorMessage;
import validation.TaxCalculatorInputValidator;

/**
 * Keeps the raw input and its error apart and combines them into the screen state; urls fall back
 * to a fixed default page.
 */
public final class ChangeTaxCodeViewModel extends ViewModel {
    public final TaxCalculatorInputRepository taxCalculatorInputRepository;
    public final TaxCalculatorInputValidator taxCalculatorInputValidator;
    public final LocalisationPreferences localisationRepository;
    public final l_2 taxCodeInput;
    public final l_2 taxCodeError;
    public final C8.l_2 taxCodeUiState;
    public final C8.l_2 urlState;

    public ChangeTaxCodeViewModel(StartupUrlsRepository startupUrlsRepository, TaxCalculatorInputRepository taxCalculatorInputRepository, TaxCalculatorInputValidator taxCalculatorInputValidator, LocalisationPreferences localisationRepository) {
        d_2.v(startupUrlsRepository, "startupUrlsRepository");
        d_2.v(taxCalculatorInputRepository, "taxCalculatorInputRepository");
        d_2.v(taxCalculatorInputValidator, "taxCalculatorInputValidator");
        d_2.v(localisationRepository, "localisationRepository");
        this.taxCalculatorInputRepository = taxCalculatorInputRepository;
        this.taxCalculatorInputValidator = taxCalculatorInputValidator;
        this.localisationRepository = localisationRepository;
        // Both flows start null; taxCodeUiState stays Loading until the combine emits.
        this.taxCodeInput = p_2.b(null);
        this.taxCodeError = p_2.b(null);
        // Loads the stored tax code on creation; the screen can also trigger this again.
        I4.b_2.r0(K_2.h(this), null, null, new ChangeTaxCodeViewModel$syncTaxCode$1(this, null), 3);
        this.taxCodeUiState = kotlinx.coroutines.flow.a_2.f(new g_2(this.taxCodeInput, this.taxCodeError, new ChangeTaxCodeViewModel$taxCodeUiState$1(3, null)), K_2.h(this), r_2.a(), Loading.INSTANCE);
        this.urlState = kotlinx.coroutines.flow.a_2.f(new f2.b_2(startupUrlsRepository.startupUrls, this, 4), K_2.h(this), r_2.a(), new ExternalUrlState("https://www.gov.uk/income-tax-rates/income-over-100000"));
    }

    public final void verifyTaxCode(String taxCode) {
        d_2.v(taxCode, "taxCode");
        o9.e_2 validationResult;
        try {
            // The Kotlin call declares no checked exceptions; this keeps the catch below legal
            if (false) {
                throw (InvalidTaxCodeException) null;
            }
            // The false flag is passed to the calculator's own check; any InvalidTaxCodeException
            // means invalid input.
            s6.l_2.x1(taxCode, false);
            validationResult = new o9.e_2(true, null);
        } catch (InvalidTaxCodeException exception) {
            // On rejection a second check classifies the failure into a ValidationError.
            validationResult = a9.e_2.H1(taxCode);
        }
        AccessibleErrorMessage accessibleErrorMessage = null;
        // Empty input is never given an error, so a cleared field shows no message.
        if (taxCode.length() != 0 && !validationResult.a) {
            ValidationError validationError = validationResult.b;
            // Wrong number and Other share the general format message, as do any kinds not listed
            // here.
            if (validationError != ValidationError.WrongTaxCodeNumber && validationError != ValidationError.Other) {
                if (validationError == ValidationError.WrongTaxCodePrefix) {
                    accessibleErrorMessage = new AccessibleErrorMessage(R$string.tax_calculator2_tax_code_prefix_error, Integer.valueOf(uk.gov.ralvavo.ptcalc.feature.taxcalculator.R$string.tax_calculator2_tax_code_prefix_error_content_description));
                } else if (validationError == ValidationError.WrongTaxCodeSuffix) {
                    accessibleErrorMessage = new AccessibleErrorMessage(R$string.tax_calculator2_tax_code_suffix_error, Integer.valueOf(uk.gov.ralvavo.ptcalc.feature.taxcalculator.R$string.tax_calculator2_tax_code_suffix_error_content_description));
                } else {
                    accessibleErrorMessage = new AccessibleErrorMessage(R$string.tax_calculator2_input_tax_code_format_error, Integer.valueOf(uk.gov.ralvavo.ptcalc.feature.taxcalculator.R$string.tax_calculator2_input_tax_code_format_error_content_description));
                }
            } else {
                accessibleErrorMessage = new AccessibleErrorMessage(R$string.tax_calculator2_input_tax_code_format_error, Integer.valueOf(uk.gov.ralvavo.ptcalc.feature.taxcalculator.R$string.tax_calculator2_input_tax_code_format_error_content_description));
            }
        }
        // The input and its error are published together in one coroutine, so the combined state
        // does not show one without the other.
        I4.b_2.r0(K_2.h(this), null, null, new ChangeTaxCodeViewModel$verifyTaxCode$1(this, taxCode, accessibleErrorMessage, null), 3);
    }
}
