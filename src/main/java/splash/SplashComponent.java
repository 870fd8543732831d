package splash;

/**
 * Injector of SplashActivity, which the activity component implements (Hilt's SplashActivity_GeneratedInjector). The activity's base casts the
 * component to it and fills the fields itself: no member is called.
 */
public interface SplashComponent {
}
