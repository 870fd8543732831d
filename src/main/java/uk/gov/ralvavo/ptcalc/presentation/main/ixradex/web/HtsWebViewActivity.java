package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.o_2;

import base.BasePresenter;

import bindings.ViewBindingHolder;

import compat.PresenterScope;
import compat.SupportActionBar;

import coroutines.Scopes;

import databinding.ToolbarBinding;

import di.AppComponent;

import htsweb.HtsWebInteractor;
import htsweb.HtsWebPresenter;
import htsweb.HtsWebView;
import htsweb.HtsWebViewClient;

import injection.Injector;

import repository.HtsRepository;

import retry.RetryListener;

import runtime.Checks;

import scope.ScopeHolder;

import service.HtsService;

import threading.UiThreadQueue;

import views.ViewLookup;

import webview.WebViewHelper;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.App;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseActivity;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.UiDelegate;

/**
 * Hosts a WebView showing the page passed in the "url" extra, with a toolbar whose close or finish
 * actions are forwarded to the presenter.
 */
public final class HtsWebViewActivity extends BaseActivity implements HtsWebView, RetryListener {

    public WebViewHelper webViewHelper;

    public HtsWebPresenter presenter;

    public ScopeHolder scopeHolder;

    public UiThreadQueue uiThreadQueue;

    public ViewBindingHolder binding;

    public String url;

    public boolean isFinalPage;
    /**
     * Close stays visible unless turned off; finish shows only on the final page, and the menu
     * reads both flags each time it is built.
     */
    public boolean showCloseAction = true;

    @Override
    public void onPresenterReady() {  }

    public final HtsWebPresenter getPresenter() {
        HtsWebPresenter htsWebPresenter = this.presenter;
        if (htsWebPresenter != null) {
            return htsWebPresenter;
        }
        Checks.throwUninitializedProperty("presenter");
        // Never reached, because the previous call always throws; it lets the compiler treat the
        // method as always returning a value.
        throw null;
    }

    public void hideWebView() {
        WebViewHelper helper = this.webViewHelper;
        if (helper != null) {
            helper.prepare();
        }
        ViewBindingHolder holder = this.binding;
        if (holder == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        WebView webView = (WebView) holder.inAppWebView;
        Checks.checkValueNotNull(webView, "inAppWebView");
        // The value 8 is View.GONE, so the WebView takes no layout space until it is shown again.
        webView.setVisibility(8);
    }

    @Override
    public void onRetry() {
        getPresenter().retry();
    }

    @Override
    public void onBackPressed() {
        // Back is reported as finish on the final page and as close elsewhere, the same as the
        // toolbar up arrow.
        if (this.isFinalPage) {
            getPresenter().onFinish();
        } else {
            getPresenter().onClose();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        int buildFlags = App.BUILD_FLAGS;

        AppComponent component = Injector.from(this).component();
        this.activityServices = component.provideActivityServices();

        // The presenter and queue are built before super.onCreate so anything the base class does
        // during creation already has them.
        this.presenter = new HtsWebPresenter(
                new UiThreadQueue(),
                new HtsWebInteractor((HtsRepository) component.htsRepositoryProvider.get(), (HtsService) component.htsServiceProvider.get())
        );
        this.scopeHolder = (ScopeHolder) component.scopeHolderProvider.get();
        UiDelegate uiDelegate = (UiDelegate) component.uiDelegateProvider.get();
        this.uiThreadQueue = new UiThreadQueue();
        super.onCreate(bundle);

        View viewInflate = getLayoutInflater().inflate(R.layout.activity_hts_web_view, null, false);
        int i10 = R.id.inAppWebView;
        WebView webView = (WebView) ViewLookup.findChildViewById(viewInflate, R.id.inAppWebView);
        // If either the web view or the toolbar is missing from the layout, execution falls
        // through to the NullPointerException that names the missing ID.
        if (webView != null) {
            i10 = R.id.toolbar;
            View viewW = ViewLookup.findChildViewById(viewInflate, R.id.toolbar);
            if (viewW != null) {
                // Bind the included toolbar layout through data binding
                int toolbarVersion = ToolbarBinding.VERSION;
                DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
                int bindingFlag = o_2.D;
                ToolbarBinding toolbarBinding = (ToolbarBinding) androidx.databinding.f_2.a(viewW, 2131493140);
                LinearLayout linearLayout = (LinearLayout) viewInflate;
                ViewBindingHolder holder = new ViewBindingHolder(linearLayout, webView, toolbarBinding);

                this.binding = holder;
                setContentView((LinearLayout) holder.root);

                Intent intent = getIntent();
                String stringExtra = intent != null ? intent.getStringExtra("url") : null;
                // A missing extra or intent becomes an empty URL, so url is never null after
                // creation.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                this.url = stringExtra;

                // The view is attached only on a fresh start, not when the activity is recreated
                // from saved state.
                if (bundle == null) {
                    getPresenter().attachView(this);
                }

                UiThreadQueue queue = this.uiThreadQueue;
                if (queue == null) {
                    Checks.throwUninitializedProperty("uiThreadQueue");
                    throw null;
                }

                this.webViewHelper = new WebViewHelper(this, this, queue);
                ViewBindingHolder holder2 = this.binding;
                if (holder2 == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                setSupportActionBar(((ToolbarBinding) holder2.toolbarBinding).toolbar);

                SupportActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
                SupportActionBar actionBar2 = getSupportActionBar();
                if (actionBar2 != null) {
                    actionBar2.setTitle(R.string.context_incomeinformation_report_title);
                }
                ViewBindingHolder holder3 = this.binding;
                if (holder3 == null) {
                    Checks.throwUninitializedProperty("binding");
                    throw null;
                }
                WebView webView2 = (WebView) holder3.inAppWebView;

                // JavaScript must be enabled for the loaded pages; navigation events are routed to
                // the presenter through the client.
                webView2.getSettings().setJavaScriptEnabled(true);
                webView2.setWebViewClient(new HtsWebViewClient(getPresenter()));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hts_web_menu, menu);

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
        // Releases the web view helper, then disables the presenter's queue and cancels its scope
        // so no pending work reaches a destroyed view.
        super.onDestroy();
        WebViewHelper helper = this.webViewHelper;
        if (helper != null) {
            helper.release();
        }
        BasePresenter basePresenter = (BasePresenter) getPresenter();
        ((UiThreadQueue) basePresenter.queue).setEnabled(false);
        PresenterScope presenterScope = (PresenterScope) basePresenter.presenterScope;
        if (presenterScope != null) {
            Scopes.cancel(presenterScope);
        } else {
            Checks.throwUninitializedProperty("presenterScope");
            throw null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkParameterNotNull(item, "item");
        // 16908332 is android.R.id.home, the toolbar up arrow, which counts as finish on the final
        // page and close otherwise.
        if (item.getItemId() == 16908332) {
            HtsWebPresenter presenter = getPresenter();
            if (this.isFinalPage) {
                presenter.onFinish();
            } else {
                presenter.onClose();
            }
            return true;
        }

        int itemId = item.getItemId();
        if (itemId != R.id.menu_item_close) {
            if (itemId != R.id.menu_item_finish) {
                // Items other than close and finish are left to the base class.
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
        BasePresenter presenter = (BasePresenter) getPresenter();
        ((HtsWebViewActivity) ((HtsWebView) presenter.getView())).hideWebView();
        HtsWebViewActivity htsWebViewActivity = (HtsWebViewActivity) (HtsWebView) presenter.getView();
        ViewBindingHolder holder = htsWebViewActivity.binding;
        if (holder == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        WebView webView = (WebView) holder.inAppWebView;

        String url = htsWebViewActivity.url;
        if (url == null) {
            Checks.throwUninitializedProperty("url");
            throw null;
        }
        webView.loadUrl(url);
    }
}
