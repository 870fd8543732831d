/*
 * Supplies a value built by a lazily created component kept in the static field w.a. The static
 * provideAppUpdateManager does the work, and get only resolves the Context and delegates, so
 * callers holding a Context can use the static method directly.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.Context;

import androidx.transition.ViewGroupUtilsApi14;

import com.google.android.play.core.appupdate.e;
import com.google.android.play.core.appupdate.g;
import com.google.android.play.core.appupdate.w;
import com.google.android.play.core.appupdate.y;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideAppUpdateManagerFactory implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideAppUpdateManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static e provideAppUpdateManager(AppModule instance, Context context) {
    Objects.requireNonNull(instance);
    y component;
    // The shared component is created once, from the application context when available.
    synchronized (w.class) {
      // The lock covers both the null check and the assignment, so threads racing on the first
      // call cannot each build a component; they all read the same w.a.
      if (w.a == null) {
        Context applicationContext;
        // Falls back to the given context when getApplicationContext returns null.
        g componentModule = new g((applicationContext = context.getApplicationContext()) != null ? applicationContext
            : context);
        ViewGroupUtilsApi14.g(componentModule, g.class);
        w.a = new y(componentModule);
      }
      component = w.a;
    }
    // A null result throws NullPointerException with the stated message instead of being returned.
    e manager = component.f.a();
    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  @Override
  public Object get() {
    return provideAppUpdateManager(module, contextProvider.get());
  }
}
