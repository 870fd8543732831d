package app.activity;

import prisatra.MainComponent;
import splash.SplashComponent;

/**
 * The injectors of the four activities that the activity component implements; their Hilt bases
 * (InjectableActivity, AuthRedirectActivityBase) cast the component to the one of their variant.
 */
public interface ActivityInjector extends StartActivityInjector, MainComponent, SplashComponent, AuthRedirectInjector {
}
