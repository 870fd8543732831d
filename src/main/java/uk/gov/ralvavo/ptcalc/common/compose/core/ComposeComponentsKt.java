/*
 * Shared Jetpack Compose building blocks for the app's screens: primary buttons, themed surfaces,
 * a padded card, an alert dialog, a top app bar bound to a LocalisationViewModel, a scrolling
 * column and fixed-size spacers, all coloured and sized from HmrcTheme. Every function follows the
 * same sequence: call composerImpl.W with its own fixed key, fold per-argument bits from changed
 * and defaults into a dirty mask, and run its body only when that mask or composerImpl.A() calls
 * for it. When the body runs, it fills in defaulted arguments and emits library components.
 * Finally it stores a lambda holding the arguments on the scope returned by composerImpl.t(). Some
 * functions build on others: LoadingState and ScreenScrollViewColumn render through HmrcSurface,
 * and HmrcCardViewWithInternalPadding ends with VerticalSpacer8.
 */
package uk.gov.ralvavo.ptcalc.common.compose.core;

import A0.D_2;

import I0.l_2;

import K0.v_2;

import R.J_2;

import S.q_2;
import S.r_2;

import T.Z_2;
import T.h_2;
import T.i_2;
import T.k0_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.material3.B_2;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import e0.k_2;
import e0.m_2;

import i8.e_2;
import i8.f_2;

import j8.g_2;

import localisation.LocalisationViewModel;

import java.util.List;

import uk.gov.ralvavo.components.compose.atom.button.ButtonKt;
import uk.gov.ralvavo.components.compose.organism.ComposableTemplateKt;
import uk.gov.ralvavo.components.compose.ui.theme.HmrcTheme;
import uk.gov.ralvavo.ptcalc.common.R$drawable;
import uk.gov.ralvavo.ptcalc.common.R$string;

import z8.x_2;

public abstract class ComposeComponentsKt {
    /**
     * Emits a primary button labelled with the general_continue string; its click runs through a
     * remembered ButtonsKt$ContinueButton$1$1 built from additionalOnClick and onContinue. In
     * changed, each argument owns three bits: onContinue bits 1-3 (mask 14), modifier bits 4-6
     * (112), additionalOnClick bits 7-9 (896). In defaults, bit 0 marks onContinue, bit 1 modifier
     * and bit 2 additionalOnClick as omitted.
     */
    public static final void ContinueButton(int changed, int defaults, i_2 composer, m_2 modifier, i8.a_2 onContinue, i8.a_2 additionalOnClick) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-507403204);
        int dirty;
        // A caller's own bits for a slot win; the slot is only recomputed when they are zero,
        // giving 2 or 4 depending on what composerImpl.i returns.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onContinue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        m_2 buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            buttonModifier = modifier;
        } else if ((changed & 112) == 0) {
            buttonModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            buttonModifier = modifier;
        }
        int additionalOnClickDefault = defaults & 4;
        i8.a_2 extraAction;
        if (additionalOnClickDefault != 0) {
            dirty |= 384;
            extraAction = additionalOnClick;
        } else if ((changed & 896) == 0) {
            extraAction = additionalOnClick;
            dirty |= composerImpl.i(additionalOnClick) ? 256 : 128;
        } else {
            extraAction = additionalOnClick;
        }
        // Mask 731 keeps bit 0 plus the low and high bit of each slot, and 146 is 2 + 16 + 128.
        // Example: all three arguments unchanged gives 2|16|128 = 146, so the body is passed over
        // via P(). A defaulted onContinue sets 6, and 6 & 10 = 2, so it still counts as unchanged.
        // A value of 4 in any slot breaks the match and the button is emitted again.
        if ((dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            // Defaults are filled only on this path, so a skipped call keeps the values it was
            // given. The modifier default is k_2.b, and additionalOnClick defaults to null.
            if (modifierDefault != 0) {
                buttonModifier = k_2.b;
            }
            if (additionalOnClickDefault != 0) {
                extraAction = null;
            }
            String buttonText = g_2.q(R$string.general_continue, composerImpl);
            composerImpl.U(509812164);
            // The click lambda is rebuilt only when additionalOnClick's slot reads 256 or
            // onContinue's reads 4, or when no value is stored yet (K() returns h_2.y). Otherwise
            // the stored lambda is reused, keeping the button's onClick identity stable across
            // recompositions.
            int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 14) != 4 ? 0 : 1);
            Object objRememberedValue = composerImpl.K();
            if (invalid != 0 || objRememberedValue == h_2.y) {
                objRememberedValue = new ButtonsKt$ContinueButton$1$1(extraAction, onContinue);
                composerImpl.e0(objRememberedValue);
            }
            i8.a_2 onClick = (i8.a_2) objRememberedValue;
            composerImpl.r(false);
            // Only the modifier's bits (dirty & 112) are forwarded, because the modifier is the
            // second argument in both signatures. The text and the lambda are built here, so their
            // bits are not passed on.
            ButtonKt.PrimaryButton_UvT535Q(buttonText, buttonModifier, false, 0, onClick, composerImpl, dirty & 112, 12);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            // The stored lambda receives the original changed and defaults, but the resolved
            // modifier and extra action, so a replay repeats this call with those values.
            recomposeScope.d = new ButtonsKt$ContinueButton$2(changed, defaults, buttonModifier, onContinue, extraAction);
        }
    }

    /**
     * Wraps content in HmrcCardView_3IgeMak through a CardsKt$HmrcCardViewWithInternalPadding$1
     * lambda and always adds an 8-unit VerticalSpacer8 below the card, so stacked cards come out
     * evenly spaced. Slot 0 is the modifier and slot 1 is content; the skip test uses 91 (bits
     * 0,1,3,4,6) against 18 (2 + 16).
     */
    public static final void HmrcCardViewWithInternalPadding(m_2 modifier, f_2 content, i_2 composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1100803527);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                modifier = k_2.b;
            }
            // The modifier's bits pass straight through as slot 0. The card's content is the
            // wrapper lambda, not content itself, so content's bits are not forwarded.
            ComposableTemplateKt.HmrcCardView_3IgeMak(modifier, 0L,
                    b0.b_2.c(2035980783, new CardsKt$HmrcCardViewWithInternalPadding$1(content), composerImpl), composerImpl,
                    (dirty & 14) | 384, 2);
            VerticalSpacer8(composerImpl, 0);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new CardsKt$HmrcCardViewWithInternalPadding$2(modifier, content, changed, defaults);
        }
    }

    /**
     * Emits a clickable surface, B_2.b, that fills the width given by s_2.b with fraction 1.0f.
     * Its colour defaults to the theme's white background, and onClick, modifier, color and
     * content occupy slots 0-3 (masks 14, 112, 896, 7168).
     */
    public static final void HmrcClickableSurface(i8.a_2 onClick, m_2 modifier, long color, e_2 content, i_2 composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-946237252);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        // Color is checked even when defaulted, but a defaulted colour always records 128, so its
        // later replacement is never compared. The skip test then needs 1170 = 2 + 16 + 128 +
        // 1024.
        if ((changed & 896) == 0) {
            int colorDirty;
            if ((defaults & 4) == 0 && composerImpl.f(color)) {
                colorDirty = 256;
            } else {
                colorDirty = 128;
            }
            dirty |= colorDirty;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(content) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if ((defaults & 2) != 0) {
                modifier = k_2.b;
            }
            // Default colour resolution sits between composerImpl.R() and composerImpl.s(). When
            // bit 0 of changed is set and z() is false, the passed colour is kept. Either way, a
            // defaulted colour has its slot cleared (-897 is ~896), so no stale change bits
            // describe the replaced value.
            composerImpl.R();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else if ((defaults & 4) != 0) {
                color = HmrcTheme.INSTANCE.getColors(composerImpl, HmrcTheme.$stable).getHmrcWhiteBackground_0d7_KjU();
                dirty &= -897;
            }
            composerImpl.s();
            // Shifting dirty left by 6 moves the colour bits (7-9) to bits 13-15, the slot of the
            // fifth argument, which is where color sits in this call. The onClick bits stay in
            // slot 0.
            B_2.b(onClick, s_2.b(modifier.j(s_2.b), 1.0f), false, null, color, 0L, 0.0f, 0.0f, null, null, content, composerImpl,
                    (dirty & 14) | ((dirty << 6) & 57344), 1004);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new SurfacesKt$HmrcClickableSurface$1(onClick, modifier, color, content, changed, defaults);
        }
    }

    /**
     * Shows a themed alert dialog only while showDialog is true; otherwise it emits nothing, yet
     * still registers its recompose lambda. Bits in defaults select fallbacks: bit 2 gives icon
     * ic_info, bit 3 gives confirm text general_ok, bit 5 gives no dismiss text, bit 6 gives no
     * dismiss handler and bit 8 gives showDialog true. Title, paragraphs, the confirm handler and
     * onUserDismissedDialog have no fallback.
     */
    public static final void HmrcDialog(String title, List contentParagraphs, int icon, String confirmButtonText, i8.a_2 onConfirmButtonClicked,
            String dismissButtonText, i8.a_2 onDismissButtonClicked, i8.a_2 onUserDismissedDialog, boolean showDialog, i_2 composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(173697762);
        if ((defaults & 4) != 0) {
            icon = R$drawable.ic_info;
        }
        String confirmText;
        if ((defaults & 8) != 0) {
            confirmText = g_2.q(R$string.general_ok, composerImpl);
        } else {
            confirmText = confirmButtonText;
        }
        // onDismiss starts as null and takes onDismissButtonClicked only when defaults bit 6 is
        // clear. That way the dismiss-button lambda built below gets null text and a null handler
        // together when both are omitted.
        i8.a_2 onDismiss = null;
        String dismissText;
        if ((defaults & 32) != 0) {
            dismissText = null;
        } else {
            dismissText = dismissButtonText;
        }
        if ((defaults & 64) == 0) {
            onDismiss = onDismissButtonClicked;
        }
        int changedFlag = 1;
        if ((defaults & 256) != 0) {
            showDialog = true;
        }
        if (showDialog) {
            G.e_2 dialogShape = G.f_2.a(8);
            long hmrcWhiteBackground = HmrcTheme.INSTANCE.getColors(composerImpl, HmrcTheme.$stable)
                    .getHmrcWhiteBackground_0d7_KjU();
            composerImpl.U(577015557);
            // Slot 7 (onUserDismissedDialog) lives in bits 22-24 of changed, read directly because
            // this function builds no dirty mask. Example: "same" bits 4194304 XOR 12582912 gives
            // 8388608, which is not above the limit, and the slot is not 8388608, so the lambda is
            // kept without calling g. Zero bits XOR gives 12582912, so g decides. Bits equal to
            // 8388608 always rebuild.
            int invalid = (((changed & 29360128) ^ 12582912) <= 8388608 || !composerImpl.g(onUserDismissedDialog))
                    && (changed & 12582912) != 8388608 ? 0 : changedFlag;
            Object objRememberedValue = composerImpl.K();
            if (invalid != 0 || objRememberedValue == h_2.y) {
                objRememberedValue = new DialogsKt$HmrcDialog$1$1(onUserDismissedDialog);
                composerImpl.e0(objRememberedValue);
            }
            i8.a_2 onDismissRequest = (i8.a_2) objRememberedValue;
            composerImpl.r(false);
            // Confirm button, dismiss button, icon/title and paragraph text are each passed as
            // separate lambdas keyed by fixed ids. They capture the already-resolved texts and
            // handlers, so defaults apply inside the dialog too.
            androidx.compose.material3.g_2.a(onDismissRequest,
                    b0.b_2.c(-390218577, new DialogsKt$HmrcDialog$2(confirmText, onConfirmButtonClicked), composerImpl), null,
                    b0.b_2.c(-370677455, new DialogsKt$HmrcDialog$3(dismissText, onDismiss), composerImpl), null,
                    b0.b_2.c(-351136333, new DialogsKt$HmrcDialog$4(icon, title), composerImpl),
                    b0.b_2.c(-341365772, new DialogsKt$HmrcDialog$5(contentParagraphs), composerImpl), dialogShape,
                    hmrcWhiteBackground, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772592, 0, 15892);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            // Resolved confirmText, dismissText and onDismiss are stored, together with the
            // original defaults, for replay.
            recomposeScope.d = new DialogsKt$HmrcDialog$6(title, contentParagraphs, icon, confirmText, onConfirmButtonClicked, dismissText, onDismiss,
                    onUserDismissedDialog, showDialog, changed, defaults);
        }
    }

    /**
     * Fills the available width (s_2.b with fraction 1.0f) with a surface painted in the theme's
     * page background and places content inside it. Content is the only argument, in slot 0, so
     * the skip test needs bits 0,1,3 to equal 2.
     */
    public static final void HmrcSurface(e_2 content, i_2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(1434282410);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composerImpl.A()) {
            composerImpl.P();
        } else {
            // Shifting dirty left by 21 moves content's bits 1-3 to bits 22-24, slot 7 of B_2.a,
            // which is content's position in this call. The first argument is built inline and
            // gets the constant 6.
            B_2.a(s_2.b(s_2.b, 1.0f), null,
                    HmrcTheme.INSTANCE.getColors(composerImpl, HmrcTheme.$stable).getHmrcPageBackground_0d7_KjU(), 0L, 0.0f, 0.0f,
                    null, content, composerImpl, ((dirty << 21) & 29360128) | 6, 122);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new SurfacesKt$HmrcSurface$1(content, changed);
        }
    }

    /**
     * Renders a top app bar with the title, a navigation lambda calling navigateUp, and an action
     * lambda that reads the current language state and the view model. When viewModel is omitted,
     * a LocalisationViewModel is obtained from the current ViewModelStoreOwner.
     */
    public static final void HmrcTopAppBar(String title, LocalisationViewModel viewModel, i8.a_2 navigateUp, i_2 composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(802051248);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted viewModel records 16 and a passed one records nothing, so only defaulted
        // calls can ever be skipped below. A passed view model is never compared, so the body runs
        // on every call that supplies one.
        int viewModelDefault = defaults & 2;
        if (viewModelDefault != 0) {
            dirty |= 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(navigateUp) ? 256 : 128;
        }
        LocalisationViewModel localisationViewModel;
        if (viewModelDefault == 2 && (dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
            localisationViewModel = viewModel;
        } else {
            composerImpl.R();
            // As in HmrcClickableSurface, bit 0 of changed with z() false keeps the passed view
            // model. Otherwise a defaulted one is created here; the two V calls are paired with
            // the two r(false) calls and must stay balanced.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                localisationViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                composerImpl.V(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl);
                // Calling this without a ViewModelStoreOwner in composition fails at once with
                // IllegalStateException instead of building a view model with no store.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                n7.g_2 viewModelFactory = v_2.m(viewModelStoreOwner, composerImpl);
                composerImpl.V(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras, and all others fall back to Q1.a_2.b.
                Q1.b_2 creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : Q1.a_2.b;
                ViewModel createdViewModel = v_2.S(LocalisationViewModel.class, viewModelStoreOwner, viewModelFactory, creationExtras, composerImpl);
                composerImpl.r(false);
                composerImpl.r(false);
                localisationViewModel = (LocalisationViewModel) createdViewModel;
            } else {
                localisationViewModel = viewModel;
            }
            composerImpl.s();
            // The language flow is read through languageState, which is passed to the action
            // lambda along with the view model that owns the flow.
            Z_2 languageState = androidx.lifecycle.compose.a_2.a(localisationViewModel.languageFlow, composerImpl);
            HmrcTheme theme = HmrcTheme.INSTANCE;
            int themeStable = HmrcTheme.$stable;
            long hmrcAlwaysBlack = theme.getColors(composerImpl, themeStable).getHmrcAlwaysBlack_0d7_KjU();
            long hmrcAlwaysWhite = theme.getColors(composerImpl, themeStable).getHmrcAlwaysWhite_0d7_KjU();
            long hmrcAlwaysWhiteIcon = theme.getColors(composerImpl, themeStable).getHmrcAlwaysWhite_0d7_KjU();
            composerImpl.V(-582474442);
            long unspecified = l0.v_2.g;
            R.i_2 colorScheme = (R.i_2) composerImpl.l(androidx.compose.material3.k_2.a);
            // Default top app bar colours, cached on the colour scheme
            J_2 defaultColors = colorScheme.N;
            // Default bar colours are computed once per colour scheme object and cached in its N
            // field; later calls with the same scheme reuse them. The scrolled colour switches to
            // the r_2.e token when the surface colour matches colorScheme.p under l0.v_2.c.
            if (defaultColors == null) {
                ColorSchemeKeyTokens titleToken = q_2.a;
                ColorSchemeKeyTokens surfaceToken = ColorSchemeKeyTokens.Surface;
                long containerColor = androidx.compose.material3.k_2.c(colorScheme, surfaceToken);
                long scrolledContainerColor = l0.v_2.c(androidx.compose.material3.k_2.c(colorScheme, surfaceToken), colorScheme.p)
                        ? androidx.compose.material3.k_2.e(colorScheme, r_2.e) : androidx.compose.material3.k_2.c(colorScheme, surfaceToken);
                long navigationIconColor = androidx.compose.material3.k_2.c(colorScheme, q_2.b);
                long titleColor = androidx.compose.material3.k_2.c(colorScheme, q_2.a);
                long actionIconColor = androidx.compose.material3.k_2.c(colorScheme, q_2.c);
                defaultColors = new J_2(containerColor, scrolledContainerColor, navigationIconColor, titleColor, actionIconColor);
                colorScheme.N = defaultColors;
            }
            // Each theme colour replaces the matching default unless it equals the unspecified
            // value l0.v_2.g. Here the container is black, and both the navigation icon and the
            // title use the theme's always-white colour.
            long containerColor = hmrcAlwaysBlack == unspecified ? defaultColors.a : hmrcAlwaysBlack;
            long scrolledContainerColor = unspecified != unspecified ? unspecified : defaultColors.b;
            long navigationIconColor = hmrcAlwaysWhiteIcon == unspecified ? defaultColors.c : hmrcAlwaysWhiteIcon;
            long titleColor = hmrcAlwaysWhite == unspecified ? defaultColors.d : hmrcAlwaysWhite;
            long actionIconColor = unspecified == unspecified ? defaultColors.e : unspecified;
            J_2 topAppBarColors = new J_2(containerColor, scrolledContainerColor, navigationIconColor, titleColor, actionIconColor);
            composerImpl.r(false);
            androidx.compose.material3.i_2.b(b0.b_2.c(544548972, new TopAppBarKt$HmrcTopAppBar$1(title), composerImpl), null,
                    b0.b_2.c(962437674, new TopAppBarKt$HmrcTopAppBar$2(navigateUp), composerImpl),
                    b0.b_2.c(1275147873, new TopAppBarKt$HmrcTopAppBar$3(languageState, localisationViewModel), composerImpl), null, topAppBarColors,
                    composerImpl, 3462, 82);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            // The resolved view model is stored, so a replay passes the instance obtained above
            // rather than null.
            recomposeScope.d = new TopAppBarKt$HmrcTopAppBar$4(title, localisationViewModel, navigateUp, changed, defaults);
        }
    }

    /**
     * Emits a spacer sized by the theme's 16-unit spacing through s_2.l, where the vertical
     * spacers use s_2.c. Because it has no arguments, it is skipped only when changed is 0 and
     * composerImpl.A() is true.
     */
    public static final void HorizontalSpacer16(i_2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-817978461);
        if (changed == 0 && composerImpl.A()) {
            composerImpl.P();
        } else {
            androidx.compose.foundation.layout.b_2.d(s_2.l(k_2.b,
                    HmrcTheme.INSTANCE.getDimensions(composerImpl, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM()), composerImpl);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new SpacersKt$HorizontalSpacer16$1(changed);
        }
    }

    /**
     * Emits IconButton_UvT535Q inside a box whose semantics attach the
     * accessibility_double_tap_open_in_browser string alongside text. The parameters text, icon,
     * modifier, textAlign and onClick fill slots 0-4 (masks 14, 112, 896, 7168, 57344), and
     * skipping needs 9362 = 2 + 16 + 128 + 1024 + 8192 under mask 46811.
     */
    public static final void IconButtonWithOpenWebBrowserDescription(String text, int icon, m_2 modifier, int textAlign, i8.a_2 onClick, i_2 composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(1202026178);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Icon is an int, so its slot is decided through composerImpl.e rather than the object
            // checks used for the other arguments.
            dirty |= composerImpl.e(icon) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        m_2 buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            buttonModifier = modifier;
        } else if ((changed & 896) == 0) {
            buttonModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            buttonModifier = modifier;
        }
        // As with the colour in HmrcClickableSurface, a defaulted textAlign always records 1024.
        // Its bits are cleared later with -7169 (~7168) once the default of 5 is applied.
        if ((changed & 7168) == 0) {
            int textAlignDirty;
            if ((defaults & 8) == 0 && composerImpl.e(textAlign)) {
                textAlignDirty = 2048;
            } else {
                textAlignDirty = 1024;
            }
            dirty |= textAlignDirty;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.i(onClick) ? 16384 : 8192;
        }
        if ((46811 & dirty) == 9362 && composerImpl.A()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            k_2 companion = k_2.b;
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    buttonModifier = companion;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                    textAlign = 5;
                }
            }
            composerImpl.s();
            String openInBrowserDescription = g_2.q(R$string.accessibility_double_tap_open_in_browser, composerImpl);
            composerImpl.U(1534143940);
            // The semantics lambda is rebuilt when the localised description changes or the text
            // slot reads 4; otherwise the stored one is reused.
            boolean descriptionChanged = composerImpl.g(openInBrowserDescription);
            int textDirty = dirty & 14;
            boolean invalid = textDirty == 4 | descriptionChanged;
            Object objRememberedValue = composerImpl.K();
            if (invalid || objRememberedValue == h_2.y) {
                objRememberedValue = new ButtonsKt$IconButtonWithOpenWebBrowserDescription$1$1(openInBrowserDescription, text);
                composerImpl.e0(objRememberedValue);
            }
            i8.c_2 semanticsProperties = (i8.c_2) objRememberedValue;
            composerImpl.r(false);
            // Box around the button carrying the open-in-browser accessibility description
            m_2 boxModifier = l_2.a(companion, semanticsProperties);
            D_2 measurePolicy = androidx.compose.foundation.layout.e_2.e(e0.b_2.y, false);
            int compositeKeyHash = composerImpl.P;
            T.e0_2 localMap = composerImpl.n();
            m_2 materializedModifier = androidx.compose.ui.b_2.c(composerImpl, boxModifier);
            i8.a_2 nodeConstructor = androidx.compose.ui.node.d_2.b;
            // The box's layout node requires composerImpl.a to be a T.d_2; any other type calls
            // x_2.l() and the throw is never skipped.
            if (!(composerImpl.a instanceof T.d_2)) {
                x_2.l();
                throw null;
            }
            // While O is true a new node is built with nodeConstructor, otherwise the existing one
            // is reused with h0. The measure policy, local map, key hash and modifier are written
            // after this in that order.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor);
            } else {
                composerImpl.h0();
            }
            x_2.p(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f);
            x_2.p(composerImpl, localMap, androidx.compose.ui.node.d_2.e);
            e_2 setCompositeKeyHash = androidx.compose.ui.node.d_2.g;
            // The key hash is rewritten only for a new node, or when the stored value differs from
            // compositeKeyHash, which avoids a write on every recomposition.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compositeKeyHash)) {
                l6.b_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            x_2.p(composerImpl, materializedModifier, androidx.compose.ui.node.d_2.d);
            // The button takes the same five parameters in the same order, so every slot's bits
            // are forwarded unshifted. A defaulted textAlign passes 0 because its bits were
            // cleared.
            ButtonKt.IconButton_UvT535Q(text, icon, buttonModifier, textAlign, onClick, composerImpl,
                    dirty & 112 | textDirty | dirty & 896 | dirty & 7168 | dirty & 57344, 0);
            // r(true) closes the box opened by Y() above, so the button is placed inside the box;
            // moving it after this call would put it outside.
            composerImpl.r(true);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ButtonsKt$IconButtonWithOpenWebBrowserDescription$3(text, icon, buttonModifier, textAlign, onClick, changed, defaults);
        }
    }

    /**
     * Shows the shared loading indicator on a full-width page-background surface by passing
     * LoadingIndicatorComposables.loadingIndicatorContent to HmrcSurface with the constant 6.
     */
    public static final void LoadingState(i_2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1432501046);
        if (changed == 0 && composerImpl.A()) {
            composerImpl.P();
        } else {
            HmrcSurface(LoadingIndicatorComposables.loadingIndicatorContent, composerImpl, 6);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new LoadingIndicatorsKt$LoadingState$1(changed);
        }
    }

    /**
     * Works like ContinueButton with onSave in place of onContinue and the general_save label. The
     * bit layout, skip test, lambda reuse and default handling are the same.
     */
    public static final void SaveButton(int changed, int defaults, i_2 composer, m_2 modifier, i8.a_2 onSave, i8.a_2 additionalOnClick) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-665028442);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onSave) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        m_2 buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            buttonModifier = modifier;
        } else if ((changed & 112) == 0) {
            buttonModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            buttonModifier = modifier;
        }
        int additionalOnClickDefault = defaults & 4;
        i8.a_2 extraAction;
        if (additionalOnClickDefault != 0) {
            dirty |= 384;
            extraAction = additionalOnClick;
        } else if ((changed & 896) == 0) {
            extraAction = additionalOnClick;
            dirty |= composerImpl.i(additionalOnClick) ? 256 : 128;
        } else {
            extraAction = additionalOnClick;
        }
        if ((dirty & 731) == 146 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                buttonModifier = k_2.b;
            }
            if (additionalOnClickDefault != 0) {
                extraAction = null;
            }
            String buttonText = g_2.q(R$string.general_save, composerImpl);
            composerImpl.U(1105293942);
            int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 14) != 4 ? 0 : 1);
            Object objRememberedValue = composerImpl.K();
            if (invalid != 0 || objRememberedValue == h_2.y) {
                objRememberedValue = new ButtonsKt$SaveButton$1$1(extraAction, onSave);
                composerImpl.e0(objRememberedValue);
            }
            i8.a_2 onClick = (i8.a_2) objRememberedValue;
            composerImpl.r(false);
            ButtonKt.PrimaryButton_UvT535Q(buttonText, buttonModifier, false, 0, onClick, composerImpl, dirty & 112, 12);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ButtonsKt$SaveButton$2(changed, defaults, buttonModifier, onSave, extraAction);
        }
    }

    /**
     * Places a ColumnsKt$ScreenScrollViewColumn$1 lambda, capturing the resolved modifier and
     * content, inside HmrcSurface, so the column always sits on the page background. Slots and the
     * 91/18 skip test match HmrcCardViewWithInternalPadding.
     */
    public static final void ScreenScrollViewColumn(m_2 modifier, f_2 content, i_2 composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1199332366);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.A()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                modifier = k_2.b;
            }
            HmrcSurface(b0.b_2.c(2141673374, new ColumnsKt$ScreenScrollViewColumn$1(modifier, content), composerImpl), composerImpl, 6);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ColumnsKt$ScreenScrollViewColumn$2(modifier, content, changed, defaults);
        }
    }

    /**
     * Emits a spacer sized by the theme's 16-unit spacing through s_2.c; like the other spacers,
     * it skips only when changed is 0 and composerImpl.A() is true.
     */
    public static final void VerticalSpacer16(i_2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(484995345);
        if (changed == 0 && composerImpl.A()) {
            composerImpl.P();
        } else {
            androidx.compose.foundation.layout.b_2.d(s_2.c(k_2.b,
                    HmrcTheme.INSTANCE.getDimensions(composerImpl, HmrcTheme.$stable).getHmrcSpacing16_D9Ej5fM()), composerImpl);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new SpacersKt$VerticalSpacer16$1(changed);
        }
    }

    /**
     * Same shape as VerticalSpacer16, using the theme's 4-unit spacing.
     */
    public static final void VerticalSpacer4(i_2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(291220930);
        if (changed == 0 && composerImpl.A()) {
            composerImpl.P();
        } else {
            androidx.compose.foundation.layout.b_2.d(s_2.c(k_2.b,
                    HmrcTheme.INSTANCE.getDimensions(composerImpl, HmrcTheme.$stable).getHmrcSpacing4_D9Ej5fM()), composerImpl);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new SpacersKt$VerticalSpacer4$1(changed);
        }
    }

    /**
     * Same shape as VerticalSpacer16, using the theme's 8-unit spacing;
     * HmrcCardViewWithInternalPadding calls it after each card.
     */
    public static final void VerticalSpacer8(i_2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1172713922);
        if (changed == 0 && composerImpl.A()) {
            composerImpl.P();
        } else {
            androidx.compose.foundation.layout.b_2.d(s_2.c(k_2.b,
                    HmrcTheme.INSTANCE.getDimensions(composerImpl, HmrcTheme.$stable).getHmrcSpacing8_D9Ej5fM()), composerImpl);
        }
        k0_2 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new SpacersKt$VerticalSpacer8$1(changed);
        }
    }
}
