/*
 * Builds the per-user SharedPreferences key for the immediate-lock setting from the user held in
 * the session's state.
 */
package app.security;


import android.content.SharedPreferences;

import app.data.ScreenStateViewModel;

import app.account.model.User;

import dates.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LockPreferences {

    public final SharedPreferences preferences;
    public final ScreenStateViewModel session;

    public LockPreferences(SharedPreferences preferences, ScreenStateViewModel session) {
        this.preferences = preferences;
        this.session = session;
    }

    public final String lockKey() {
        // With no user, stringPlus appends the text null, giving shouldLockAppImmediately_null.
        // Otherwise the masked formatNino() value is appended.
        User user = (User) session.state;
        return Intrinsics.stringPlus("shouldLockAppImmediately_", user != null ? DateUtils.mask(user.formatNino()) : null);
    }

}
