/*
 * Draws the student loan bottom sheet. StudentLoanBottomSheet takes or resolves a
 * ChangeStudentLoansViewModel and collects its urls. It hands a sync block for the view model to
 * I4.b_2.r0 once per saved flag, then collects uiState and shows BottomSheetView only while that
 * holds a SuccessState. StudentLoanBottomSheetContent emits a title, FindYourRepaymentPlanButton
 * with the repayment plan link, the plan rows and a save button. The button's action object
 * captures the link together with the browser helper, analytics and Context from composition
 * locals.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.studentloan;

import K0.v_2;

import events.StudentLoanLink;
import events.TaxCalculatorAnalytics;

import T.Z_2;
import T.h_2;
import T.i_2;
import T.k0_2;

import Y6.d_2;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import e0.m_2;

import j8.g_2;

import uk.gov.ralvavo.components.compose.molecule.bottomsheet.BottomSheetView;
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.components.compose.molecule.titleBody.H5TitleBodyViewKt;
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme;
import uk.gov.ralvavo.ptcalc.common.R$drawable;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.common.compose.CompositionLocals;
import uk.gov.ralvavo.ptcalc.common.compose.core.ComposeComponentsKt;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.TaxCalculatorLocals;
import uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.analytics.TaxCalculatorAnalyticHelperKt;
import browser.UrlLauncher;
import studentloanstate.SuccessState;
import app.state5.RepaymentPlanUrls;
import app.selectrow.SelectRowViewState;

public abstract class ChangeStudentLoansScreenKt {
    /**
     * Only urlLink's bits (0xe) are checked. A caller value of 0 is replaced by 4 or 2 from
     * composer.g, and the body is skipped when the result & 0xb is 2 and composer.A() is true.
     * Because StudentLoanBottomSheetContent always passes 0, composer.g decides on each of those
     * calls.
     */
    public static final void FindYourRepaymentPlanButton(int changed, i_2 composeScope, String urlLink) {
        ComposerImpl composer = (ComposerImpl) composeScope;
        composer.W(41142060);
        if ((((changed & 0xe) == 0 ? (composer.g(urlLink) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.A()) {
            composer.P();
        } else {
            // The three composition locals are read on every pass that is not skipped, and they go
            // only into the action object.
            UrlLauncher urlLauncher = (UrlLauncher) composer.l(CompositionLocals.LocalBrowserHelper);
            TaxCalculatorAnalytics analytics = (TaxCalculatorAnalytics) composer.l(TaxCalculatorLocals.LocalEventAnalyticsHelper);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            ComposeComponentsKt.IconButtonWithOpenWebBrowserDescription(g_2.q(R$string.tax_calculator2_find_student_loan_repayment_plan,
                    composer), R$drawable.ic_info, null, 0,
                    new ChangeStudentLoansScreenKt$FindYourRepaymentPlanButton$1(analytics, urlLink, urlLauncher, context), composer, 0, 12);
        }
        k0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChangeStudentLoansScreenKt$FindYourRepaymentPlanButton$2(urlLink, changed);
        }
    }

    /**
     * Bit 1 of defaultFlags marks onDismissRequest as defaulted and ORs 6 into dirty. Otherwise,
     * when changed's 0xe bits are 0, composer.i chooses 4 or 2.
     */
    public static final void StudentLoanBottomSheet(i8.a_2 onDismissRequest, ChangeStudentLoansViewModel viewModel, i_2 composeScope, int changed, int defaultFlags) {
        d_2.v(onDismissRequest, "onDismissRequest");
        ComposerImpl composer = (ComposerImpl) composeScope;
        composer.W(-1369834134);
        int dirty;
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.i(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int viewModelDefault = defaultFlags & 2;
        // A defaulted view model sets 0x10 in its slot 0x70; every branch that settles on an
        // instance clears 0x70 again.
        if (viewModelDefault != 0) {
            dirty |= 0x10;
        }
        ChangeStudentLoansViewModel changeStudentLoansViewModel;
        // The body is skipped only for a defaulted view model whose dirty masks to 18 with
        // composer.A() true. For example, dirty 2 | 0x10 = 0x12 gives 0x12 & 0x5b = 18.
        if (viewModelDefault == 2 && (dirty & 0x5b) == 18 && composer.A()) {
            composer.P();
            changeStudentLoansViewModel = viewModel;
        } else {
            composer.R();
            // With bit 1 of changed set and composer.z() false, the passed viewModel stands and no
            // lookup happens.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                if (viewModelDefault != 0) {
                    dirty &= ~0x70;
                }
                changeStudentLoansViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                // Resolve the view model from the current ViewModelStoreOwner
                composer.V(1890788296);
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer);
                // Without a ViewModelStoreOwner there is nothing to resolve from, so composition
                // stops with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                n7.g_2 injectionScope = v_2.m(owner, composer);
                composer.V(1729797275);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory; otherwise Q1.a_2.b is used.
                Q1.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : Q1.a_2.b;
                // The object from v_2.S is cast, so it must be a ChangeStudentLoansViewModel.
                ViewModel created = v_2.S(ChangeStudentLoansViewModel.class, owner, injectionScope, extras, composer);
                composer.r(false);
                composer.r(false);
                changeStudentLoansViewModel = (ChangeStudentLoansViewModel) created;
                dirty &= ~0x70;
            } else {
                changeStudentLoansViewModel = viewModel;
            }
            composer.s();
            Z_2 urls = androidx.lifecycle.compose.a_2.a(changeStudentLoansViewModel.urls, composer);
            // Sync the selected item only once, also across recreation
            Z_2 hasSyncedSelectedItem = (Z_2) androidx.compose.runtime.saveable.a_2.c(new Object[0], null,
                    ChangeStudentLoansScreenKt$StudentLoanBottomSheet$hasSyncedSelectedItem$2.INSTANCE, composer, 3080, 6);
            // The flag turns TRUE right after the block is handed over, in the same pass.
            if (!(Boolean) hasSyncedSelectedItem.getValue()) {
                I4.b_2.r0(K_2.h(changeStudentLoansViewModel), null, null,
                        new ChangeStudentLoansViewModel$syncStudentLoanSelectedItem$1(changeStudentLoansViewModel, null), 3);
                hasSyncedSelectedItem.setValue(Boolean.TRUE);
            }
            // uiState is collected after the sync here, while urls is collected before it.
            Z_2 uiState = androidx.lifecycle.compose.a_2.a(changeStudentLoansViewModel.uiState, composer);
            // Without a SuccessState value, neither the sheet nor the StudentLoanLink show event
            // is produced.
            if (uiState.getValue() instanceof SuccessState) {
                // dirty << 15 & 0x70000 moves onDismissRequest's bits into BottomSheetView's
                // sixth-argument slot; for example, 0x2 becomes 0x10000.
                BottomSheetView.INSTANCE.invoke_F4y8cZ0(null, true, true, false, 0.0F, onDismissRequest, 0,
                        b0.b_2.c(-186405320, new ChangeStudentLoansScreenKt$StudentLoanBottomSheet$1(changeStudentLoansViewModel, urls, uiState, onDismissRequest),
                        composer), composer, dirty << 15 & 0x70000 | 0xd801b0 | BottomSheetView.$stable << 24, 25);
                TaxCalculatorAnalyticHelperKt.TrackShowEvent(StudentLoanLink.INSTANCE, null, composer, 6, 2);
            }
        }
        // The $2 object keeps the resolved view model with the original changed and defaultFlags,
        // and it is stored only if composer.t() returns a scope.
        k0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChangeStudentLoansScreenKt$StudentLoanBottomSheet$2(onDismissRequest, changeStudentLoansViewModel, changed, defaultFlags);
        }
    }

    /**
     * Each of the four parameters is passed to d_2.v first. The bits of changed read here are
     * onSaveClicked in 0xe and onRowSelected in 0x380.
     */
    public static final void StudentLoanBottomSheetContent(i8.a_2 onSaveClicked, SelectRowViewState uiState, i8.c_2 onRowSelected, RepaymentPlanUrls urls, i_2 composeScope, int changed) {
        d_2.v(onSaveClicked, "onSaveClicked");
        d_2.v(uiState, "uiState");
        d_2.v(onRowSelected, "onRowSelected");
        d_2.v(urls, "urls");
        ComposerImpl composer = (ComposerImpl) composeScope;
        composer.W(1048150454);
        // This function opens no layout node of its own, unlike ChangeScottishTaxContent, so its
        // children go straight into the caller's content.
        e0.k_2 modifierCompanion = e0.k_2.b;
        HmrcTheme theme = HmrcTheme.INSTANCE;
        int themeStable = HmrcTheme.$stable;
        // titleModifier passes HmrcSpacing16 three times and 0 once to b_2.t, and it is applied
        // only to the title; the save button builds its own modifier.
        m_2 titleModifier = androidx.compose.foundation.layout.b_2.t(modifierCompanion, theme.getDimensions(composer, themeStable).getHmrcSpacing16_D9Ej5fM(),
                0.0F, theme.getDimensions(composer, themeStable).getHmrcSpacing16_D9Ej5fM(),
                theme.getDimensions(composer, themeStable).getHmrcSpacing16_D9Ej5fM(), 2);
        H5TitleBodyViewKt.H5TitleBodyView(g_2.q(R$string.tax_calculator2_student_loan, composer),
                g_2.q(R$string.tax_calculator2_student_loan_select, composer), titleModifier, composer, 0, 0);
        // The link button sits between the title and the rows and always receives changed 0.
        FindYourRepaymentPlanButton(0, composer, urls.findRepaymentPlanUrl);
        SelectRowView view = SelectRowView.INSTANCE;
        composer.U(-1886991110);
        // Recreate the selection callback only when onRowSelected changed
        int invalid = (changed & 0x380 ^ 0x180) > 256 && composer.g(onRowSelected) || (changed & 0x180) == 256 ? 1 : 0;
        Object remembered = composer.K();
        // A new wrapper replaces the stored one through composer.e0 when invalid is set or
        // composer.K() returns h_2.y.
        if (invalid != 0 || remembered == h_2.y) {
            remembered = new ChangeStudentLoansScreenKt$StudentLoanBottomSheetContent$1$1(onRowSelected);
            composer.e0(remembered);
        }
        i8.c_2 onItemSelected = (i8.c_2) remembered;
        composer.r(false);
        int flags = SelectRowView.SelectRowViewItem.$stable << 18 | 0x30040 | SelectRowView.$stable << 27;
        SelectRowView.SelectRowViewItem selectedItem = uiState.selectedItem;
        // The sixth argument is true here, whereas ChangeScottishTaxContent passes false. The rows
        // and selection both come from uiState.
        view.invoke(null, uiState.items, 0, 0, false, true, selectedItem, null, onItemSelected, composer, flags, 157);
        // onSaveClicked is the first parameter, so its bits (changed & 0xe) are passed without
        // shifting.
        ComposeComponentsKt.SaveButton(changed & 0xe, 4, composer,
                androidx.compose.foundation.layout.b_2.r(modifierCompanion, theme.getDimensions(composer, themeStable).getHmrcSpacing16_D9Ej5fM(),
                0.0F, 2), onSaveClicked, null);
        // The $2 object holds all four arguments and the original changed.
        k0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChangeStudentLoansScreenKt$StudentLoanBottomSheetContent$2(onSaveClicked, uiState,
                    onRowSelected, urls, changed);
        }
    }
}
