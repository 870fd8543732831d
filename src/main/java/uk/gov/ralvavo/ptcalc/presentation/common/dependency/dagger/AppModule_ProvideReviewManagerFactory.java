/*
 * Produces a Play Core review object of type c. The get method passes the module and a resolved
 * Context to the static provideReviewManager method. That method null-checks the module and calls
 * e with the package manager, a component naming the Play Core dialog wrapper activity, and the
 * value 1. It then wraps a chosen context in h and that in c.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.ComponentName;
import android.content.Context;

import androidx.transition.ViewGroupUtilsApi14;

import com.google.android.play.core.review.c;
import com.google.android.play.core.review.h;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideReviewManagerFactory implements Provider {

  public final AppModule module;
  public final javax.inject.Provider<Context> context;

  public AppModule_ProvideReviewManagerFactory(AppModule module,
      javax.inject.Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public Object get() {
    return provideReviewManager(module, context.get());
  }

  public static c provideReviewManager(AppModule instance, Context context) {
    Objects.requireNonNull(instance);
    // The component is built from this app's package name, so it refers to the activity declared
    // inside this application.
    ViewGroupUtilsApi14.e(context.getPackageManager(),
        new ComponentName(context.getPackageName(),
            "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
    Context applicationContext = context.getApplicationContext();
    // Prefers the application context. When getApplicationContext returns null, it falls back to
    // the context that was passed in.
    Context reviewContext = applicationContext != null ? applicationContext : context;
    return new c(new h(reviewContext));
  }
}
