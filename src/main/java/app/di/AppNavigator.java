package app.di;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import kotlin.Pair;

import androidx.navigation.fragment.NavHostFragment;

import app.auth.AuthLoginBuilder;
import app.login.AnalyticsClients;
import app.login.AppAuth;
import app.login.LegacyLogin;
import app.login.LoginDependencies;
import app.login.NoBrowserError;
import browser.UrlLauncher;
import errorscreen.ErrorScreenFactory;
import extensions.KeyboardKt;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeAccount;
import uk.gov.ralvavo.ptcalc.presentation.StartActivity;
import uk.gov.ralvavo.ptcalc.presentation.analytics.AnalyticsConsentFragment;
import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserServiceImpl;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.BackButtonBehavior;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAction;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel;
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.AcknowledgementsFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal.TaxCreditsRenewalWebViewFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AccessCodeEditFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment;
import uk.gov.ralvavo.ptcalc.presentation.update.ForceUpdateFragment;

public final class AppNavigator {
    public final Context context;
    public final UrlLauncher browser;
    public final LoginDependencies signInFlow;

    public AppNavigator(Context context, BrowserServiceImpl browserService, LoginDependencies signInFlow) {
        this.context = context;
        this.browser = browserService;
        this.signInFlow = signInFlow;
    }

    /**
     * Bits 1, 2 and 4 of the mask null out the account, key and name-and-issuer in that order, so
     * a caller passing mask 7 opens an empty edit screen.
     */
    public static void showAccessCodeEdit(AppNavigator appNavigator, AccessCodeAccount account, String accountKey, String nameAndIssuer, FragmentManager fragmentManager, int mask) {
        if ((mask & 1) != 0) {
            account = null;
        }
        if ((mask & 2) != 0) {
            accountKey = null;
        }
        if ((mask & 4) != 0) {
            nameAndIssuer = null;
        }
        AccessCodeEditFragment.Companion.getClass();
        AccessCodeEditFragment accessCodeEditFragment = new AccessCodeEditFragment();
        accessCodeEditFragment.setArguments(BundleKt.bundleOf(new Pair<>("ARG_ACCOUNT", account), new Pair<>("ARG_ACCOUNT_KEY", accountKey), new Pair<>("ARG_ACCOUNT_NAME_AND_ISSUER", nameAndIssuer)));
        // Mask 60 sets bits 8, 16 and 32: animated, added to the back stack under
        // "authenticator_tag", and placed in the default fragment container.
        commitFragment(appNavigator, fragmentManager, accessCodeEditFragment, "authenticator_tag", false, 0, 60);
    }

    /** The edit screen with each of account, key and name-and-issuer as given (null for none). */
    public final void showAccessCodeEdit(AccessCodeAccount account, String accountKey, String nameAndIssuer, FragmentManager fragmentManager) {
        showAccessCodeEdit(this, account, accountKey, nameAndIssuer, fragmentManager, 0);
    }

    /** Animated, added to the back stack under the tag, in the default fragment container. */
    public final void commitFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        commitFragment(this, fragmentManager, fragment, tag, false, 0, 60);
    }

    /**
     * On the back stack under the tag, in the default fragment container; animated only where asked (the fourth
     * parameter is the animation's, mask bit 8: the back stack's, bit 16, keeps its default).
     */
    public final void commitFragment(FragmentManager fragmentManager, Fragment fragment, String tag, boolean animate) {
        commitFragment(this, fragmentManager, fragment, tag, false, 0, animate ? 56 : 48);
    }

    // Bits 8, 16 and 32 of the mask select the defaults for animation, back stack and container.
    public static void commitFragment(AppNavigator appNavigator, FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack, int containerId, int mask) {
        boolean animate = (mask & 8) != 0;
        if ((mask & 16) != 0) {
            addToBackStack = true;
        }
        if ((mask & 32) != 0) {
            containerId = R.id.fragment_container;
        }
        appNavigator.getClass();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The same pair is used for enter/exit and pop-enter/pop-exit, so going back plays the
        // same animations as going forward.
        if (animate) {
            int enterAnim = R.anim.fragment_enter;
            int leaveAnim = R.anim.fragment_leave;
            transaction.setCustomAnimations(enterAnim, leaveAnim, enterAnim, leaveAnim);
        }
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // The argument true allows the commit to proceed after state has been saved, so navigation
        // from a background callback does not throw, but the change can be lost if the activity is
        // restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pops the top entry off the back stack (no name, flags 0); the request is queued rather than
     * run at once.
     */
    public final void popAllBackStack(FragmentManager fragmentManager) {
        fragmentManager.popBackStack();
    }

    /** Back to the screen before (the renewal summary's back where no declarations are held), as Navigator.kt has it. */
    public final void popBackStack(FragmentManager fragmentManager) {
        popAllBackStack(fragmentManager);
    }

    /**
     * Returns true and pops back to the first entry whose name equals the tag, leaving that entry
     * on the stack; returns false and changes nothing when no entry matches or the stack is empty.
     */
    public final boolean popBackStackToTag(FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        int count = fragmentManager.getBackStackEntryCount();
        for (int index = 0; index < count; index++) {
            // The entry past the end of the back stack is the transaction in progress, if any.
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(index);
            if (Intrinsics.areEqual(tag, entry.getName())) {
                fragmentManager.popBackStackImmediate(tag, 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false when the fragment is null or no longer attached to a manager; otherwise hides
     * the keyboard first, while the view still exists, then clears the whole back stack, not only
     * this fragment.
     */
    public final boolean popFragmentSafely(Fragment fragment) {
        if (fragment == null || fragment.getFragmentManager() == null) {
            return false;
        }
        View view = fragment.getView();
        if (view != null) {
            KeyboardKt.hideKeyboard(view);
        }
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            popAllBackStack(fragmentManager);
        }
        return true;
    }

    /**
     * Flags are NEW_TASK, CLEAR_TASK and NO_ANIMATION: the main activity starts a fresh task with
     * every earlier activity removed, and without the transition animation.
     */
    public final void openMainActivity(FragmentActivity activity) {
        Intent intent = new Intent(this.context, (Class<?>) MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Reuses an AccessCodesFragment already registered under "access_codes" so its state survives;
     * any other fragment with that tag is ignored and a new one is made.
     */
    public final void showAccessCodes(FragmentManager fragmentManager) {
        Fragment existing = fragmentManager.findFragmentByTag("access_codes");
        if (!(existing instanceof AccessCodesFragment)) {
            existing = null;
        }
        AccessCodesFragment accessCodesFragment = (AccessCodesFragment) existing;
        if (accessCodesFragment == null) {
            AccessCodesFragment.Companion.getClass();
            accessCodesFragment = new AccessCodesFragment();
        }
        commitFragment(this, fragmentManager, accessCodesFragment, "access_codes", false, 0, 60);
    }

    public final void showErrorScreen(FragmentManager fragmentManager, ErrorScreenViewModel errorScreenViewModel, ErrorAction primaryAction, ErrorAction secondaryAction) {
        ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("screen_error", errorScreenViewModel);
        errorScreenFragment.setArguments(bundle);
        // A null action leaves the fragment's own default in place rather than clearing it.
        if (primaryAction != null) {
            errorScreenFragment.primaryAction = primaryAction;
        }
        if (secondaryAction != null) {
            errorScreenFragment.secondaryAction = secondaryAction;
        }
        commitFragment(this, fragmentManager, errorScreenFragment, "error_screen", false, 0, 60);
    }

    /**
     * Pops the whole back stack inclusively before showing the update screen, so back cannot
     * return past it; mask 44 is animated and default container, but not added to the back stack.
     */
    public final void showForceUpdate(FragmentManager fragmentManager) {
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ForceUpdateFragment.Companion.getClass();
        commitFragment(this, fragmentManager, new ForceUpdateFragment(), "force_upgrade", false, 0, 44);
    }

    /**
     * Mask 36 is animated and default container, without a back stack entry, so this screen
     * becomes the root.
     */
    public final void showPublicHome(FragmentManager fragmentManager) {
        PublicHomeFragment.Companion.getClass();
        commitFragment(this, fragmentManager, new PublicHomeFragment(), "public_home_overview", false, 0, 36);
    }

    /**
     * The AppAuth browser flow is used only when no access code is stored and the user is in the
     * AppAuth cohort (the throttle flag); otherwise the in-app login web view is shown, which
     * fills the codes from the authenticator.
     */
    public final void showSignInBrowser(FragmentManager fragmentManager) {
        LoginDependencies signInFlow = this.signInFlow;
        boolean empty = signInFlow.accessCodeAccountRepository.loadAccounts().isEmpty();
        // A debug log whose message R8 stripped (the level is a guess).
        Object[] args = new Object[0];
        Timber.Forest.d((String) null, args);
        Object decision;
        if (empty) {
            if (signInFlow.throttleRepository.isThrottled()) {
                AuthLoginBuilder appAuthLauncher = signInFlow.appAuth;
                Context launcherContext = appAuthLauncher.context;
                ErrorScreenViewModel model;
                try {
                    Intrinsics.checkNotNullParameter(launcherContext, "context");
                    Intent intent = new Intent(launcherContext, StartActivity.class);
                    intent.setAction("ACTION_RETURN_AUTH_CODE");
                    Intent cancelIntent = new Intent(launcherContext, StartActivity.class);
                    cancelIntent.setAction("ACTION_RETURN_CANCEL_AUTH_CODE");
                    // FLAG_MUTABLE from Android 12 on, FLAG_UPDATE_CURRENT before
                    int flags;
                    if (Build.VERSION.SDK_INT >= 31) {
                        flags = 33554432;
                    } else {
                        flags = 134217728;
                    }
                    appAuthLauncher.connectCustomTabs().performAuthorizationRequest(appAuthLauncher.buildLoginRequest(), PendingIntent.getActivity(launcherContext, 0, intent, flags),
                            PendingIntent.getActivity(launcherContext, 0, cancelIntent, flags), appAuthLauncher.createCustomTabsIntent());
                    model = null;
                } catch (ActivityNotFoundException e) {
                    ErrorScreenFactory errorFactory = appAuthLauncher.customTabsHelper;
                    errorFactory.getClass();
                    // Only the second button shows (it closes the screen); the journey id is the
                    // footer the user can quote.
                    String message = errorFactory.getString(uk.gov.ralvavo.ptcalc.common.R.string.sign_in_no_browser_error_message);
                    model = new ErrorScreenViewModel(R.drawable.ic_maintenance,
                            errorFactory.getString(uk.gov.ralvavo.ptcalc.common.R.string.sign_in_error_title),
                            errorFactory.getString(uk.gov.ralvavo.ptcalc.common.R.string.sign_in_no_browser_error_heading),
                            message, null, errorFactory.journeyId(), null, errorFactory.getString(R.string.general_close),
                            null, false, null, null, null, message, BackButtonBehavior.PERFORM_SECONDARY_ACTION, false, null, true);
                }
                if (model != null) {
                    decision = new NoBrowserError(model);
                } else {
                    AnalyticsClients signInAnalytics = signInFlow.analyticsClients;
                    signInAnalytics.eventAnalyticsClient.logNavigation("auth sign in appauth web view", "sign in");
                    signInAnalytics.auditClient.logAppEvent("authSignInAppauthWebView");
                    decision = AppAuth.instance;
                }
            } else {
                decision = LegacyLogin.instance;
            }
        } else {
            decision = LegacyLogin.instance;
        }
        // The browser has already been launched and the result comes back through StartActivity,
        // so no fragment is committed here.
        if (decision instanceof AppAuth) {
            return;
        }
        if (decision instanceof LegacyLogin) {
            commitFragment(this, fragmentManager, new LoginWebViewFragment(), "registration_webview", false, 0, 44);
        } else if (decision instanceof NoBrowserError) {
            showErrorScreen(fragmentManager, ((NoBrowserError) decision).errorViewModel, null, null);
        }
    }

    /**
     * The first-run analytics consent screen (StartActivity's launch action), off the back stack:
     * once answered it commits the public home in its place.
     */
    public final void showAnalyticsConsent(FragmentManager fragmentManager) {
        commitFragment(this, fragmentManager, new AnalyticsConsentFragment(), "analytics_consent", false, 0, 44);
    }

    /**
     * The open-source notices from the support information screen: inside StartActivity (no
     * navigation graph) as a fragment on the back stack, elsewhere by the navigation graph's action.
     */
    public final void navigateToAcknowledgementFragment(Fragment fragment) {
        if (fragment.getActivity() instanceof StartActivity) {
            commitFragment(fragment.getParentFragmentManager(), AcknowledgementsFragment.Companion.newInstance(), "acknowledgements");
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_supportInformationFragment_to_acknowledgementsFragment);
        }
    }

    /**
     * The native renewal's declarations (TaxCreditsRenewalsActivity's declaration state), on the back stack under
     * "tax_credits_renewal_declaration".
     */
    public final void showTaxCreditsRenewalDeclaration(FragmentManager fragmentManager) {
        commitFragment(fragmentManager, new TaxCreditsRenewalDeclarationFragment(), "tax_credits_renewal_declaration");
    }

    /**
     * The renewal's web pages (the in-app web renewal), where the native renewal goes on once its reference is checked
     * and the claimant details are read; on the back stack under "tax_credits_web_view".
     */
    public final void showTaxCreditsRenewalWebView(FragmentManager fragmentManager) {
        commitFragment(fragmentManager, TaxCreditsRenewalWebViewFragment.Companion.buildTaxCreditsRenewalWebViewFragmentBundle(),
                "tax_credits_web_view");
    }

    /** The renewal's submission found no signed-in user: the app starts again at the sign-in. */
    public final void navigateToUserDoesNotExist(android.app.Activity activity) {
        restartToLogin(activity);
    }

    /**
     * The change of circumstances' web pages, their opener's listener told when they come and go; on the back stack
     * under "change_of_circumstances".
     */
    public final void showChangeOfCircumstances(FragmentManager fragmentManager,
            ChangeOfCircumstancesWebViewFragment.Listener listener) {
        commitFragment(fragmentManager,
                ChangeOfCircumstancesWebViewFragment.Companion.buildChangeOfCircumstancesWebViewFragment(listener),
                "change_of_circumstances");
    }

    /** The app starts again at the sign-in (the renewal's refused sign-in sends the user back there). */
    public final void restartToLogin(android.app.Activity activity) {
        app.util3.AppHelper.startLoginScreen((androidx.fragment.app.FragmentActivity) activity);
    }
}
