/*
 * Routes view model creation by class. A class present as a key in creators goes to a mode-0
 * ViewModelFactory built around this factory and a dialog controller; any other class goes to the
 * fallback factory. fromActivity reads the creators map and the component parts from the
 * activity's entry point.
 */
package app.viewmodel;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.analytics.AnalyticsTracker;
import app.builder.ComponentBuilder;
import app.di.AppComponent;
import app.di.LoadingDialogController;
import app.extras.ViewModelExtras;
import app.mapper.DtoMappers;

import java.util.Map;

/** View model factory that creates Hilt view models and delegates all other classes. */
public final class HiltViewModelFactory implements h0_2 {
  /**
   * ViewModelFactory uses this instance as the key under which a creation callback is looked up in
   * the extras.
   */
  public static final DtoMappers defaultKey = new DtoMappers(0);

  public final Map creators;
  public final ViewModelFactory assistedFactory;
  public final h0_2 fallback;

  public HiltViewModelFactory(
      Map creators,
      h0_2 fallback,
      ComponentBuilder dialogProvider) {
    this.creators = creators;
    this.fallback = fallback;
    // Mode 0 makes ViewModelFactory cast secondary to LoadingDialogController, so dialogProvider
    // must be one; fromActivity passes one.
    this.assistedFactory = new ViewModelFactory(0, this, dialogProvider);
  }

  /** Creates the factory for an activity, using the given fallback for other classes. */
  public static HiltViewModelFactory fromActivity(androidx.activity.a_2 activity, h0_2 fallback) {
    ComponentEntryPoint entryPoint = (ComponentEntryPoint) AnalyticsTracker.getEntryPoint(ComponentEntryPoint.class, activity);
    AppComponent component = (AppComponent) entryPoint;
    return new HiltViewModelFactory(
        component.provideScreenFlags(),
        fallback,
        new LoadingDialogController(component.appComponent, component.scopedComponent));
  }

  @Override
  public e0_2 a(Class cls) {
    if (this.creators.containsKey(cls)) {
      this.assistedFactory.a(cls);
      throw null;
    }
    return this.fallback.a(cls);
  }

  @Override
  public e0_2 b(Class aClass, ViewModelExtras extras) {
    if (this.creators.containsKey(aClass)) {
      return this.assistedFactory.b(aClass, extras);
    }
    return this.fallback.b(aClass, extras);
  }
}
