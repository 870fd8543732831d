package uk.gov.ralvavo.ptcalc.presentation.main.pega;

import support.Preconditions;

import pegascreen.PegaWebViewFragment_GeneratedInjector;

import app.settings.SettingsProvider;

import mainthread.MainThreadRunner;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

import helpers.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import componentholder.ComponentManagerHolder;

import contextutil.ContextUtils;

public abstract class Hilt_PegaWebViewFragment extends PegaWebViewLocalisedFragment implements ComponentManagerHolder {

    public FragmentContextWrapper componentContext;
    public boolean componentManagerSet;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean generatedComponentSet = false;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.componentManagerSet = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // exists, and the second null check inside the lock keeps two threads from each building a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach or after detach, unless the flag set at wrap time says to
        // keep handing out the wrapper.
        if (super.getContext() == null && !this.componentManagerSet) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AnalyticsTracker.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The flag makes injection run once per instance even though both onAttach overloads call
        // it.
        if (!this.generatedComponentSet) {
            this.generatedComponentSet = true;
            PegaWebViewFragment_GeneratedInjector pegaWebViewFragment_GeneratedInjector = (PegaWebViewFragment_GeneratedInjector) generatedComponent();
            PegaWebViewFragment currentFragment = (PegaWebViewFragment) this;
            currentFragment.mainThreadRunner = new MainThreadRunner();
            currentFragment.urlBuilder = ((ApplicationComponent) pegaWebViewFragment_GeneratedInjector).createUrlBuilder();
            // Provider lookups happen once at injection, so each field holds whatever the provider
            // returned at attach time.
            currentFragment.webViewJsLoader = (WebViewJsLoader) ((ApplicationComponent) pegaWebViewFragment_GeneratedInjector).appComponent.webViewJsLoaderProvider.get();
            currentFragment.settingsProvider = (SettingsProvider) ((ApplicationComponent) pegaWebViewFragment_GeneratedInjector).appComponent.environmentRepositoryProvider.get();
            currentFragment.pegaUrl = (String) ((ApplicationComponent) pegaWebViewFragment_GeneratedInjector).appComponent.timerProvider.get();
            currentFragment.webViewHelper = AppComponent2.createBrowserService(((ApplicationComponent) pegaWebViewFragment_GeneratedInjector).appComponent);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater;
        layoutInflater=getLayoutInflater(bundle);
        // Every inflated view gets a context that still resolves to this fragment, so views can
        // reach the fragment's component.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater,this));
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper hiltContext = this.componentContext;
        // A null wrapper means first attach; otherwise the host must be the same activity the
        // wrapper was built from.
        boolean sameContext=hiltContext==null||ComponentManager.unwrapContext(hiltContext)==activity;
        Preconditions.checkArgument(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
