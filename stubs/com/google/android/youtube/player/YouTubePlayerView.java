// Stand-in for the YouTube Android Player API (not served by any registry): the view that hosts a player. The
// real one plays through the installed YouTube app; this one starts a player only where that app is installed
// (else SERVICE_MISSING), and shows the cued video's id in place of the video.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    static final String YOUTUBE_APP = "com.google.android.youtube";

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        try {
            getContext().getPackageManager().getPackageInfo(YOUTUBE_APP, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
            return;
        }
        final TextView screen = new TextView(getContext());
        addView(screen);
        listener.onInitializationSuccess(this, videoId -> screen.setText(videoId), false);
    }
}
