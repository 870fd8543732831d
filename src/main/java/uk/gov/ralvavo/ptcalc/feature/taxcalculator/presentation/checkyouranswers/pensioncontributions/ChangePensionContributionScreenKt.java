/*
 * Renders a bottom sheet where the user changes a pension contribution, either as a money amount
 * or as a percentage of income. ChangePensionContributionScreen gets the view model, or builds one
 * from the ViewModelStoreOwner when the caller omits it. It collects the view model's uiState,
 * starts one contribution sync and hands the sheet a content lambda holding the view model, the
 * state and the dismiss callback. Each content composable lays out a heading, a hint, a button
 * that switches to the other entry mode, a footnote, an input field and a save button. The input
 * field and the save button's error action share one remembered focus requester and one
 * bring-into-view requester. Most composables here read a changed bitmask with three bits per
 * parameter to decide whether their body must run.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.pensioncontributions;

import navigation.Navigation;

import app.taxcalc.input.AccessibleErrorMessage;

import pension.ui.UiState;

import composition.ComposeScope;
import composition.ComposerUtils;
import composition.MutableBoolState;

import T.h_2;
import T.k0_2;

import Y6.d_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;

import e0.m_2;

import kotlin.coroutines.EmptyCoroutineContext;

import viewmodel.ViewModelFactoryProvider;

import resources.SnapshotVersion;

import uk.gov.ralvavo.components.compose.atom.button.ButtonKt;
import uk.gov.ralvavo.components.compose.atom.heading.HeadingKt;
import uk.gov.ralvavo.components.compose.atom.text.TextKt;
import uk.gov.ralvavo.components.compose.molecule.bottomsheet.BottomSheetView;
import uk.gov.ralvavo.components.compose.molecule.input.CurrencyInputViewKt;
import uk.gov.ralvavo.components.compose.molecule.input.TextInputView;
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.common.compose.core.ComposeComponentsKt;

import z8.w_2;

/**
 * Holds only static composable functions and declares no fields.
 */
public abstract class ChangePensionContributionScreenKt {
    /**
     * The defaults bitmask marks omitted arguments: bit 0 is onDismissRequest and bit 1 is the
     * view model.
     */
    public static final void ChangePensionContributionScreen(i8.a_2 onDismissRequest, ChangePensionContributionViewModel changePensionContributionViewModel, ComposeScope composeScope, int changed, int defaults) {
        d_2.v(onDismissRequest, "onDismissRequest");
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.W(266318489);
        int dirty;
        // An omitted dismiss callback gets slot value 6 directly. Otherwise, when the caller left
        // bits 1–3 at 0 (unknown), composerImpl.i(onDismissRequest) picks 4 (changed) or 2
        // (unchanged), the values this bitmask uses.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With the view model omitted, OR-ing 0x10 writes the unchanged value 2 into its slot at
        // bits 4–6, so the skip test below can pass.
        int viewModelDefault = defaults & 2;
        if (viewModelDefault != 0) {
            dirty |= 0x10;
        }
        ChangePensionContributionViewModel viewModel;
        // 0x5b keeps bit 0 plus bits 1 and 3 of the first slot and bits 4 and 6 of the second. 18
        // means both slots read "unchanged" and the force bit is clear. Example: defaults = 3 and
        // changed = 0 give dirty = 6 | 0x10 = 0x16, and 0x16 & 0x5b = 0x12 = 18. The sheet then is
        // not drawn again when composerImpl.A() also holds.
        if (viewModelDefault == 2 && (dirty & 0x5b) == 18 && composerImpl.A()) {
            composerImpl.P();
            viewModel = changePensionContributionViewModel;
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and composerImpl.z() is false, the passed view model is
            // used as is. Its 0x10 marker is cleared so the slot no longer reads as unchanged.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if (viewModelDefault != 0) {
                    dirty &= ~0x70;
                }
                viewModel = changePensionContributionViewModel;
            } else if (viewModelDefault != 0) {
                composerImpl.V(1890788296);
                // A default view model can't be built without a store owner, so a missing owner
                // ends in an IllegalStateException instead of a null view model.
                ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelFactoryProvider factory = Navigation.createViewModelFactory(viewModelStoreOwner, composerImpl);
                composerImpl.V(1729797275);
                // Owners that supply default creation extras pass them on; any other owner falls
                // back to Q1.a_2.b.
                Q1.b_2 creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : Q1.a_2.b;
                // Resolved by class against the owner's store, using the factory from
                // Navigation.createViewModelFactory.
                ViewModel createdViewModel = Navigation.getViewModel(ChangePensionContributionViewModel.class, viewModelStoreOwner, factory, creationExtras, composerImpl);
                composerImpl.r(false);
                composerImpl.r(false);
                viewModel = (ChangePensionContributionViewModel) createdViewModel;
                // A freshly resolved view model isn't known to equal the one from the last call,
                // so the unchanged marker set at the top is removed from its slot.
                dirty &= ~0x70;
            } else {
                viewModel = changePensionContributionViewModel;
            }
            composerImpl.s();
            // The sheet content reads uiState through this holder, not from the view model's
            // stream directly.
            MutableBoolState uiState = androidx.lifecycle.compose.a_2.a(viewModel.uiState, composerImpl);
            // Saved across recreation so the contribution is synced only once
            MutableBoolState hasSyncedPensionContribution = (MutableBoolState) androidx.compose.runtime.saveable.a_2.c(new Object[0], null,
                    ChangePensionContributionScreenKt$ChangePensionContributionScreen$hasSyncedPensionContribution$2.INSTANCE,
                    composerImpl, 3080, 6);
            // The sync runs in the view model's scope, so it isn't tied to this composition. The
            // flag is set right after the launch, not when the sync finishes, so later passes
            // don't start a second sync while one is still running.
            if (!(Boolean) hasSyncedPensionContribution.getValue()) {
                I4.b_2.r0(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new ChangePensionContributionViewModel$syncPensionContribution$1(viewModel, null), 3);
                hasSyncedPensionContribution.setValue(Boolean.TRUE);
            }
            // dirty << 15 & 0x70000 moves onDismissRequest's bits 1–3 to bits 16–18. That is the
            // slot of the sixth argument, where onDismissRequest sits in this call. Example: dirty
            // bits 1–3 = 4 (0x8) become 0x40000.
            BottomSheetView.INSTANCE.invoke_F4y8cZ0(null, true, true, false, 0.0F, onDismissRequest, 0,
                    b0.b_2.c(-463752811,
                    new ChangePensionContributionScreenKt$ChangePensionContributionScreen$1(viewModel, uiState, onDismissRequest), composerImpl), composerImpl,
                    dirty << 15 & 0x70000 | 0xd801b0 | BottomSheetView.$stable << 24, 25);
        }
        // When composerImpl.t() yields an object, its d field gets a lambda holding this call's
        // arguments and the original changed and defaults, not dirty.
        k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChangePensionContributionScreenKt$ChangePensionContributionScreen$2(onDismissRequest, viewModel, changed, defaults);
        }
    }

    /**
     * A secondary button labelled with the pounds-and-pence string. It sends clicks to
     * onEnterMoneyAmountClick through a wrapper object that is only rebuilt when needed.
     */
    public static final void EnterPensionAsMoneyAmountButton(i8.a_2 onEnterMoneyAmountClick, ComposeScope composeScope, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.W(-739799973);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onEnterMoneyAmountClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xb keeps the force bit 0 and bits 1 and 3 of the callback's slot, so the test equals 2
        // only for an unchanged callback. Example: changed = 2 gives dirty = 2 and 2 & 0xb = 2, so
        // the button isn't drawn again if composerImpl.A() holds. A changed callback gives dirty =
        // 4, and 4 & 0xb = 0, so it is drawn.
        if ((dirty & 0xb) == 2 && composerImpl.A()) {
            composerImpl.P();
        } else {
            String text = SnapshotVersion.getString(R$string.tax_calculator2_pensions_amount_pounds_pence_v2, composerImpl);
            composerImpl.U(1074420703);
            // Slot value 4 means the caller's callback differs from the last call.
            boolean clickChanged = (dirty & 0xe) == 4;
            Object onClick = composerImpl.K();
            // A new click wrapper is made only when the callback changed or the read slot holds
            // h_2.y. Otherwise the object read back is reused, so SecondaryButton gets the same
            // instance on each pass.
            if (clickChanged || onClick == h_2.y) {
                onClick = new ChangePensionContributionScreenKt$EnterPensionAsMoneyAmountButton$1$1(onEnterMoneyAmountClick);
                composerImpl.e0(onClick);
            }
            i8.a_2 rememberedOnClick = (i8.a_2) onClick;
            composerImpl.r(false);
            ButtonKt.SecondaryButton_gm0gx_Q(text, null, 5, null, rememberedOnClick, null, composerImpl, 0, 42);
        }
        // Holds the callback and the original changed flags, as in the screen function above.
        k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChangePensionContributionScreenKt$EnterPensionAsMoneyAmountButton$2(onEnterMoneyAmountClick, changed);
        }
    }

    /**
     * Mirrors EnterPensionAsMoneyAmountButton, with the percentage label and the percentage
     * callback.
     */
    public static final void EnterPensionAsPercentageButton(i8.a_2 onEnterPercentageClick, ComposeScope composeScope, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.W(-1985305971);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onEnterPercentageClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same skip test as the money-amount button: slot value 2 with bit 0 clear.
        if ((dirty & 0xb) == 2 && composerImpl.A()) {
            composerImpl.P();
        } else {
            String text = SnapshotVersion.getString(R$string.tax_calculator2_pensions_amount_percentage_v2, composerImpl);
            composerImpl.U(-1376613818);
            boolean clickChanged = (dirty & 0xe) == 4;
            Object onClick = composerImpl.K();
            // Rebuilt only on a changed callback or when the slot holds h_2.y.
            if (clickChanged || onClick == h_2.y) {
                onClick = new ChangePensionContributionScreenKt$EnterPensionAsPercentageButton$1$1(onEnterPercentageClick);
                composerImpl.e0(onClick);
            }
            i8.a_2 rememberedOnClick = (i8.a_2) onClick;
            composerImpl.r(false);
            ButtonKt.SecondaryButton_gm0gx_Q(text, null, 5, null, rememberedOnClick, null, composerImpl, 0, 42);
        }
        k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChangePensionContributionScreenKt$EnterPensionAsPercentageButton$2(onEnterPercentageClick, changed);
        }
    }

    /**
     * Always draws, with no skip branch. It builds a modifier, turns an optional error into text
     * and shows a currency input labelled in pounds.
     */
    public static final void PensionContributionMoneyAmountInputField(String pensionContribution, AccessibleErrorMessage accessibleErrorMessage, FocusRequester inputFieldFocusRequester, E.b_2 bringIntoViewRequester, i8.c_2 onPensionContributionChange, ComposeScope composeScope, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.W(-398612399);
        e0.k_2 modifierCompanion = e0.k_2.b;
        HmrcTheme hmrcTheme = HmrcTheme.INSTANCE;
        int themeStable = HmrcTheme.$stable;
        // The theme supplies the spacing values 16, 0, 16 and 8 to the first modifier step. The
        // focus requester and bring-into-view requester come next, so the caller's error action
        // works on this field.
        m_2 modifier = androidx.compose.foundation.relocation.b_2.a(androidx.compose.ui.focus.a_2.k(androidx.compose.foundation.layout.b_2.t(modifierCompanion,
                hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(), 0.0F,
                hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(),
                hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing8_D9Ej5fM(), 2), inputFieldFocusRequester), bringIntoViewRequester);
        Number errorMessage;
        // The error's message is a string resource id, used as intValue(). With no error object,
        // or a null message, errorText stays null and the input shows no error text.
        if (accessibleErrorMessage != null) {
            errorMessage = accessibleErrorMessage.message;
        } else {
            errorMessage = null;
        }
        composerImpl.U(-1917468236);
        String errorText = errorMessage != null ? SnapshotVersion.getString(errorMessage.intValue(), composerImpl) : null;
        composerImpl.r(false);
        String label = SnapshotVersion.getString(R$string.tax_calculator2_amount_pounds_label, composerImpl);
        composerImpl.U(-1917470513);
        // The callback is the fifth parameter, bits 13–15, where 0x4000 means changed. State 0: 0
        // ^ 0x6000 = 0x6000 > 0x4000, so composerImpl.g decides. State 4: the XOR gives 0x2000,
        // and the second test (0x4000 == 16384) marks it changed. State 2: the XOR gives 0x4000,
        // not greater, and the second test fails, so it is unchanged. Callers pass 4480 (0x1180),
        // whose bits 13–15 are 0, so the first case applies.
        boolean changeChanged = (0xe000 & changed ^ 0x6000) > 16384 && composerImpl.g(onPensionContributionChange) || (changed & 0x6000) == 16384;
        Object onValueChange = composerImpl.K();
        if (changeChanged || onValueChange == h_2.y) {
            onValueChange = new ChangePensionContributionScreenKt$PensionContributionMoneyAmountInputField$2$1(onPensionContributionChange);
            composerImpl.e0(onValueChange);
        }
        i8.c_2 rememberedOnValueChange = (i8.c_2) onValueChange;
        composerImpl.r(false);
        // changed << 3 & 0x70 moves pensionContribution's bits 1–3 into bits 4–6, the second
        // argument's slot after the modifier. With 4480 from callers, 0x8C00 & 0x70 is 0, so the
        // value's state is passed as unknown.
        CurrencyInputViewKt.CurrencyInputView(modifier, pensionContribution, rememberedOnValueChange, label, null, null, null, null, errorText, null, false, false, 15, composerImpl,
                changed << 3 & 0x70, 384, 3824);
        // Holds all five arguments and the original changed value.
        k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChangePensionContributionScreenKt$PensionContributionMoneyAmountInputField$3(pensionContribution, accessibleErrorMessage, inputFieldFocusRequester, bringIntoViewRequester, onPensionContributionChange,
                    changed);
        }
    }

    /**
     * Same layout as the money-amount field, but it uses TextInputView with the percentage label.
     */
    public static final void PensionContributionPercentageInputField(String pensionContributionAsPercentage, AccessibleErrorMessage accessibleErrorMessage, FocusRequester inputFieldFocusRequester, E.b_2 bringIntoViewRequester, i8.c_2 onPensionContributionAsPercentageChange, ComposeScope composeScope, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.W(1409802191);
        TextInputView textInputView = TextInputView.INSTANCE;
        e0.k_2 modifierCompanion = e0.k_2.b;
        HmrcTheme hmrcTheme = HmrcTheme.INSTANCE;
        int themeStable = HmrcTheme.$stable;
        m_2 modifier = androidx.compose.foundation.relocation.b_2.a(androidx.compose.ui.focus.a_2.k(androidx.compose.foundation.layout.b_2.t(modifierCompanion,
                hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(), 0.0F,
                hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(),
                hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing8_D9Ej5fM(), 2), inputFieldFocusRequester), bringIntoViewRequester);
        Number errorMessage;
        if (accessibleErrorMessage != null) {
            errorMessage = accessibleErrorMessage.message;
        } else {
            errorMessage = null;
        }
        composerImpl.U(2078858044);
        String errorText = errorMessage != null ? SnapshotVersion.getString(errorMessage.intValue(), composerImpl) : null;
        composerImpl.r(false);
        String label = SnapshotVersion.getString(R$string.tax_calculator2_amount_percentage_label, composerImpl);
        composerImpl.U(2078855767);
        // Same bit test as the money-amount field: callers pass 4480, so the composerImpl.g
        // comparison decides whether the wrapper is rebuilt.
        boolean changeChanged = (0xe000 & changed ^ 0x6000) > 16384 && composerImpl.g(onPensionContributionAsPercentageChange) || (changed & 0x6000) == 16384;
        Object onValueChange = composerImpl.K();
        if (changeChanged || onValueChange == h_2.y) {
            onValueChange = new ChangePensionContributionScreenKt$PensionContributionPercentageInputField$2$1(onPensionContributionAsPercentageChange);
            composerImpl.e0(onValueChange);
        }
        i8.c_2 rememberedOnValueChange = (i8.c_2) onValueChange;
        composerImpl.r(false);
        // changed << 3 & 0x70 again moves the value's state into the second argument's slot, the
        // first after the modifier.
        textInputView.invoke(modifier, pensionContributionAsPercentage, rememberedOnValueChange, null, label, null, null, null, null, null, errorText, null, null, 5, false, null, false, composerImpl,
                changed << 3 & 0x70, TextInputView.$stable << 21 | 0xc00, 121832);
        // Holds all five arguments and the original changed value.
        k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChangePensionContributionScreenKt$PensionContributionPercentageInputField$3(pensionContributionAsPercentage, accessibleErrorMessage, inputFieldFocusRequester, bringIntoViewRequester, onPensionContributionAsPercentageChange,
                    changed);
        }
    }

    /**
     * The money-amount form of the sheet content. onEnterPercentageClick switches to the
     * percentage form; onAmountChange and onSave are passed down to the input and the save button.
     */
    public static final void ChangePensionContributionAsMoneyAmountContent(UiState uiState, i8.a_2 onEnterPercentageClick, i8.c_2 onAmountChange, i8.a_2 onSave, ComposeScope composeScope, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.W(-1834578030);
        int dirty;
        // The uiState slot uses composerImpl.g, and the three callbacks use composerImpl.i. Each
        // fills its own slot with 4 or 2, shifted by 3, 6 and 9 bits: 32/16, 256/128 and
        // 2048/1024.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onEnterPercentageClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onAmountChange) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onSave) ? 2048 : 1024;
        }
        // 1170 is 0x492, meaning all four slots read 2 (bits 1, 4, 7 and 10). 0x16db also keeps
        // bit 0 and each slot's top bit. Example: changed = 0 with nothing changed gives dirty = 2
        // + 16 + 128 + 1024 = 1170, so the content isn't drawn again if composerImpl.A() holds.
        if ((dirty & 0x16db) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            composerImpl.U(-1289824173);
            // The focus requester is created once, when the slot holds the h_2.y marker. After
            // that the same object is read back, so the field and the error action keep one
            // requester.
            Object focusRequesterSlot = composerImpl.K();
            B5.e_2 empty = h_2.y;
            if (focusRequesterSlot == empty) {
                focusRequesterSlot = new FocusRequester();
                composerImpl.e0(focusRequesterSlot);
            }
            FocusRequester focusRequester = (FocusRequester) focusRequesterSlot;
            composerImpl.r(false);
            composerImpl.U(-1289821541);
            // The bring-into-view requester follows the same create-once rule as the focus
            // requester.
            Object bringIntoViewSlot = composerImpl.K();
            if (bringIntoViewSlot == empty) {
                bringIntoViewSlot = new androidx.compose.foundation.relocation.a_2();
                composerImpl.e0(bringIntoViewSlot);
            }
            E.b_2 bringIntoViewRequester = (E.b_2) bringIntoViewSlot;
            composerImpl.r(false);
            // The coroutine scope is created once and kept in a holder. Later passes read the same
            // scope from the holder's y field.
            Object coroutineScopeSlot = composerImpl.K();
            if (coroutineScopeSlot == empty) {
                E8.e_2 compositionScope = ComposerUtils.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                androidx.compose.runtime.e_2 scopeHolder = new androidx.compose.runtime.e_2(compositionScope);
                composerImpl.e0(scopeHolder);
                coroutineScopeSlot = scopeHolder;
            }
            // This scope and both requesters go into the error action, built only while the input
            // has an error. The same two requesters go into the input field's modifier.
            w_2 coroutineScope = ((androidx.compose.runtime.e_2) coroutineScopeSlot).y;
            // Only set while the input has an error
            ChangePensionContributionScreenKt$ChangePensionContributionAsMoneyAmountContent$hasInputErrorAction$1 hasInputErrorAction = uiState.pensionContributionInputError
                    != null
                    ? new ChangePensionContributionScreenKt$ChangePensionContributionAsMoneyAmountContent$hasInputErrorAction$1(focusRequester,
                    coroutineScope, bringIntoViewRequester) : null;
            e0.k_2 modifierCompanion = e0.k_2.b;
            HmrcTheme hmrcTheme = HmrcTheme.INSTANCE;
            int themeStable = HmrcTheme.$stable;
            // The heading asks how much is paid into pensions. Side spacing comes from the theme's
            // 16 value.
            m_2 headingModifier = androidx.compose.foundation.layout.b_2.r(modifierCompanion,
                    hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(), 0.0F, 2);
            HeadingKt.Heading5(SnapshotVersion.getString(R$string.tax_calculator2_pay_into_pensions, composerImpl), headingModifier, composerImpl, 0, 0);
            String hint = SnapshotVersion.getString(R$string.tax_calculator2_amount_pounds_hint, composerImpl);
            float hmrcSpacing16_D9Ej5fM = hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM();
            float hmrcSpacing16_D9Ej5fM2 = hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM();
            // The hint uses the theme's 16 spacing on the first three sides and 0 on the last.
            TextKt.BodyText(hint,
                    androidx.compose.foundation.layout.b_2.t(modifierCompanion, hmrcSpacing16_D9Ej5fM,
                    hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(), hmrcSpacing16_D9Ej5fM2, 0.0F, 8), composerImpl, 0,
                    0);
            // dirty >> 3 & 0xe moves onEnterPercentageClick's bits 4–6 into bits 1–3, the button's
            // only parameter slot. Example: 0x20 (changed) becomes 0x4.
            EnterPensionAsPercentageButton(onEnterPercentageClick, composerImpl, dirty >> 3 & 0xe);
            // A footnote that the amount excludes employer contributions. The percentage form
            // shows it too.
            TextKt.BodyText(SnapshotVersion.getString(R$string.tax_calculator2_not_employer_contributions, composerImpl),
                    androidx.compose.foundation.layout.b_2.t(modifierCompanion, hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(),
                    0.0F, hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(),
                    hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(), 2), composerImpl, 0, 0);
            composerImpl.U(-1289774269);
            // Bits 7–9 equal to 256 mean onAmountChange changed, so its wrapper must be rebuilt.
            boolean amountChangeChanged = (dirty & 0x380) == 256;
            Object onValueChange = composerImpl.K();
            if (amountChangeChanged || onValueChange == empty) {
                onValueChange = new ChangePensionContributionScreenKt$ChangePensionContributionAsMoneyAmountContent$1$1(onAmountChange);
                composerImpl.e0(onValueChange);
            }
            i8.c_2 rememberedOnAmountChange = (i8.c_2) onValueChange;
            composerImpl.r(false);
            AccessibleErrorMessage inputError = uiState.pensionContributionInputError;
            // The field gets the state's contribution text and input error, plus the shared focus
            // and bring-into-view requesters.
            PensionContributionMoneyAmountInputField(uiState.pensionContribution, inputError, focusRequester, bringIntoViewRequester, rememberedOnAmountChange, composerImpl, 4480);
            // dirty >> 9 & 0xe moves onSave's bits 10–12 down to bits 1–3. hasInputErrorAction is
            // null whenever uiState has no input error.
            ComposeComponentsKt.SaveButton(dirty >> 9 & 0xe, 0, composerImpl,
                    androidx.compose.foundation.layout.b_2.r(modifierCompanion, hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(),
                    0.0F, 2), onSave, hasInputErrorAction);
        }
        // Holds the four arguments and the original changed value.
        k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChangePensionContributionScreenKt$ChangePensionContributionAsMoneyAmountContent$2(uiState, onEnterPercentageClick, onAmountChange,
                    onSave, changed);
        }
    }

    /**
     * The percentage form of the sheet content, built the same way as the money-amount form. Only
     * the heading, hint, switch button and input field differ.
     */
    public static final void ChangePensionContributionAsPercentageContent(UiState uiState, i8.a_2 onEnterMoneyAmountClick, i8.c_2 onAmountChange, i8.a_2 onSave, ComposeScope composeScope, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        composerImpl.W(1553978008);
        int dirty;
        // Same four slots and the same 4-or-2 values as the money-amount form.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onEnterMoneyAmountClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onAmountChange) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(onSave) ? 2048 : 1024;
        }
        // Skips on the same 1170 pattern: all four slots unchanged and the force bit clear.
        if ((dirty & 0x16db) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            composerImpl.U(2069048487);
            // Focus requester, bring-into-view requester and coroutine scope are each created
            // once, as in the money-amount form.
            Object focusRequesterSlot = composerImpl.K();
            B5.e_2 empty = h_2.y;
            if (focusRequesterSlot == empty) {
                focusRequesterSlot = new FocusRequester();
                composerImpl.e0(focusRequesterSlot);
            }
            FocusRequester focusRequester = (FocusRequester) focusRequesterSlot;
            composerImpl.r(false);
            composerImpl.U(2069051119);
            Object bringIntoViewSlot = composerImpl.K();
            if (bringIntoViewSlot == empty) {
                bringIntoViewSlot = new androidx.compose.foundation.relocation.a_2();
                composerImpl.e0(bringIntoViewSlot);
            }
            E.b_2 bringIntoViewRequester = (E.b_2) bringIntoViewSlot;
            composerImpl.r(false);
            Object coroutineScopeSlot = composerImpl.K();
            if (coroutineScopeSlot == empty) {
                E8.e_2 compositionScope = ComposerUtils.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                androidx.compose.runtime.e_2 scopeHolder = new androidx.compose.runtime.e_2(compositionScope);
                composerImpl.e0(scopeHolder);
                coroutineScopeSlot = scopeHolder;
            }
            // These objects feed the error action and the percentage field together, just as in
            // the money-amount form.
            w_2 coroutineScope = ((androidx.compose.runtime.e_2) coroutineScopeSlot).y;
            // Only set while the input has an error
            ChangePensionContributionScreenKt$ChangePensionContributionAsPercentageContent$hasInputErrorAction$1 hasInputErrorAction = uiState.pensionContributionInputError
                    != null
                    ? new ChangePensionContributionScreenKt$ChangePensionContributionAsPercentageContent$hasInputErrorAction$1(focusRequester,
                    coroutineScope, bringIntoViewRequester) : null;
            e0.k_2 modifierCompanion = e0.k_2.b;
            HmrcTheme hmrcTheme = HmrcTheme.INSTANCE;
            int themeStable = HmrcTheme.$stable;
            m_2 headingModifier = androidx.compose.foundation.layout.b_2.r(modifierCompanion,
                    hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(), 0.0F, 2);
            // The heading asks for the percentage of income paid into pensions.
            HeadingKt.Heading5(SnapshotVersion.getString(R$string.tax_calculator2_percentage_income_pensions, composerImpl), headingModifier, composerImpl, 0, 0);
            float hmrcSpacing16_D9Ej5fM = hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM();
            float hmrcSpacing16_D9Ej5fM2 = hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM();
            m_2 hintModifier = androidx.compose.foundation.layout.b_2.t(modifierCompanion, hmrcSpacing16_D9Ej5fM,
                    hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(), hmrcSpacing16_D9Ej5fM2, 0.0F, 8);
            // The hint uses the percentage hint string, with the same spacing as the money-amount
            // hint.
            TextKt.BodyText(SnapshotVersion.getString(R$string.tax_calculator2_amount_percentage_hint, composerImpl), hintModifier, composerImpl, 0, 0);
            // Passes onEnterMoneyAmountClick's slot, shifted from bits 4–6 down to bits 1–3.
            EnterPensionAsMoneyAmountButton(onEnterMoneyAmountClick, composerImpl, dirty >> 3 & 0xe);
            m_2 footnoteModifier = androidx.compose.foundation.layout.b_2.t(modifierCompanion,
                    hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(), 0.0F,
                    hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(),
                    hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(), 2);
            // The footnote has the same text and spacing as in the money-amount form.
            TextKt.BodyText(SnapshotVersion.getString(R$string.tax_calculator2_not_employer_contributions, composerImpl), footnoteModifier, composerImpl, 0, 0);
            composerImpl.U(2069098839);
            // Bits 7–9 equal to 256 mean onAmountChange changed.
            boolean amountChangeChanged = (dirty & 0x380) == 256;
            Object onValueChange = composerImpl.K();
            if (amountChangeChanged || onValueChange == empty) {
                onValueChange = new ChangePensionContributionScreenKt$ChangePensionContributionAsPercentageContent$1$1(onAmountChange);
                composerImpl.e0(onValueChange);
            }
            i8.c_2 rememberedOnAmountChange = (i8.c_2) onValueChange;
            composerImpl.r(false);
            AccessibleErrorMessage inputError = uiState.pensionContributionInputError;
            // The percentage field gets the state's contribution text and input error, the shared
            // requesters and 4480 as changed.
            PensionContributionPercentageInputField(uiState.pensionContribution, inputError, focusRequester, bringIntoViewRequester, rememberedOnAmountChange, composerImpl, 4480);
            // As in the money-amount form, onSave's slot is shifted down, and the error action is
            // non-null only while an input error exists.
            ComposeComponentsKt.SaveButton(dirty >> 9 & 0xe, 0, composerImpl,
                    androidx.compose.foundation.layout.b_2.r(modifierCompanion, hmrcTheme.getDimensions(composerImpl, themeStable).getHmrcSpacing16_D9Ej5fM(),
                    0.0F, 2), onSave, hasInputErrorAction);
        }
        // Holds the four arguments and the original changed value.
        k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChangePensionContributionScreenKt$ChangePensionContributionAsPercentageContent$2(uiState, onEnterMoneyAmountClick, onAmountChange,
                    onSave, changed);
        }
    }
}
