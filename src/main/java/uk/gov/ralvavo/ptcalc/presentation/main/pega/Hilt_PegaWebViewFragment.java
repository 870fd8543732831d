/*
 * Hilt base for a web view fragment. It wraps the host context once, builds the component lazily
 * under a lock and checks that a second attach comes from the same activity. Its inject does not
 * call an injector method. Instead it fills the subclass's fields by hand from the application
 * component: a main-thread runner, a WebViewDownloader, a JavaScript loader, settings, the user
 * agent string, a browser helper and a localisation view model factory. The generatedComponentSet
 * flag limits this to one run per instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.pega;

import dagger.hilt.internal.Preconditions;

import pegascreen.PegaWebViewFragment_GeneratedInjector;

import app.settings.SettingsProvider;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewDownloader;

import mainthread.MainThreadRunner;

import language.LocalisedViewModelFactory;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PegaWebViewFragment extends PegaWebViewLocalisedFragment implements GeneratedComponentManagerHolder {

    /**
     * Created once by initializeComponentContext and handed out by getContext.
     */
    public FragmentContextWrapper componentContext;
    /**
     * True when FragmentGetContextFix is disabled. getContext then returns the wrapper even
     * without a base context.
     */
    public boolean componentManagerSet;
    /**
     * Volatile so the unlocked first null check in componentManager() sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean generatedComponentSet = false;

    public final void initializeComponentContext() {
        // A wrapper that already exists is kept, so repeated attaches never replace it.
        if (this.componentContext == null) {
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentManagerSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach may already call onAttach(Activity), so initializeComponentContext and
        // inject can run twice. Their guards make the second call do nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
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
        // A detached fragment returns null unless the fix is disabled. The flag is only set after
        // the wrapper exists, so null is never wrapped.
        if (super.getContext() == null && !this.componentManagerSet) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.generatedComponentSet) {
            this.generatedComponentSet = true;
            // Every cast below assumes the generated component is an ApplicationComponent. Any
            // other type fails with ClassCastException on the first attach.
            PegaWebViewFragment_GeneratedInjector pegaWebViewFragment_GeneratedInjector = (PegaWebViewFragment_GeneratedInjector) generatedComponent();
            PegaWebViewFragment currentFragment = (PegaWebViewFragment) this;
            // Each run creates a new MainThreadRunner for the fragment. The downloader on the next
            // line is given its own separate instance.
            currentFragment.mainThreadRunner = new MainThreadRunner();
            // The downloader is built on the application module's context, not on this fragment's
            // wrapped context.
            currentFragment.pdfDownloader = new WebViewDownloader(((ApplicationComponent) pegaWebViewFragment_GeneratedInjector).singletonComponent.applicationModule.context, new MainThreadRunner());
            // The loader, the settings provider and the user agent come from the component's
            // providers. Whether each get yields a shared or a fresh object depends on those
            // providers.
            currentFragment.webViewJsLoader = (WebViewJsLoader) ((ApplicationComponent) pegaWebViewFragment_GeneratedInjector).singletonComponent.lazyProviderW.get();
            currentFragment.settingsProvider = (SettingsProvider) ((ApplicationComponent) pegaWebViewFragment_GeneratedInjector).messageSettingsProvider.get();
            currentFragment.userAgent = (String) ((ApplicationComponent) pegaWebViewFragment_GeneratedInjector).singletonComponent.lazyProviderX.get();
            // The browser helper is built by AppComponent2 from the singleton component.
            currentFragment.webViewHelper = AppComponent2.createBrowserService(((ApplicationComponent) pegaWebViewFragment_GeneratedInjector).singletonComponent);
            // The language item's view model, as every localised screen's (its factory on the localisation preferences)
            currentFragment.localisedViewModelFactory = new LocalisedViewModelFactory(((ApplicationComponent) pegaWebViewFragment_GeneratedInjector).singletonComponent.serializerProvider);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater;
        layoutInflater=super.onGetLayoutInflater(bundle);
        // Inflated views receive a Hilt wrapper around the inflater, which gives them access to
        // this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater,this));
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper hiltContext = this.componentContext;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching. Otherwise Preconditions fails with the message below.
        boolean sameContext=hiltContext==null||FragmentComponentManager.findActivity(hiltContext)==activity;
        Preconditions.checkState(sameContext,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
