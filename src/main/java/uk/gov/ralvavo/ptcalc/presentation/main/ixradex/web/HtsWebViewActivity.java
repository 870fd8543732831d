/*
 * Shows a web page, taken from the launching intent's "url" extra, in a WebView beneath a toolbar,
 * and routes close, finish, up and back actions to a presenter. onCreate builds the presenter,
 * login guard and thread runner by hand from the application and activity components before
 * calling the base onCreate. It then inflates the layout, attaches the view and wires the WebView
 * client to the presenter. Each onResume hides the WebView and reloads the url, and showLoading
 * makes it visible again. isFinalPage decides whether leaving counts as finish or close, and
 * onDestroy releases the helper and cancels the presenter's coroutine scope.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BasePresenter;

import bindings.ViewBindingHolder;

import kotlinx.coroutines.CoroutineScope;
import androidx.appcompat.app.ActionBar;

import kotlinx.coroutines.CoroutineScopeKt;

import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

import app.di.AppComponent2;


import dagger.hilt.internal.GeneratedComponentManager;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;

import retry.RetryListener;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.login.LoginGuard;

import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

import mainthread.MainThreadRunner;

import androidx.viewbinding.ViewBindings;

import webview.WebViewHelper;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.App;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseActivity;

public final class HtsWebViewActivity extends BaseActivity implements HtsWebViewView, RetryListener {

    public WebViewHelper webViewHelper;

    public HtsWebViewPresenter presenter;

    public LoginGuard loginGuard;

    public MainThreadRunner uiThreadQueue;

    public ViewBindingHolder binding;

    /**
     * Never null after onCreate, because a missing extra becomes the empty string, which onResume
     * then loads as is.
     */
    public String url;

    /**
     * Nothing in this class sets it, so it stays false unless set from outside; it picks onFinish
     * over onClose and controls whether the finish item shows.
     */
    public boolean isFinalPage;
    /**
     * Starts true, so the close item shows unless this is changed before the menu is built.
     */
    public boolean showCloseAction = true;

    @Override
    public void onActivityReady() {  }

    /**
     * Throws an uninitialized-property exception if read before onCreate assigns the presenter.
     */
    public final HtsWebViewPresenter getPresenter() {
        HtsWebViewPresenter htsWebPresenter = this.presenter;
        if (htsWebPresenter != null) {
            return htsWebPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * The helper's prepare step runs only once the helper exists, which onCreate ensures before
     * any resume; reading the binding before onCreate throws.
     */
    public void hideWebView() {
        WebViewHelper helper = this.webViewHelper;
        if (helper != null) {
            helper.prepare();
        }
        ViewBindingHolder holder = this.binding;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = (WebView) holder.inAppWebView;
        Intrinsics.checkNotNullExpressionValue(webView, "inAppWebView");
        // The WebView takes no layout space until it is shown again.
        webView.setVisibility(View.GONE);
    }

    /** A page starts loading (the web view client): the web view shows it. */
    public final void showLoading() {
        ((WebView) this.binding.inAppWebView).setVisibility(View.VISIBLE);
    }

    /** Runs script in the page shown (the web view client trims the payment pages with it). */
    public final void runJavascript(String javascript) {
        ((WebView) this.binding.inAppWebView).loadUrl(javascript);
    }

    @Override
    public void onRetry() {
        getPresenter().retry();
    }

    /** Back (a listener of the base's back handling): the presenter hears of it, then the default back runs. */
    public final boolean onBack() {
        // Uses the same branching as the up arrow in onOptionsItemSelected, so back and up leave
        // the same way.
        if (this.isFinalPage) {
            getPresenter().onFinish();
        } else {
            getPresenter().onClose();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The cast needs the application to be a Hilt generated-component holder; otherwise it
        // throws ClassCastException.
        AppComponent2 component = (AppComponent2) ((GeneratedComponentManager) getApplication()).generatedComponent();
        // The base's launch and campaign view models, from this activity's component (as the Hilt activities' bases set them).
        app.di.AppComponent activityComponent =
                (app.di.AppComponent) new dagger.hilt.android.internal.managers.ActivityComponentManager(this).generatedComponent();
        // helper and store belong to the base class and are assigned before super.onCreate, so
        // they exist when the base's onCreate runs.
        this.helper = activityComponent.createViewModelDependencies();
        this.store = new app.analytics5.AnalyticsViewModelFactory(component.writerProvider, component.stateProvider, activityComponent.provider1);

        // A new presenter and analytics wrapper are built on every creation from the component's
        // providers.
        this.presenter = new HtsWebViewPresenter(
                new MainThreadRunner(),
                new InAppWebViewAnalytics((AnalyticsClient) component.repositoryProvider.get(), (AuditClient) component.presenterProvider.get())
        );
        this.loginGuard = new LoginGuard(((navigation.PaymentNavigator) component.providerC0.get()).loginGuardState);
        this.uiThreadQueue = new MainThreadRunner();
        super.onCreate(bundle);
        // Back presses go to onBack, while onUpPressedOverride returning false means this listener
        // does not take over the up action.
        this.backPressListeners.add(new uk.gov.ralvavo.ptcalc.presentation.common.ui.BackPressListener() {
            @Override
            public boolean onBackPressed() {
                return onBack();
            }

            @Override
            public boolean onUpPressedOverride() {
                return false;
            }
        });

        // Required children are looked up one by one, and i10 remembers the id last sought, so the
        // exception at the end names the missing view.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_hts_web_view, null, false);
        int i10 = R.id.inAppWebView;
        WebView webView = (WebView) ViewBindings.findChildViewById(viewInflate, R.id.inAppWebView);
        if (webView != null) {
            i10 = R.id.toolbar;
            View viewW = ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
            if (viewW != null) {
                // Bind the included toolbar layout through data binding
                LayoutToolbarBinding toolbarBinding = (LayoutToolbarBinding) DataBindingUtil.bind(viewW);
                LinearLayout linearLayout = (LinearLayout) viewInflate;
                ViewBindingHolder holder = new ViewBindingHolder(linearLayout, webView, toolbarBinding);

                this.binding = holder;
                setContentView((LinearLayout) holder.root);

                Intent intent = getIntent();
                // A null intent or an absent extra both give the empty string.
                String stringExtra = intent != null ? intent.getStringExtra("url") : null;
                if (stringExtra == null) {
                    stringExtra = "";
                }
                this.url = stringExtra;

                // The presenter is made anew with each creation (a recreated activity's too), so the
                // view is attached each time.
                    getPresenter().attach(this);

                MainThreadRunner queue = this.uiThreadQueue;
                if (queue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uiThreadQueue");
                    throw null;
                }

                this.webViewHelper = new WebViewHelper(this, this, queue);
                ViewBindingHolder holder2 = this.binding;
                if (holder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The toolbar from the included layout becomes the action bar, so the up arrow and
                // title set below apply to it.
                setSupportActionBar(((LayoutToolbarBinding) holder2.toolbarBinding).toolbar);

                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
                ActionBar actionBar2 = getSupportActionBar();
                if (actionBar2 != null) {
                    actionBar2.setTitle(R.string.context_incomeinformation_report_title);
                }
                ViewBindingHolder holder3 = this.binding;
                if (holder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WebView webView2 = (WebView) holder3.inAppWebView;

                // JavaScript must be enabled for the script loads made by runJavascript to run.
                webView2.getSettings().setJavaScriptEnabled(true);
                // The client is handed the presenter rather than the activity, so page events
                // reach the view only through the presenter.
                webView2.setWebViewClient(new HtsWebViewClient(getPresenter()));
                return;
            }
        }
        // Reached when either the WebView or the toolbar is missing; i10 holds the id of the one
        // that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hts_web_menu, menu);

        // Both items take their visibility from the flags at the moment the menu is built; later
        // flag changes do not touch an already built menu here.
        if (menu != null) {
            MenuItem menuItemFindItem = menu.findItem(R.id.menu_item_finish);
            if (menuItemFindItem != null) {
                menuItemFindItem.setVisible(this.isFinalPage);
            }
        }

        if (menu != null) {
            MenuItem menuItemFindItem2 = menu.findItem(R.id.menu_item_close);
            if (menuItemFindItem2 != null) {
                menuItemFindItem2.setVisible(this.showCloseAction);
            }
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the helper is released, the presenter's UI queue is disabled,
        // and then its scope is cancelled.
        super.onDestroy();
        WebViewHelper helper = this.webViewHelper;
        if (helper != null) {
            helper.release();
        }
        BasePresenter basePresenter = (BasePresenter) getPresenter();
        basePresenter.getUiThreadQueue().setEnabled(false);
        CoroutineScope presenterScope = basePresenter.presenterScope;
        if (presenterScope != null) {
            CoroutineScopeKt.cancel(presenterScope, null);
        } else {
            // A scope that was never set throws instead of being skipped.
            Intrinsics.throwUninitializedPropertyAccessException("presenterScope");
            throw null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // 16908332 is android.R.id.home, the toolbar's up arrow enabled in onCreate.
        if (item.getItemId() == 16908332) {
            HtsWebViewPresenter presenter = getPresenter();
            if (this.isFinalPage) {
                presenter.onFinish();
            } else {
                presenter.onClose();
            }
            return true;
        }

        int itemId = item.getItemId();
        // The close and finish items call the presenter directly, regardless of isFinalPage.
        if (itemId != R.id.menu_item_close) {
            if (itemId != R.id.menu_item_finish) {
                return super.onOptionsItemSelected(item);
            }
            getPresenter().onFinish();
            return true;
        }
        getPresenter().onClose();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's view is this activity, attached in onCreate, so the hide and the url
        // read act on this instance.
        BasePresenter presenter = (BasePresenter) getPresenter();
        ((HtsWebViewActivity) presenter.getView()).hideWebView();
        HtsWebViewActivity htsWebViewActivity = (HtsWebViewActivity) presenter.getView();
        ViewBindingHolder holder = htsWebViewActivity.binding;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = (WebView) holder.inAppWebView;

        String url = htsWebViewActivity.url;
        if (url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw null;
        }
        // The page is reloaded on every resume, including a return from another screen, always
        // after the WebView is hidden.
        webView.loadUrl(url);
    }
}
