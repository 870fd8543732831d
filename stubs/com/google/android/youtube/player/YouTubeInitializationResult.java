// Stand-in for the YouTube Android Player API (not served by any registry): why a player could not start.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

public enum YouTubeInitializationResult {
    /** The YouTube app, which plays the videos, is not installed: the user can install it. */
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    /** A dialog that offers the store page of the YouTube app; the activity hears back under requestCode. */
    public Dialog getErrorDialog(final Activity activity, final int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage(name())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivityForResult(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + YouTubePlayerView.YOUTUBE_APP)),
                        requestCode))
                .create();
    }
}
