/*
 * Provides two Compose functions for the postgraduate loan question. PostgradLoanBottomSheet
 * resolves a ChangePostgradLoansViewModel, asks it once to sync the selected row, and collects its
 * UI state. It shows a bottom sheet only while that state is ChangePostgradUiStateSuccess.
 * PostgradLoanBottomSheetContent draws a title and body, a select row of the given items with the
 * current selection, and a save button, and forwards row picks and save clicks to its callbacks.
 * Each function leaves a restart block holding its arguments so that it can be run again.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.postgradloan;

import viewmodelsupport.Navigation;

import composeruntime.ComposeScope;
import composeruntime.ComposerCompanion;
import composeruntime.MutableBoolState;
import composeruntime.RecomposeScope;

import runtime.Intrinsics;

import androidx.compose.runtime.c_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;

import modifiers.Modifier;
import modifiers.ModifierCompanion;

import factories.ViewModelFactory;

import extras.CreationExtras;
import extras.EmptyCreationExtras;

import lambdas.ComposableLambdas;

import resources.StringResources;

import app.selectrow.SelectRowViewState;

import events.PostGraduateLoanLink;

import functions.Function0;
import functions.Function1;

import kotlinsupport.KotlinFunctions;

import postgradui.ChangePostgradUiState;
import postgradui.ChangePostgradUiStateSuccess;

import uk.gov.ralvavo.components.compose.molecule.bottomsheet.BottomSheetView;
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.components.compose.molecule.titleBody.H5TitleBodyViewKt;
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.common.compose.core.ComposeComponentsKt;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics.TaxCalculatorAnalyticHelperKt;

public abstract class ChangePostgradLoansScreenKt {
    /**
     * When bit 2 of defaultMask is set, no view model was passed in and one is obtained from the
     * current ViewModelStoreOwner. Otherwise the passed view model is used. Dismissing the sheet
     * calls onDismissRequest.
     */
    public static final void PostgradLoanBottomSheet(final Function0 onDismissRequest, ChangePostgradLoansViewModel changePostgradLoansViewModel, ComposeScope composeScope, final int changed, final int defaultMask) {
        int $changed;
        int $dirty;
        ChangePostgradLoansViewModel changePostgradLoansViewModel2;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        c_2 composer = (c_2) composeScope;
        composer.W(2073192606);
        if ((defaultMask & 1) != 0) {
            $dirty = changed | 6;
            $changed = $dirty;
        } else if ((changed & 14) == 0) {
            $changed = changed | (composer.i(onDismissRequest) ? 4 : 2);
        } else {
            $changed = changed;
        }
        if ((defaultMask & 2) != 0) {
            $dirty = $changed | 16;
        } else {
            $dirty = $changed;
        }
        if ((defaultMask & 2) == 2 && ($dirty & 91) == 18 && composer.A()) {
            composer.P();
            changePostgradLoansViewModel2 = changePostgradLoansViewModel;
        } else {
            composer.R();
            if ((changed & 1) == 0 || composer.z()) {
                if ((defaultMask & 2) != 0) {
                    composer.V(1890788296);
                    ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composer);
                    if (viewModelStoreOwner == null) {
                        // Without a store owner there is nowhere to keep the view model, so
                        // composition fails here with this message.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory viewModelFactory = Navigation.createViewModelFactory(viewModelStoreOwner, composer);
                    composer.V(1729797275);
                    // The owner's default creation extras are used when it offers them; otherwise
                    // empty extras are passed to the factory.
                    CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                    ViewModel viewModel = Navigation.createViewModel(ChangePostgradLoansViewModel.class, viewModelStoreOwner, viewModelFactory, creationExtras, composer);
                    composer.r(false);
                    composer.r(false);
                    changePostgradLoansViewModel2 = (ChangePostgradLoansViewModel) viewModel;
                    // -113 is ~112, so this clears the flag bits 16, 32 and 64 that described the
                    // view model argument, which has now been replaced.
                    $dirty &= -113;
                } else {
                    changePostgradLoansViewModel2 = changePostgradLoansViewModel;
                }
            } else {
                composer.P();
                changePostgradLoansViewModel2 = changePostgradLoansViewModel;
                if ((defaultMask & 2) != 0) {
                    $dirty &= -113;
                }
            }
            composer.s();
            // The selected item is synced from the repository only once; the flag survives recreation
            MutableBoolState hasSyncedSelectedItem = (MutableBoolState) androidx.compose.runtime.saveable.a_2.c(new Object[0], null, ChangePostgradLoansScreenKt$PostgradLoanBottomSheet$hasSyncedSelectedItem$2.INSTANCE, composer, 3080, 6);
            if (!(Boolean) hasSyncedSelectedItem.getValue()) {
                changePostgradLoansViewModel2.getClass();
                // The sync coroutine runs in the view model's scope, so it can finish even if this
                // composition leaves.
                KotlinFunctions.launch(ViewModelKt.getViewModelScope(changePostgradLoansViewModel2), null, null, new ChangePostgradLoansViewModel$syncPostgradLoanSelectedItem$1(changePostgradLoansViewModel2, null), 3);
                // The flag is set in the same pass that launches the sync, so later recompositions
                // skip the launch.
                hasSyncedSelectedItem.setValue(Boolean.TRUE);
            }
            // Recomposes on each uiState emission; while the state is Loading, nothing is drawn.
            MutableBoolState uiState = androidx.lifecycle.compose.a_2.a(changePostgradLoansViewModel2.uiState, composer);
            if ((ChangePostgradUiState) uiState.getValue() instanceof ChangePostgradUiStateSuccess) {
                // Shifting by 15 moves onDismissRequest's flag bits (mask 14) into mask 458752,
                // the slot for the sixth argument of invoke_F4y8cZ0.
                BottomSheetView.INSTANCE.invoke_F4y8cZ0(null, true, true, false, 0.0f, onDismissRequest, 0.0f, ComposableLambdas.composableLambda(286982764, new ChangePostgradLoansScreenKt$PostgradLoanBottomSheet$1(changePostgradLoansViewModel2, onDismissRequest, uiState), composer), composer, (($dirty << 15) & 458752) | 12583344 | (BottomSheetView.$stable << 24), 89);
                // The show event is only reached while the success state is on screen.
                TaxCalculatorAnalyticHelperKt.TrackShowEvent(PostGraduateLoanLink.INSTANCE, null, composer, 6, 2);
            }
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            // Holds the resolved view model rather than the argument, together with the original
            // changed and defaultMask values.
            scope.updateBlock = new ChangePostgradLoansScreenKt$PostgradLoanBottomSheet$2(onDismissRequest, changePostgradLoansViewModel2, changed, defaultMask);
        }
    }

    /**
     * Draws only what it is given. The selected item comes from uiState, row picks go to
     * onRowSelected, and the button calls onSaveClicked, so saving is left to the caller.
     */
    public static final void PostgradLoanBottomSheetContent(final Function0 onSaveClicked, SelectRowViewState uiState, final Function1 onRowSelected, ComposeScope composeScope, final int changed) {
        Intrinsics.checkNotNullParameter(onSaveClicked, "onSaveClicked");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onRowSelected, "onRowSelected");
        c_2 composer = (c_2) composeScope;
        composer.W(-1045265493);
        Modifier modifier = androidx.compose.foundation.layout.b_2.t(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, HmrcTheme.INSTANCE.getDimensions(composer, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM(), 7);
        String titleText = StringResources.stringResource(R$string.tax_calculator2_which_postgraduate_loan, composer);
        String bodyText = StringResources.stringResource(R$string.tax_calculator2_tell_us_postgraduate_loan, composer);
        H5TitleBodyViewKt.H5TitleBodyView(titleText, bodyText, modifier, composer, 0, 0);
        SelectRowView selectRowView = SelectRowView.INSTANCE;
        SelectRowView.SelectRowViewItem selectedItem = uiState.selectedItem;
        composer.U(-1693855808);
        // The bits masked by 896 are onRowSelected's flags. A value of 256 forces a new wrapper,
        // and values that XOR with 384 to more than 256 defer to a check on the current callback.
        boolean invalid = (((changed & 896) ^ 384) > 256 && composer.g(onRowSelected)) || (changed & 384) == 256;
        Object value = composer.K();
        // The remembered wrapper is reused across recompositions unless the callback flags mark it
        // invalid or nothing has been stored yet.
        if (invalid || value == ComposerCompanion.EMPTY) {
            value = new ChangePostgradLoansScreenKt$PostgradLoanBottomSheetContent$1$1(onRowSelected);
            composer.e0(value);
        }
        composer.r(false);
        selectRowView.invoke(null, uiState.items, 0, 0, false, false, selectedItem, null, (Function1) value, composer, (SelectRowView.SelectRowViewItem.$stable << 18) | 196672 | (SelectRowView.$stable << 27), 157);
        // changed & 14 passes on onSaveClicked's own flag bits.
        ComposeComponentsKt.SaveButton(changed & 14, 6, composer, null, onSaveClicked, null);
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.updateBlock = new ChangePostgradLoansScreenKt$PostgradLoanBottomSheetContent$2(onSaveClicked, uiState, onRowSelected, changed);
        }
    }
}
