package app.activity;

/**
 * Injector of the AppAuth redirect receiver activity, which the activity component implements (Hilt's AppAuthRedirectUriReceiverActivity_GeneratedInjector). The activity's base casts the
 * component to it and fills the fields itself: no member is called.
 */
public interface AuthRedirectInjector {
}
