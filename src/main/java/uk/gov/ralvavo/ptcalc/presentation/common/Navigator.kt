/*
 * Centralises screen changes: restarts to another activity use intents that clear the current
 * task, and every fragment screen goes through showFragment. showFragment replaces the content of
 * a container and, by default, animates the change and records a back stack entry named after the
 * fragment's tag. Each show method picks a fragment, a tag and whether back can return to the
 * screen, and popBackStackToTag later searches for those tags. Callers pass in the FragmentManager
 * to use, so the class holds no navigation state of its own.
 */
package uk.gov.ralvavo.ptcalc.presentation.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompatApi21.Builder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.joda.time.format.ISODateTimeFormat
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.AuthenticatorAccount
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.accountverification.identityverification.IdentityVerificationFragment
import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserService
import uk.gov.ralvavo.ptcalc.presentation.browser.BrowserServiceImpl
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreen.ButtonListener
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputFragment
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment
import uk.gov.ralvavo.ptcalc.presentation.login.LoginFragment
import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration.TaxCreditsRenewalDeclarationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.changeofcircumstance.ChangeOfCircumstancesWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.webrenewal.TaxCreditsRenewalWebViewFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AuthenticatorEditFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpDetailFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.options.PublicMoreOptionsFragment
import uk.gov.ralvavo.ptcalc.presentation.webview.InAppNavigatorWebViewFragment

open class Navigator(private val context: Context, private val browserService: BrowserService) {

    open fun openMainActivity(activity: Activity) {
        // The intent is built against the injected context, but it is started from the activity
        // passed in.
        val intent = Intent(context, MainActivity::class.java)

        // NEW_TASK together with CLEAR_TASK discards the existing task, so MainActivity becomes
        // the only activity and back cannot return to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        activity.startActivity(intent)
    }

    open fun showMoreOptions(fragmentManager: FragmentManager) {
        val fragment = PublicMoreOptionsFragment()
        showFragment(fragmentManager, fragment, "options", addToBackStack = true)
    }

    open fun showTaxCalculatorInput(fragmentManager: FragmentManager) {
        val fragment = TaxCalculatorInputFragment()
        showFragment(fragmentManager, fragment, "tax_calculator_input", addToBackStack = true)
    }

    open fun showInAppWebView(url: String, fragmentManager: FragmentManager) {
        browserService as BrowserServiceImpl
        val fragment =
            InAppNavigatorWebViewFragment.buildInAppNavigatorWebViewFragment(url = url)
        showFragment(
            fragmentManager,
            fragment,
            "in_app_web_view",
            addToBackStack = true,
            animate = true
        )
    }


    open fun restartToLogin(activity: Activity) {
        val intent = Intent(context, StartActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The "destination" extra, either "login" or "public", tells the single StartActivity
        // entry point which flow to open after the task is cleared.
        intent.putExtra("destination", "login")

        activity.startActivity(intent)
    }

    open fun restartToPublic(activity: Activity) {
        val intent = Intent(context, StartActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        intent.putExtra("destination", "public")

        activity.startActivity(intent)
    }

    open fun showPublicHome(fragmentManager: FragmentManager) {
        // The home screen acts as a root, so no back stack entry is recorded and back will not
        // reveal what it replaced.
        showFragment(fragmentManager, PublicHomeFragment(), "public_home_overview", animate = false, addToBackStack = false)
    }

    open fun showAccessCodes(fragmentManager: FragmentManager) {
        // An AccessCodesFragment already registered under this tag is reused instead of creating a
        // second instance.
        val fragment = (fragmentManager.findFragmentByTag("access_codes") as? AccessCodesFragment)
            ?: AccessCodesFragment()

        showFragment(fragmentManager, fragment, "access_codes")
    }

    open fun showAccessCodesHelpDetail(
        fragmentManager: FragmentManager,
        isShowFromLoginOverlay: Boolean
    ) {
        val fragment = AccessCodesHelpDetailFragment()
        fragment.arguments = Builder.d(
            "ARG_SHOWN_FROM_LOGIN_OVERLAY" to isShowFromLoginOverlay
        )

        // From the login overlay, the screen goes into the overlay container without animation.
        // Otherwise it replaces the main content as a normal back-navigable screen.
        if (isShowFromLoginOverlay) {
            showOverlayFragment(
                fragmentManager,
                fragment,
                "TAG_ACCESS_CODES_HELP_DETAIL_OVERLAY_FRAGMENT"
            )
        } else {
            showFragment(
                fragmentManager,
                fragment,
                "access_codes_help_detail",
                addToBackStack = true
            )
        }
    }

    open fun showOverlayFragment(fragmentManager: FragmentManager, fragment: Fragment, overlayTag: String) {
        // addToBackStack keeps its default of true, so an overlay can be dismissed with
        // popBackStack like any other screen.
        showFragment(fragmentManager, fragment, overlayTag, animate = false, containerResId = R.id.container_overlay)
    }

    open fun showAuthenticatorEdit(
        authenticatorAccount: AuthenticatorAccount? = null,
        accountKeyName: String? = null,
        fragmentManager: FragmentManager
    ) {
        val fragment =
            AuthenticatorEditFragment.buildAuthenticatorEditFragment(authenticatorAccount, accountKeyName)
        showFragment(fragmentManager, fragment, "authenticator_tag", addToBackStack = true)
    }

    open fun showLogin(fragmentManager: FragmentManager) {
        // Login replaces the current content without a back stack entry, so back does not return
        // to the screen it replaced.
        showFragment(fragmentManager, LoginFragment(), "login", addToBackStack = false)
    }

    open fun showNewsList(fragmentManager: FragmentManager) {
        val fragment = NewsListFragment()
        showFragment(fragmentManager, fragment, "news_list", addToBackStack = true)
    }

    open fun showChangeOfCircumstances(
        fragmentManager: FragmentManager,
        listener: ChangeOfCircumstancesWebViewFragment.Listener
    ) {
        val fragment = ChangeOfCircumstancesWebViewFragment.buildChangeOfCircumstancesWebViewFragment(listener)
        showFragment(fragmentManager, fragment, "change_of_circumstances", addToBackStack = true)
    }

    open fun showTaxCreditsRenewalDeclaration(fragmentManager: FragmentManager) {
        val fragment = TaxCreditsRenewalDeclarationFragment()
        showFragment(fragmentManager, fragment, "tax_credits_renewal_declaration", addToBackStack = true)
    }

    open fun showTaxCreditsRenewalWebView(
        fragmentManager: FragmentManager
    ) {
        val fragment = TaxCreditsRenewalWebViewFragment.buildTaxCreditsRenewalWebViewFragmentBundle()
        showFragment(fragmentManager, fragment, "tax_credits_web_view", addToBackStack = true)
    }

    open fun showErrorScreen(fragmentManager: FragmentManager, fragment: ErrorScreenFragment) {
        showFragment(fragmentManager, fragment, "error_screen", addToBackStack = true)
    }

    open fun showErrorScreenWithListeners(
        fragmentManager: FragmentManager,
        errorScreenViewModel: ErrorScreenViewModel,
        leftButtonListener: ButtonListener?,
        rightButtonListener: ButtonListener?
    ) {
        val fragment = ErrorScreenFragment.buildErrorScreenFragment()
        val bundle = Bundle()

        // The view model travels in the fragment's arguments as a Serializable under
        // "screen_error".
        bundle.putSerializable("screen_error", errorScreenViewModel)

        fragment.arguments = bundle

        // Only non-null listeners are assigned, so passing null leaves the fragment's existing
        // listener untouched.
        leftButtonListener?.let {
            fragment.leftButtonListener = it
        }

        rightButtonListener?.let {
            fragment.rightButtonListener = it
        }

        showErrorScreen(fragmentManager, fragment)

    }

    open fun showIdentityVerification(fragmentManager: FragmentManager) {
        // Identity verification and the registration web view are both shown without a back stack
        // entry.
        showFragment(fragmentManager, IdentityVerificationFragment.buildIdentityVerificationFragment(), "identity_verification", addToBackStack = false)
    }

    open fun showRegistrationWebView(fragmentManager: FragmentManager) {
        val loginWebViewFragment = LoginWebViewFragment.buildLoginWebViewFragment()
        showFragment(fragmentManager, loginWebViewFragment, "registration_webview", addToBackStack = false)
    }

    open fun showSettings(fragmentManager: FragmentManager) {
        showFragment(fragmentManager, SettingsFragment.buildSettingsFragment(), "settings")
    }

    open fun popBackStack(fragmentManager: FragmentManager) {
        fragmentManager.popBackStack()
    }

    open fun popAllBackStack(fragmentManager: FragmentManager) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and popBackStackImmediate
        // does so synchronously before returning.
        fragmentManager.popBackStackImmediate(null as String?, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Returns true only when an entry named tag was found and popped to. If none exists, nothing
     * is popped and false is returned.
     */
    open fun popBackStackToTag(fragmentManager: FragmentManager, tag: String): Boolean {
        val stackSize = fragmentManager.backStackEntryCount

        var popSuccess = false

        // The entries are scanned first because popping by a name that is absent would do nothing,
        // and the caller needs to know whether it happened.
        for (index in 0 until stackSize) {
            val bse = fragmentManager.getBackStackEntryAt(index)
            if (tag == bse.name) {
                popSuccess = true
                break
            }
        }

        if (popSuccess) {
            // Flag 0 is non-inclusive: with a stack of [a, b, c] and tag "b", only c is popped and
            // b stays on top.
            fragmentManager.popBackStackImmediate(tag, 0)
        }

        return popSuccess
    }

    open fun closeFragment(fragment: Fragment): Boolean {
        // A detached fragment has no manager, so there is nothing to pop and false is returned.
        return if (fragment.fragmentManager != null) {
            fragment.view?.let { ISODateTimeFormat.t(it) }
            // popBackStack is asynchronous, so the fragment may still be attached when this method
            // returns true.
            fragment.fragmentManager?.let { popBackStack(it) }
            true
        } else {
            false
        }
    }

    /**
     * The tag serves as both the fragment's tag, used for findFragmentByTag, and the back stack
     * entry name, which popBackStackToTag matches.
     */
    open fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        tag: String,
        commit: Boolean = true,
        animate: Boolean = true,
        addToBackStack: Boolean = true,
        containerResId: Int = R.id.container_main
    ) {
        with(fragmentManager.beginTransaction()) {
            if (animate) {
                // The same enter and exit animations are used for the forward transition and for
                // popping it.
                setCustomAnimations(
                    R.anim.slide_left_enter,
                    R.anim.slide_right_exit,
                    R.anim.slide_left_enter,
                    R.anim.slide_right_exit
                )
            }
            // replace removes whatever fragments the container currently holds before adding this
            // one.
            replace(containerResId, fragment, tag)

            if (addToBackStack) {
                // With addToBackStack false, back skips this transaction entirely.
                addToBackStack(tag)
            }

            // commit = false switches to commitAllowingStateLoss, which does not throw after the
            // activity has saved its state but may lose the change if state is restored.
            if (commit) {
                commit()
            } else {
                commitAllowingStateLoss()
            }
        }
    }

    open fun showTaldaVexMessage(fragmentManager: FragmentManager) {
        with(fragmentManager.beginTransaction()) {
            // The fragment manager instantiates TaldaVexMessageFragment from its class with no
            // arguments, and the same name tags both the fragment and its back stack entry.
            replace(R.id.container_main, TaldaVexMessageFragment::class.java, null, "blocking_info_message")
            addToBackStack("blocking_info_message")
            commit()
        }

    }
}
