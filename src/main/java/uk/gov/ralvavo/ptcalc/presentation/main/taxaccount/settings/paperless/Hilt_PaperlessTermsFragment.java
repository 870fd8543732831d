/*
 * Adds Hilt wiring to PaperlessTermsFragment. Attaching wraps the host context, creates the
 * fragment component manager on first demand and injects once. Beyond member injection, inject
 * sets three fields on the subclass: a view-model factory built from the analytics provider, a
 * web-view loader and a settings provider, each fetched from the application component. getContext
 * and inflation then use the fragment wrapper.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;

import paperless.settings.AboutPaperlessViewModelFactory;
import paperless.PaperlessTermsComponent;

import app.settings.SettingsProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PaperlessTermsFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

  /**
   * Lazily built in componentManager; volatile for the double-checked read.
   */
  public volatile FragmentComponentManager componentManagerHolder;
  public final Object componentLock = new Object();

  public FragmentContextWrapper contextWrapper;
  /**
   * Guards inject so that both onAttach overloads can call it safely.
   */
  public boolean injected = false;
  /**
   * When true, getContext keeps returning the wrapper even after the base context becomes null.
   */
  public boolean usesWrappedContext;

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public final FragmentComponentManager componentManager() {
    // Outer check avoids locking after creation; the locked re-check prevents two managers.
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerHolder;
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper extraData = contextWrapper;
    // An existing wrapper must resolve to the activity now attaching, or the state check fails.
    dagger.hilt.internal.Preconditions.checkState(extraData == null || FragmentComponentManager.findActivity(extraData) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public final Context getContext() {
    // Null when detached only if usesWrappedContext is false.
    if (super.getContext() == null && !usesWrappedContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // The same component object must implement both PaperlessTermsComponent and
      // ApplicationComponent.
      PaperlessTermsComponent component = (PaperlessTermsComponent)generatedComponent();
      ApplicationComponent applicationComponent = (ApplicationComponent)component;

      PaperlessTermsFragment fragment = (PaperlessTermsFragment)this;
      component.injectPaperlessTermsFragment(fragment);
      // Set after member injection, so this factory replaces any earlier value.
      fragment.viewModelFactory =
          new AboutPaperlessViewModelFactory(applicationComponent.paperlessSettingsAnalyticsProvider);

      // The provider's get() is called once here, and the fragment keeps that result. The cast
      // fails with ClassCastException if the provider yields another type.
      fragment.webViewManager =
          (WebViewJsLoader) applicationComponent.singletonComponent.lazyProviderW.get();

      // Fetched once during injection and cast to SettingsProvider; a provider returning another
      // type fails this cast.
      fragment.environmentRepository =
          (SettingsProvider) applicationComponent.messageSettingsProvider.get();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Creates the wrapped context only once
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext() so this method does not recurse through the override.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
