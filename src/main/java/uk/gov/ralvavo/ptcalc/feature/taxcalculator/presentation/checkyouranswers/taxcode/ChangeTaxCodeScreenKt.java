/*
 * Builds the bottom sheet where the user changes their tax code in the check-your-answers flow.
 * ChangeTaxCodeBottomSheet gets or creates a ChangeTaxCodeViewModel and collects its
 * taxCodeUiState and urlState. It starts the tax code sync once per saved state and shows the
 * sheet only when the UI state is Ready. ChangeTaxCodeContent lays out the page text, the
 * TaxCodeInputField with its error strings, a continue button and AboutPersonalAllowanceButton.
 * The functions fold per-parameter change bits, three bits per parameter, into an int. That int
 * decides whether a body runs, and shifted parts of it are passed on to the calls each function
 * makes.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.taxcode;

import K0.v_2;

import T.Z_2;
import T.i_2;
import T.k0_2;
import T.n_2;

import Y6.d_2;

import events.TaxCalculatorAnalytics;
import events.TaxCodeLink;

import android.content.Context;

import androidx.compose.runtime.c_2;
import androidx.compose.ui.focus.e_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import browser.UrlLauncher;

import e0.m_2;

import j8.g_2;

import kotlin.coroutines.EmptyCoroutineContext;

import uistate.Ready;
import uistate.TaxCodeState;
import uistate.TaxCodeUiState;

import uk.gov.ralvavo.components.compose.atom.heading.HeadingKt;
import uk.gov.ralvavo.components.compose.atom.text.TextKt;
import uk.gov.ralvavo.components.compose.molecule.bottomsheet.BottomSheetView;
import uk.gov.ralvavo.components.compose.molecule.input.TextInputView;
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme;
import uk.gov.ralvavo.ptcalc.common.R$drawable;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.common.compose.CompositionLocals;
import uk.gov.ralvavo.ptcalc.common.compose.core.ComposeComponentsKt;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.TaxCalculatorLocals;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics.TaxCalculatorAnalyticHelperKt;

import app.taxcalc.input.AccessibleErrorMessage;

import z8.w_2;
import z8.x_2;

public abstract class ChangeTaxCodeScreenKt {
    /**
     * Draws an info icon button labelled with the about-personal-allowance string. Its click
     * object is built from url and from the analytics helper, URL launcher and Android context
     * read from composition locals.
     */
    public static final void AboutPersonalAllowanceButton(int changed, i_2 composerScope, String url) {
        c_2 composer = (c_2) composerScope;
        composer.W(-1994509280);
        int dirty = changed;
        // Bits 1 to 3 (mask 14) belong to url. When the caller left them at zero, 4 or 2 is added,
        // depending on composer.g(url).
        if ((changed & 14) == 0) {
            dirty |= composer.g(url) ? 4 : 2;
        }
        // Mask 11 requires bit 1 set and bits 0 and 3 clear. With changed 0 and g false, dirty is
        // 2 and 2 & 11 == 2, so the body may be passed over. With g true, dirty is 4 and 4 & 11 ==
        // 0, so the button is drawn.
        if ((dirty & 11) == 2 && composer.A()) {
            composer.P();
        } else {
            UrlLauncher urlLauncher = (UrlLauncher) composer.l(CompositionLocals.LocalBrowserHelper);
            TaxCalculatorAnalytics localEventAnalyticsHelper =
                    (TaxCalculatorAnalytics) composer.l(TaxCalculatorLocals.localEventAnalyticsHelper);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            ComposeComponentsKt.IconButtonWithOpenWebBrowserDescription(
                    g_2.q(R$string.tax_calculator2_result_about_personal_allowance_button,
                            composer), R$drawable.ic_info, null, 0,
                    new ChangeTaxCodeScreenKt$AboutPersonalAllowanceButton$1(localEventAnalyticsHelper, url, urlLauncher,
                            context), composer, 0, 12);
        }
        // The lambda stored in d holds url and the caller's changed value, not the locally widened
        // dirty value.
        k0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChangeTaxCodeScreenKt$AboutPersonalAllowanceButton$2(url, changed);
        }
    }

    /**
     * Bit 0 of changed1 marks onDismissRequest as defaulted and bit 1 marks viewModel as
     * defaulted. A defaulted view model is fetched from the nearest ViewModelStoreOwner, so
     * callers may leave it out.
     */
    public static final void ChangeTaxCodeBottomSheet(i8.a_2 onDismissRequest,
                                                      ChangeTaxCodeViewModel viewModel, i_2 composerScope,
                                                      int changed, int changed1) {
        ChangeTaxCodeViewModel changeTaxCodeViewModel;
        int changed2;
        ChangeTaxCodeViewModel viewModel2;
        d_2.v(onDismissRequest, "onDismissRequest");
        c_2 composer2 = (c_2) composerScope;
        composer2.W(573226480);
        int dismissDefault = changed1 & 1;
        if (dismissDefault != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) == 0) {
            changed2 = changed | (composer2.i(onDismissRequest) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        // A defaulted viewModel adds 16 to its slot, whose bits are mask 112.
        int viewModelDefault = changed1 & 2;
        if (viewModelDefault != 0) {
            changed2 |= 16;
        }
        // Mask 91 reads the low two bits of slots 0 and 1, and 18 means onDismissRequest reported
        // 2 and viewModel reported 16. For example, changed 0 and changed1 2 with composer2.i
        // false give 2 | 16 = 18. In that case the passed viewModel is kept as is, and nothing is
        // collected or drawn.
        if (viewModelDefault == 2 && (changed2 & 91) == 18 && composer2.A()) {
            composer2.P();
            changeTaxCodeViewModel = viewModel;
        } else {
            composer2.R();
            // With bit 0 of changed set and z() false, the passed viewModel is reused. -113 is
            // ~112, which clears the viewModel slot bits.
            if ((changed & 1) != 0 && !composer2.z()) {
                composer2.P();
                if (viewModelDefault != 0) {
                    changed2 &= -113;
                }
                viewModel2 = viewModel;
            } else if (viewModelDefault != 0) {
                composer2.V(1890788296);
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer2);
                // Without an owner no view model can be created, so this stops with
                // IllegalStateException instead of continuing with null.
                if (owner == null) {
                    throw new IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                n7.g_2 scope = v_2.m(owner, composer2);
                composer2.V(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their default
                // creation extras; any other owner falls back to Q1.a_2.b.
                Q1.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : Q1.a_2.b;
                ViewModel created = v_2.S(ChangeTaxCodeViewModel.class, owner, scope, extras, composer2);
                composer2.r(false);
                composer2.r(false);
                ChangeTaxCodeViewModel viewModel3 = (ChangeTaxCodeViewModel) created;
                // The created instance replaces the default, so its slot bits are cleared the same
                // way as above.
                changed2 &= -113;
                viewModel2 = viewModel3;
            } else {
                viewModel2 = viewModel;
            }
            composer2.s();
            // Both view model flows are collected here, and each result is handed to the sheet's
            // content lambda together with the view model and the dismiss callback.
            Z_2 urlState = androidx.lifecycle.compose.a_2.a(viewModel2.urlState, composer2);
            Z_2 uiState = androidx.lifecycle.compose.a_2.a(viewModel2.taxCodeUiState, composer2);
            Z_2 hasSyncedTaxCode = (Z_2) androidx.compose.runtime.saveable.a_2.c(new Object[0], null,
                    ChangeTaxCodeScreenKt$ChangeTaxCodeBottomSheet$hasSyncedTaxCode$2.INSTANCE, composer2,
                    3080, 6);
            // Syncs the stored tax code once per saved state
            if (!((Boolean) hasSyncedTaxCode.getValue()).booleanValue()) {
                // The constructor has already called syncTaxCode, so this is a second read of the
                // stored tax code. The flag is set as soon as the launch call returns, not when
                // the work ends, so a recomposition before the work finishes starts no second
                // sync.
                I4.b_2.r0(K_2.h(viewModel2), null, null, new ChangeTaxCodeViewModel$syncTaxCode$1(viewModel2, null),
                        3);
                hasSyncedTaxCode.setValue(Boolean.TRUE);
            }
            // While taxCodeUiState still holds its initial Loading value, no sheet is drawn and no
            // show event is tracked.
            if (((TaxCodeUiState) uiState.getValue()) instanceof Ready) {
                // (changed2 << 15) & 458752 moves the onDismissRequest bits (mask 14) into the
                // sheet's sixth slot, so for example 4 becomes 131072. 14159280 and the shifted
                // $stable add the fixed bits for the other arguments.
                BottomSheetView.INSTANCE.invoke_F4y8cZ0(null, true, true, true, 0.0f, onDismissRequest, 0,
                        b0.b_2.c(529314750,
                                new ChangeTaxCodeScreenKt$ChangeTaxCodeBottomSheet$1(viewModel2, uiState,
                                        onDismissRequest, urlState), composer2),
                        composer2, (changed2 << 15 & 458752) | 14159280 | (BottomSheetView.$stable << 24), 17);
                // The tax code show event is tracked on every composition that reaches this branch
                // with a Ready state.
                TaxCalculatorAnalyticHelperKt.TrackShowEvent(TaxCodeLink.taxCode, null, composer2, 6, 2);
            }
            changeTaxCodeViewModel = viewModel2;
        }
        k0_2 endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChangeTaxCodeScreenKt$ChangeTaxCodeBottomSheet$2(onDismissRequest,
                    changeTaxCodeViewModel, changed, changed1);
        }
    }

    /**
     * Shows the tax code text field with its label. When error is non-null, its message and
     * content description strings are resolved from its resource ids; a null error or a null id
     * leaves the matching string null.
     */
    public static final void TaxCodeInputField(String taxCode, AccessibleErrorMessage error,
                                               e_2 focusManager, E.b_2 itemPositionRequester,
                                               i8.c_2 onTaxCodeChanged, i_2 composerScope, int changed) {
        Number errorMessageKey;
        String errorMessage;
        Number contentDescriptionKey;
        c_2 composer = (c_2) composerScope;
        composer.W(-2024558206);
        TextInputView textInputView = TextInputView.INSTANCE;
        // The modifier adds bottom padding of the theme's 8 spacing, then ties the field to
        // focusManager and itemPositionRequester. These are the same objects ChangeTaxCodeContent
        // gives to its error action.
        m_2 modifier = androidx.compose.foundation.relocation.b_2.a(androidx.compose.ui.focus.a_2.k(
                androidx.compose.foundation.layout.b_2.t(e0.k_2.b, 0.0f, 0.0f, 0.0f, HmrcTheme.INSTANCE.getDimensions(composer,
                        HmrcTheme.$stable).getHmrcSpacing8_D9Ej5fM(), 7), focusManager), itemPositionRequester);
        String contentDescription = null;
        if (error != null) {
            errorMessageKey = error.errorMessage;
        } else {
            errorMessageKey = null;
        }
        composer.U(-1725610845);
        if (errorMessageKey == null) {
            errorMessage = null;
        } else {
            errorMessage = g_2.q(errorMessageKey.intValue(), composer);
        }
        composer.r(false);
        if (error != null) {
            contentDescriptionKey = error.contentDescription;
        } else {
            contentDescriptionKey = null;
        }
        composer.U(-1725607613);
        if (contentDescriptionKey != null) {
            contentDescription = g_2.q(contentDescriptionKey.intValue(), composer);
        }
        composer.r(false);
        String label = g_2.q(R$string.tax_calculator2_tax_code, composer);
        composer.U(-1725613122);
        // onTaxCodeChanged sits in slot 4, bits 13 to 15 (mask 57344). With the 4480 passed by
        // ChangeTaxCodeContent those bits are 0, so 0 ^ 24576 = 24576 > 16384 and the result rests
        // on composer.g(onTaxCodeChanged). The second test is true only when the caller set 16384
        // there.
        boolean invalid = ((57344 & changed) ^ 24576) > 16384 && composer.g(onTaxCodeChanged)
                || (changed & 24576) == 16384;
        Object remembered = composer.K();
        // A new wrapper around onTaxCodeChanged is made when that test holds, or when the slot
        // returns the value ChangeTaxCodeContent keeps in empty. Otherwise the earlier wrapper is
        // reused.
        if (invalid || remembered == T.h_2.y) {
            remembered = new ChangeTaxCodeScreenKt$TaxCodeInputField$3$1(onTaxCodeChanged);
            composer.e0(remembered);
        }
        i8.c_2 function1 = (i8.c_2) remembered;
        composer.r(false);
        // (changed << 3) & 112 moves taxCode's bits from mask 14 into the input's second slot, so
        // for example 4 becomes 32.
        textInputView.invoke(modifier, taxCode, function1, null, label, null, null, null, null, null, errorMessage,
                contentDescription, null,
                null, false, null, false, composer, (changed << 3) & 112,
                (TextInputView.$stable << 21),
                127976);
        k0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChangeTaxCodeScreenKt$TaxCodeInputField$4(taxCode, error, focusManager,
                    itemPositionRequester, onTaxCodeChanged, changed);
        }
    }

    /**
     * Lays out the tax code page in a column padded by the theme's 16 spacing. The column holds a
     * heading, then four body texts, the fourth taken from state.infoText, then the input field,
     * the continue button and the personal allowance button.
     */
    public static final void ChangeTaxCodeContent(TaxCodeState state, i8.c_2 onTaxCodeChanged,
                                                  i8.a_2 onContinue, String checkYourAnswersMode,
                                                  i_2 composerScope, int changed) {
        c_2 composer;
        c_2 composer2 = (c_2) composerScope;
        composer2.W(-661639486);
        int changed1 = changed;
        // Each parameter has a 3-bit slot: state uses mask 14, onTaxCodeChanged 112, onContinue
        // 896 and checkYourAnswersMode 7168. Each slot the caller left at zero gets the higher or
        // lower of its two values from the composer check.
        if ((changed & 14) == 0) {
            changed1 |= composer2.g(state) ? 4 : 2;
        }
        int i = changed;
        if ((i & 112) == 0) {
            changed1 |= composer2.i(onTaxCodeChanged) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            changed1 |= composer2.i(onContinue) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            changed1 |= composer2.g(checkYourAnswersMode) ? 2048 : 1024;
        }
        // Mask 5851 tests all four slots. 1170 = 2 + 16 + 128 + 1024 is the value when every slot
        // took its lower branch, and only then can the body be passed over.
        if ((changed1 & 5851) == 1170 && composer2.A()) {
            composer2.P();
            composer = composer2;
        } else {
            composer2.U(2049319378);
            Object rememberedFocus = composer2.K();
            B5.e_2 empty = T.h_2.y;
            // Each remembered object is created only when the slot read returns empty, and is then
            // handed to e0. The same focus object, requester and scope are therefore used on later
            // passes.
            if (rememberedFocus == empty) {
                rememberedFocus = new e_2();
                composer2.e0(rememberedFocus);
            }
            e_2 focusManager = (e_2) rememberedFocus;
            composer2.r(false);
            composer2.U(2049321626);
            Object rememberedRequester = composer2.K();
            if (rememberedRequester == empty) {
                rememberedRequester = new androidx.compose.foundation.relocation.a_2();
                composer2.e0(rememberedRequester);
            }
            E.b_2 itemPositionRequester = (E.b_2) rememberedRequester;
            composer2.r(false);
            Object rememberedScope = composer2.K();
            if (rememberedScope == empty) {
                // The coroutine scope is built from EmptyCoroutineContext and kept in a holder;
                // the holder's y field is what the error action receives.
                E8.e_2 createCompositionCoroutineScope = n_2.j(EmptyCoroutineContext.y, composer2);
                androidx.compose.runtime.e_2 scopeHolder =
                        new androidx.compose.runtime.e_2(createCompositionCoroutineScope);
                composer2.e0(scopeHolder);
                rememberedScope = scopeHolder;
            }
            w_2 coroutineScope = ((androidx.compose.runtime.e_2) rememberedScope).y;
            // The error action exists only while state.error is non-null, so with no error the
            // continue button gets null for it.
            boolean hasError = state.error != null;
            ChangeTaxCodeScreenKt$ChangeTaxCodeContent$hasInputErrorAction$1 changeTaxCodeScreenKt$ChangeTaxCodeContent$hasInputErrorAction$1 =
                    null;
            if (hasError) {
                changeTaxCodeScreenKt$ChangeTaxCodeContent$hasInputErrorAction$1 =
                        new ChangeTaxCodeScreenKt$ChangeTaxCodeContent$hasInputErrorAction$1(focusManager,
                                coroutineScope, itemPositionRequester);
            }
            ChangeTaxCodeScreenKt$ChangeTaxCodeContent$hasInputErrorAction$1 hasInputErrorAction =
                    changeTaxCodeScreenKt$ChangeTaxCodeContent$hasInputErrorAction$1;
            e0.k_2 companion = e0.k_2.b;
            m_2 paddedModifier = androidx.compose.foundation.layout.b_2.r(companion,
                    HmrcTheme.INSTANCE.getDimensions(composer2, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM(),
                    0.0f, 2);
            androidx.compose.foundation.layout.i_2 columnMeasurePolicy = B.k_2.a(
                    androidx.compose.foundation.layout.a_2.c, e0.b_2.J, composer2, 0);
            int compositeKeyHash = composer2.P;
            T.e0_2 localMap = composer2.n();
            m_2 materializedModifier = androidx.compose.ui.b_2.c(composer2, paddedModifier);
            C0.e_2.b.getClass();
            i8.a_2 nodeFactory = androidx.compose.ui.node.d_2.b;
            // The column node is built only when composer2.a is a T.d_2. Otherwise x_2.l() is
            // called, followed by throw null.
            if (composer2.a instanceof T.d_2) {
                composer2.Y();
                if (composer2.O) {
                    composer2.m(nodeFactory);
                } else {
                    composer2.h0();
                }
                x_2.p(composer2, columnMeasurePolicy, androidx.compose.ui.node.d_2.f);
                x_2.p(composer2, localMap, androidx.compose.ui.node.d_2.e);
                i8.e_2 setCompositeKeyHash = androidx.compose.ui.node.d_2.g;
                if (composer2.O || !d_2.l(composer2.K(), compositeKeyHash)) {
                    l6.b_2.p(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                }
                x_2.p(composer2, materializedModifier, androidx.compose.ui.node.d_2.d);
                HeadingKt.Heading5(
                        g_2.q(R$string.tax_calculator2_input_your_tax_code_title,
                                composer2),
                        androidx.compose.foundation.layout.b_2.t(companion, 0.0f, 0.0f, 0.0f,
                                HmrcTheme.INSTANCE.getDimensions(composer2, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM(),
                                7), composer2, 0, 0);
                TextKt.BodyText(
                        g_2.q(R$string.tax_calculator2_tax_code_tells_us, composer2),
                        androidx.compose.foundation.layout.b_2.t(companion, 0.0f, 0.0f, 0.0f,
                                HmrcTheme.INSTANCE.getDimensions(composer2, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM(),
                                7), composer2, 0, 0);
                TextKt.BodyText(g_2.q(R$string.tax_calculator2_in_app_paye, composer2),
                        androidx.compose.foundation.layout.b_2.t(companion, 0.0f, 0.0f, 0.0f,
                                HmrcTheme.INSTANCE.getDimensions(composer2, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM(),
                                7), composer2, 0, 0);
                TextKt.BodyText(P3.e_2.d(state.infoText, composer2),
                        androidx.compose.foundation.layout.b_2.t(companion, 0.0f, 0.0f, 0.0f,
                                HmrcTheme.INSTANCE.getDimensions(composer2, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM(),
                                7), composer2, 0, 0);
                TextKt.BodyText(
                        g_2.q(R$string.tax_calculator2_dont_know_tax_code_over_100000,
                                composer2),
                        androidx.compose.foundation.layout.b_2.t(e0.k_2.b, 0.0f, 0.0f, 0.0f,
                                HmrcTheme.INSTANCE.getDimensions(composer2, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM(),
                                7), composer2, 0, 0);
                composer2.U(-1195411221);
                // (changed1 & 112) == 32 means the onTaxCodeChanged slot took its higher value,
                // which rebuilds the remembered wrapper; 16 keeps the old one.
                boolean onTaxCodeChangedChanged = (changed1 & 112) == 32;
                Object rememberedOnTaxCodeChanged = composer2.K();
                if (onTaxCodeChangedChanged || rememberedOnTaxCodeChanged == empty) {
                    rememberedOnTaxCodeChanged = new ChangeTaxCodeScreenKt$ChangeTaxCodeContent$1$1$1(onTaxCodeChanged);
                    composer2.e0(rememberedOnTaxCodeChanged);
                }
                composer2.r(false);
                AccessibleErrorMessage error = state.error;
                // 4480 is a fixed bit value for the field's parameters and is not derived from
                // changed1.
                TaxCodeInputField(state.taxCode, error, focusManager, itemPositionRequester,
                        (i8.c_2) rememberedOnTaxCodeChanged, composer2, 4480);
                // changed1 >> 6 & 14 brings onContinue's bits from mask 896 down to mask 14, so
                // for example 256 becomes 4.
                ComposeComponentsKt.ContinueButton(changed1 >> 6 & 14, 2, composer2,
                        null, onContinue, hasInputErrorAction);
                composer2.r(true);
                // checkYourAnswersMode is passed as the button's url parameter. changed1 >> 9 & 14
                // moves its bits from mask 7168 to mask 14, so for example 2048 becomes 4.
                AboutPersonalAllowanceButton(changed1 >> 9 & 14, composer2, checkYourAnswersMode);
                composer = composer2;
            } else {
                x_2.l();
                throw null;
            }
        }
        k0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ChangeTaxCodeScreenKt$ChangeTaxCodeContent$2(state, onTaxCodeChanged,
                    onContinue, checkYourAnswersMode, changed);
        }
    }
}
