/*
 * Hilt base for the historic PAYE employment fragment: attaching wraps the host context, lazily
 * creates the fragment's component manager and injects the subclass once through
 * HistoricPayeYourEmploymentComponent. getContext, the layout inflater and the default view-model
 * factory all hand out wrapped versions, so views and view models built here see the Hilt context.
 * The wrapper, the context-fix flag and the injected flag are set on the first attach and kept
 * afterwards, which is why a second attach to a different activity is refused.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricyouremployment;

import dagger.hilt.internal.Preconditions;

import paye.history.HistoricPayeYourEmploymentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/** Hilt Base class for {@code HistoricPayeYourEmploymentFragment}. */
public abstract class Hilt_HistoricPayeYourEmploymentFragment extends LocalisedFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager; volatile so the unlocked null check in the
   * double-checked locking sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  /**
   * Set before the component call in inject, so each instance is injected at most once, even when
   * onAttach runs more than once.
   */
  public boolean injected = false;

  public FragmentContextWrapper contextWrapper;

  /**
   * Holds Hilt's FragmentGetContextFix disabled flag; when true, getContext keeps returning the
   * wrapper after the fragment is detached.
   */
  public boolean localeWrapped;

  @Override
  public final void onAttach(Context context) {
    // AndroidX Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so initContext and inject run twice; their guards make the second pass do nothing.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrappedActivity = this.contextWrapper;
    // Throws IllegalStateException when an existing wrapper belongs to another activity, as
    // happens when a retained fragment is attached to a new host.
    Preconditions.checkState(wrappedActivity == null ||  FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
    initContext();
    inject();
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      localeWrapped = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment reports no context, just like a plain Fragment;
    // otherwise the wrapper built earlier is returned.
    if (super.getContext() == null && !localeWrapped) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models that Hilt provides can be created through it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      HistoricPayeYourEmploymentComponent component = ((HistoricPayeYourEmploymentComponent) generatedComponent());
      HistoricPayeYourEmploymentFragment historicPayeYourEmploymentFragment = (HistoricPayeYourEmploymentFragment) this;
      // The fragment component sets the view model's factory (the screen's analytics, the PAYE helper, the past year's
      // summary, the chosen employment, the previous payments mapper and holder) and the browser service.
      component.injectHistoricPayeYourEmploymentFragment(historicPayeYourEmploymentFragment);
    }
  }

  // Clones the inflater so that it uses a context wrapped around this fragment.
  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
