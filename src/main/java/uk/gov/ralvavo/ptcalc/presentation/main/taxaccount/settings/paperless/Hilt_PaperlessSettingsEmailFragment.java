/*
 * Supplies the Hilt wiring for PaperlessSettingsEmailFragment: attaching wraps the host context,
 * creates the fragment's component manager on demand and injects the subclass once. inject casts
 * the single component to both PaperlessSettingsEmailComponent and ApplicationComponent, runs
 * member injection, then builds the email view-model factory from four providers. getContext and
 * onGetLayoutInflater both hand out context wrappers tied to this fragment, so callers and
 * inflated views get the wrapper rather than the bare host context.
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

import paperless.PaperlessSettingsEmailComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PaperlessSettingsEmailFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

  /**
   * Created lazily; volatile, working with componentLock for double-checked locking.
   */
  public volatile FragmentComponentManager componentManagerHolder;
  public final Object componentLock = new Object();

  public FragmentContextWrapper contextWrapper;
  /**
   * One attach can pass through both onAttach overloads, and this flag keeps the second inject
   * call a no-op.
   */
  public boolean injected = false;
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
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        // Inner check under the lock: only the first thread to reach it builds the manager.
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
    // Rejects reuse across hosts: an existing wrapper whose activity differs from the new one
    // fails the check.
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
    // With usesWrappedContext false, a detached fragment reports no context, as the base class
    // does.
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
      // Throws ClassCastException if the component object lacks either interface.
      PaperlessSettingsEmailComponent component = (PaperlessSettingsEmailComponent)generatedComponent();
      ApplicationComponent applicationComponent = (ApplicationComponent)component;

      // Assumes this instance is a PaperlessSettingsEmailFragment.
      PaperlessSettingsEmailFragment fragment = (PaperlessSettingsEmailFragment)this;
      component.injectPaperlessSettingsEmailFragment(fragment);
      // Runs after member injection, so it replaces whatever was in viewModelFactory.
      fragment.viewModelFactory =
          new PaperlessSettingsEmailViewModelFactory(
              applicationComponent.singletonComponent.apiServiceProvider,
              applicationComponent.emailValidatorProvider,
              applicationComponent.paperlessOptInCommandProvider,
              applicationComponent.paperlessSettingsAnalyticsProvider);
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper for this fragment, so views inflated through it get
    // that wrapper instead of the plain host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  // Creates the wrapped context only once
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Calls super.getContext() directly, because calling the override here would loop back into
      // this method.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
