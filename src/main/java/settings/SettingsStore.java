package settings;

import android.content.SharedPreferences;

import auth.StubSignInUrl;

/**
 * What the sign-in reads of the developer settings: the app's preferences (the flag devSettings_useAuthLoginStub) and
 * the sign-in stub's URL.
 */
public final class SettingsStore {
    public final SharedPreferences preferences;
    public final StubSignInUrl loginStubUrlFactory;

    public SettingsStore(SharedPreferences preferences, StubSignInUrl loginStubUrlFactory) {
        this.preferences = preferences;
        this.loginStubUrlFactory = loginStubUrlFactory;
    }
}
