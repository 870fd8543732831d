/*
 * Hilt base for DalreTraFragment: each attach wraps the host context, lazily builds the fragment
 * component manager and injects the subclass once through DalreTraComponent. Requests for the
 * context, the inflater and the default view-model factory all return wrapped forms, so views and
 * view models built here resolve through Hilt. The wrapper, the context-fix flag and the injected
 * flag are set on the first attach and kept, so reattaching to a different activity fails its
 * precondition.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous;

import dagger.hilt.internal.Preconditions;

import dalretra.DalreTraComponent;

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

/** Hilt Base class for {@code DalreTraFragment}. */
public abstract class Hilt_DalreTraFragment extends LocalisedFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Double-checked locking on componentLock fills this once; volatile keeps the unlocked read from
   * seeing a half-built manager.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  /**
   * Flipped before the component call, so a failing injection is not retried on a later attach.
   */
  public boolean injected = false;

  public FragmentContextWrapper contextWrapper;

  /**
   * True when Hilt's FragmentGetContextFix is disabled, which makes getContext keep returning the
   * wrapper after detach.
   */
  public boolean localeWrapped;

  @Override
  public final void onAttach(Context context) {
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
    // A non-null wrapper means this fragment was attached before; it must resolve to the same
    // activity or IllegalStateException is thrown.
    Preconditions.checkState(wrappedActivity == null ||  FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
    initContext();
    inject();
  }

  public final void initContext() {
    // Built once and reused; later calls, including the second pass when onAttach(Context) leads
    // into onAttach(Activity), leave it unchanged.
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
    // A detached fragment yields null unless the context fix is disabled.
    if (super.getContext() == null && !localeWrapped) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the default one so Hilt-provided view models can be created.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Assumes the subclass is DalreTraFragment and the component is an ApplicationComponent;
   * either cast fails otherwise.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      DalreTraComponent component = ((DalreTraComponent) generatedComponent());
      DalreTraFragment dalreTraFragment = (DalreTraFragment) this;
      // The fragment component sets the view model's factory and a fresh ShareIntents.
      component.injectDalreTraFragment(dalreTraFragment);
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
