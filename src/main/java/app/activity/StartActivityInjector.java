package app.activity;

/**
 * Injector of StartActivity, which the activity component implements (Hilt's StartActivity_GeneratedInjector). The activity's base casts the
 * component to it and fills the fields itself: no member is called.
 */
public interface StartActivityInjector {
}
