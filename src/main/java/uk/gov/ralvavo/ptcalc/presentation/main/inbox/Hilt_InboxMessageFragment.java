/*
 * Gives the inbox message fragment its Hilt dependencies. It follows the same attach flow as the
 * list fragment: the context is wrapped once, then injection runs once. After the component's
 * member injection, it sets the HTML template, a MessageViewModelFactory, the web view JS loader,
 * the settings provider and a browser service on the fragment. Most of these values are resolved
 * from the component providers at attach time, while the view model factory receives the providers
 * themselves. getContext and onGetLayoutInflater hand out wrapped contexts, and a single lazily
 * created component manager backs generatedComponent.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.inbox.InboxMessageComponent;
import app.inbox.MessageViewModelFactory;
import app.inbox.TemplateLoader;

import app.settings.SettingsProvider;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InboxMessageFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper; onAttach(Activity) checks that its activity matches the
     * one now attaching.
     */
    public FragmentContextWrapper injectedContext;
    /**
     * Read by getContext: when the base context is null, the wrapper is only returned if
     * FragmentGetContextFix is disabled.
     */
    public boolean hasCompatContext;
    /**
     * Volatile so that the unlocked check in componentManager sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    /**
     * Makes inject run at most once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first so that super.getContext() is available to build the
        // wrapper.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the same fragment instance is attached to a different activity than the one
        // its wrapper was built for.
        Preconditions.checkState(injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Context getContext() {
        // Without a base context only the disabled fix still hands out the wrapper
        if (super.getContext() == null && !hasCompatContext) {
            return null;
        }
        // This is normally a no-op after attach; it builds the wrapper if getContext is called
        // first.
        initContextWrapper();
        return injectedContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = getLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment, so they can reach its
        // component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void initContextWrapper() {
        // The first call wins; the wrapper and the compat flag are never rebuilt afterwards.
        if (injectedContext == null) {
            injectedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasCompatContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the component work, so a failure during injection is not retried
        // on a later attach.
        injected = true;
        InboxMessageFragment fragment = (InboxMessageFragment) this;
        InboxMessageComponent component = (InboxMessageComponent) generatedComponent();
        ApplicationComponent applicationComponent = (ApplicationComponent) component;
        AppComponent2 appComponent = applicationComponent.singletonComponent;
        // The component's member injection runs before the fields below are assigned, so these
        // assignments are the final values.
        component.injectInboxMessageFragment(fragment);
        // The template is resolved now, at attach, rather than when the message is rendered.
        fragment.inboxMessageHtmlTemplate = (TemplateLoader) applicationComponent.templateLoaderProvider.get();
        // Unlike the other fields, the factory receives the providers themselves, not values
        // resolved with get.
        fragment.viewModelFactory = new MessageViewModelFactory(
                appComponent.iconProvider,
                applicationComponent.receivableListProvider,
                appComponent.authProvider,
                applicationComponent.messageBodyCommandProvider,
                applicationComponent.messageReportingProvider,
                appComponent.sessionStoreProvider,
                applicationComponent.messageSettingsProvider,
                applicationComponent.messageCountCommandProvider
        );
        fragment.webViewManager = (WebViewJsLoader) appComponent.lazyProviderW.get();
        // The same messageSettingsProvider feeds both the view model factory and this field.
        fragment.environmentRepository = (SettingsProvider) applicationComponent.messageSettingsProvider.get();
        fragment.browserService = AppComponent2.createBrowserService(appComponent);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentHolder == null) {
            // Locked recheck so that only one manager is ever created, even with concurrent first
            // calls.
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder;
    }
}
