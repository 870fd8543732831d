/*
 * Draws the Scottish income tax bottom sheet. ChangeScottishIncomeTaxBottomSheet uses the view
 * model its caller passes or, when that argument is defaulted, resolves a
 * ChangeScottishIncomeTaxViewModel from the current ViewModelStoreOwner. It then collects the view
 * model's urls and uiState flows and hands a sync block for the view model to I4.b_2.r0 once per
 * saved flag. It shows BottomSheetView only while uiState holds a SuccessState.
 * ChangeScottishTaxContent lays out a title, the yes/no rows, a save button and
 * CheckIfYouPayScottishIncomeTaxButton, whose action object captures urlLink with the browser
 * helper, analytics and Context read from composition locals.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator.presentation.checkyouranswers.scottishincometax;

import C0.e_2;

import K0.v_2;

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

import java.util.List;

import n7.g_2;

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
import scottishtaxstate.SuccessState;
import app.selectrow.SelectRowViewState;
import events.ScottishIncomeTaxLink;
import events.TaxCalculatorAnalytics;

import z8.x_2;

public abstract class ChangeScottishIncomeTaxScreenKt {
    public static final void ChangeScottishIncomeTaxBottomSheet(i8.a_2 onDismissRequest, ChangeScottishIncomeTaxViewModel viewModel, i_2 composeScope, int changed, int defaultFlags) {
        d_2.v(onDismissRequest, "onDismissRequest");
        ComposerImpl composer = (ComposerImpl) composeScope;
        composer.W(260288400);
        int dirty;
        // dirty starts from changed. A defaulted onDismissRequest (bit 1 of defaultFlags) ORs in
        // 6. When the caller left its bits (0xe) at 0, composer.i picks 4 or 2. Otherwise the
        // caller's bits are kept; for example, changed 0 with composer.i false gives dirty 2.
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.i(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // viewModelDefault is 2 when the caller left viewModel to default. It then sets 0x10 in
        // the view model's slot 0x70, and that slot is cleared again wherever an instance is
        // picked below.
        int viewModelDefault = defaultFlags & 2;
        if (viewModelDefault != 0) {
            dirty |= 0x10;
        }
        ChangeScottishIncomeTaxViewModel changeScottishIncomeTaxViewModel;
        // Skipping keeps the passed viewModel and needs a defaulted view model, composer.A() true
        // and dirty & 0x5b equal to 18. For example, dirty 0x12 (2 for onDismissRequest plus the
        // 0x10 above) masks to 0x12 = 18, while dirty 0x14 masks to 0x10 = 16 and runs the body.
        if (viewModelDefault == 2 && (dirty & 0x5b) == 18 && composer.A()) {
            composer.P();
            changeScottishIncomeTaxViewModel = viewModel;
        } else {
            composer.R();
            // With bit 1 of changed set and composer.z() false, the passed viewModel is kept and
            // no new one is resolved.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.P();
                if (viewModelDefault != 0) {
                    dirty &= ~0x70;
                }
                changeScottishIncomeTaxViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                // Resolve the view model from the current ViewModelStoreOwner
                composer.V(1890788296);
                ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer);
                // A missing owner stops composition with IllegalStateException before any view
                // model lookup.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                g_2 injectionScope = v_2.m(owner, composer);
                composer.V(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras; any other owner gets Q1.a_2.b.
                Q1.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : Q1.a_2.b;
                // v_2.S receives the class, the owner, the scope from v_2.m and the extras. Its
                // result is cast, so it must be a ChangeScottishIncomeTaxViewModel.
                ViewModel created = v_2.S(ChangeScottishIncomeTaxViewModel.class, owner, injectionScope, extras, composer);
                composer.r(false);
                composer.r(false);
                changeScottishIncomeTaxViewModel = (ChangeScottishIncomeTaxViewModel) created;
                dirty &= ~0x70;
            } else {
                changeScottishIncomeTaxViewModel = viewModel;
            }
            composer.s();
            // Here uiState is collected before the one-time sync; the student loan sheet collects
            // it after.
            Z_2 urls = androidx.lifecycle.compose.a_2.a(changeScottishIncomeTaxViewModel.urls, composer);
            Z_2 uiState = androidx.lifecycle.compose.a_2.a(changeScottishIncomeTaxViewModel.uiState, composer);
            // Sync the selected item only once, also across recreation
            Z_2 hasSyncedSelectedItem = (Z_2) androidx.compose.runtime.saveable.a_2.c(new Object[0], null,
                    ChangeScottishIncomeTaxScreenKt$ChangeScottishIncomeTaxBottomSheet$hasSyncedSelectedItem$2.INSTANCE,
                    composer, 3080, 6);
            // The flag is set to TRUE in the same pass, right after the block is handed over, so
            // recompositions that read the flag as TRUE do not hand it over again.
            if (!(Boolean) hasSyncedSelectedItem.getValue()) {
                I4.b_2.r0(K_2.h(changeScottishIncomeTaxViewModel), null, null,
                        new ChangeScottishIncomeTaxViewModel$syncScottishIncomeTaxSelectedItem$1(changeScottishIncomeTaxViewModel, null), 3);
                hasSyncedSelectedItem.setValue(Boolean.TRUE);
            }
            // Until uiState's current value is a SuccessState, no sheet is drawn and no show event
            // is tracked.
            if (uiState.getValue() instanceof SuccessState) {
                // Shifting dirty left by 15 moves onDismissRequest's bits from 0xe to 0x70000, the
                // slot of BottomSheetView's sixth argument, which is where onDismissRequest is
                // passed. For example, 0x4 becomes 0x20000.
                BottomSheetView.INSTANCE.invoke_F4y8cZ0(null, true, true, false, 0.0F, onDismissRequest, 0,
                        b0.b_2.c(-907067554,
                        new ChangeScottishIncomeTaxScreenKt$ChangeScottishIncomeTaxBottomSheet$1(changeScottishIncomeTaxViewModel, uiState, onDismissRequest, urls), composer),
                        composer, dirty << 15 & 0x70000 | 0xd801b0 | BottomSheetView.$stable << 24, 25);
                // TrackShowEvent is called with ScottishIncomeTaxLink on each pass that draws the
                // sheet.
                TaxCalculatorAnalyticHelperKt.TrackShowEvent(ScottishIncomeTaxLink.INSTANCE, null, composer, 6, 2);
            }
        }
        // composer.t() may return null. The stored $2 object captures the original changed and
        // defaultFlags, but it holds the resolved view model rather than the viewModel parameter.
        k0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChangeScottishIncomeTaxScreenKt$ChangeScottishIncomeTaxBottomSheet$2(onDismissRequest, changeScottishIncomeTaxViewModel, changed, defaultFlags);
        }
    }

    /**
     * Only urlLink's bits (0xe) are examined. When the caller left them at 0, composer.g picks 4
     * or 2. The body is skipped only when those bits & 0xb equal 2 and composer.A() is true; for
     * example, composer.g false gives 2 and may skip, while true gives 4 and draws.
     */
    public static final void CheckIfYouPayScottishIncomeTaxButton(int changed, i_2 composeScope, String urlLink) {
        ComposerImpl composer = (ComposerImpl) composeScope;
        composer.W(-1901521194);
        if ((((changed & 0xe) == 0 ? (composer.g(urlLink) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.A()) {
            composer.P();
        } else {
            // The browser helper, the event analytics helper and the Android Context are read on
            // every pass that is not skipped, and they are handed only to the button's action
            // object.
            UrlLauncher urlLauncher = (UrlLauncher) composer.l(CompositionLocals.LocalBrowserHelper);
            TaxCalculatorAnalytics analytics = (TaxCalculatorAnalytics) composer.l(TaxCalculatorLocals.LocalEventAnalyticsHelper);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            ComposeComponentsKt.IconButtonWithOpenWebBrowserDescription(j8.g_2.q(R$string.tax_calculator2_check_scottish_taxpayer, composer),
                    R$drawable.ic_info, null, 0,
                    new ChangeScottishIncomeTaxScreenKt$CheckIfYouPayScottishIncomeTaxButton$1(analytics, urlLink, urlLauncher, context), composer,
                    0, 12);
        }
        k0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChangeScottishIncomeTaxScreenKt$CheckIfYouPayScottishIncomeTaxButton$2(urlLink, changed);
        }
    }

    /**
     * Unlike StudentLoanBottomSheetContent, no parameter here is passed to d_2.v. The shifts below
     * read onRowSelected from 0x70, onSaveClicked from 0x380 and urlLink from 0x1c00 of changed.
     */
    public static final void ChangeScottishTaxContent(SelectRowViewState uiState, i8.c_2 onRowSelected, i8.a_2 onSaveClicked, String urlLink, i_2 composeScope, int changed) {
        ComposerImpl composer = (ComposerImpl) composeScope;
        composer.W(1918672715);
        // The container modifier is built from e0.k_2.b and the theme's HmrcSpacing16 dimension,
        // with 0 as the other size.
        m_2 modifier = androidx.compose.foundation.layout.b_2.r(e0.k_2.b,
                HmrcTheme.INSTANCE.getDimensions(composer, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM(), 0.0F, 2);
        androidx.compose.foundation.layout.i_2 measurePolicy = B.k_2.a(androidx.compose.foundation.layout.a_2.c, e0.b_2.J, composer, 0);
        int compositeKeyHash = composer.P;
        T.e0_2 localMap = composer.n();
        m_2 materializedModifier = androidx.compose.ui.b_2.c(composer, modifier);
        e_2.b.getClass();
        i8.a_2 constructor = androidx.compose.ui.node.d_2.b;
        // composer.a must be a T.d_2. Otherwise x_2.l() runs and, if it returns, throw null raises
        // a NullPointerException.
        if (!(composer.a instanceof T.d_2)) {
            x_2.l();
            throw null;
        }
        composer.Y();
        // composer.O decides between passing the constructor to composer.m and calling
        // composer.h0().
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.h0();
        }
        x_2.p(composer, measurePolicy, androidx.compose.ui.node.d_2.f);
        x_2.p(composer, localMap, androidx.compose.ui.node.d_2.e);
        i8.e_2 setCompositeKeyHash = androidx.compose.ui.node.d_2.g;
        // The key hash is written only when composer.O is set or the value from composer.K()
        // differs from compositeKeyHash.
        if (composer.O || !d_2.l(composer.K(), compositeKeyHash)) {
            l6.b_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        x_2.p(composer, materializedModifier, androidx.compose.ui.node.d_2.d);
        // Children follow in this order: title and hint, yes/no rows, then the save button. The
        // info button is emitted last, after composer.r(true).
        H5TitleBodyViewKt.H5TitleBodyView(j8.g_2.q(R$string.tax_calculator2_pay_scottish_tax, composer),
                j8.g_2.q(R$string.tax_calculator2_scottish_tax_hint, composer), null, composer, 0, 4);
        SelectRowView view = SelectRowView.INSTANCE;
        List items = uiState.items;
        composer.U(-604890622);
        // Recreate the selection callback only when onRowSelected changed
        int invalid = (changed & 0x70 ^ 0x30) > 32 && composer.g(onRowSelected) || (changed & 0x30) == 32 ? 1 : 0;
        Object remembered = composer.K();
        // A fresh wrapper is stored through composer.e0 when invalid is set or the slot from
        // composer.K() is h_2.y; otherwise SelectRowView keeps getting the same stored instance.
        if (invalid != 0 || remembered == h_2.y) {
            remembered = new ChangeScottishIncomeTaxScreenKt$ChangeScottishTaxContent$1$1$1(onRowSelected);
            composer.e0(remembered);
        }
        i8.c_2 onItemSelected = (i8.c_2) remembered;
        composer.r(false);
        int flags = SelectRowView.SelectRowViewItem.$stable << 18 | 0x30040 | SelectRowView.$stable << 27;
        // The items and selectedItem both come from uiState, and selectedItem may be null.
        view.invoke(null, items, 0, 0, false, false, uiState.selectedItem, null, onItemSelected, composer, flags, 157);
        // onSaveClicked's bits 0x380 shifted right by 6 land in 0xe; for example, 0x100 becomes
        // 0x4.
        ComposeComponentsKt.SaveButton(changed >> 6 & 0xe, 6, composer, null, onSaveClicked, null);
        composer.r(true);
        // urlLink's bits 0x1c00 shifted right by 9 land in 0xe, the slot the button reads; for
        // example, 0x800 becomes 0x4.
        CheckIfYouPayScottishIncomeTaxButton(changed >> 9 & 0xe, composer, urlLink);
        // The stored $2 object holds the four arguments and the original changed.
        k0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChangeScottishIncomeTaxScreenKt$ChangeScottishTaxContent$2(uiState, onRowSelected, onSaveClicked, urlLink, changed);
        }
    }
}
