/*
 * Wraps the fragment's Context and layout inflater so Dagger Hilt can reach the fragment's
 * component, and injects ErrorWithCallInfoFragment the first time it attaches. The component
 * manager is built lazily under a lock and backs generatedComponent(), which onAttach casts to
 * ErrorWithCallInfoComponent for injection. ensureContext() creates the wrapper, and records
 * whether it may outlive the parent's context, before getContext() or injection use it. Both
 * onAttach overloads share the injected flag, so whichever runs first injects.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error.inline.callinfo;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

public abstract class Hilt_ErrorWithCallInfoFragment extends LocalisedFragment implements GeneratedComponentManagerHolder {

   public FragmentContextWrapper hiltContext;
   public boolean contextFromParent;
   /**
    * Volatile so the unlocked null check in componentManager() sees a manager another thread has
    * fully built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object injectionLock = new Object();
   public boolean injected = false;


   @Override
   public final FragmentComponentManager componentManager() {
      if(this.componentManager == null) {
         Object lock = this.injectionLock;
         synchronized(lock) {
            // Checked again inside the lock so two threads that both saw null still create only
            // one manager.
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   public final void ensureContext() {
      if(this.hiltContext == null) {
         Context context = super.getContext();
         this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // Set once, together with the wrapper. When true, getContext() keeps returning the
         // wrapper even after the parent's context has gone null.
         this.contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      // While detached this returns null unless contextFromParent is set, so no wrapper is ever
      // built from a null context.
      if(super.getContext() == null && !this.contextFromParent) {
         return null;
      } else {
         this.ensureContext();
         return this.hiltContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Only a later attach can fail this check. On the first attach hiltContext is null, so
      // sameActivity is true. If the instance is kept and reattached to a new activity, the
      // wrapper's activity differs and checkState throws.
      if(this.hiltContext != null && FragmentComponentManager.findActivity(this.hiltContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      if(!this.injected) {
         this.injected = true;
         ((ErrorWithCallInfoComponent)this.generatedComponent()).injectErrorWithCallInfoFragment((ErrorWithCallInfoFragment)this);
      }
   }

   /**
    * If both overloads run for one attach, the injected flag stops the second one from injecting
    * again.
    */
   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      // Dependencies are injected only once per instance
      if(!this.injected) {
         this.injected = true;
         ((ErrorWithCallInfoComponent)this.generatedComponent()).injectErrorWithCallInfoFragment((ErrorWithCallInfoFragment)this);
      }
   }
}
