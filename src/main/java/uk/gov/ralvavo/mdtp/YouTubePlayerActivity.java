/*
 * Shows a YouTube player that cues the video whose id comes in the launching intent's
 * "youTubeVideoId" extra. onCreate inflates the layout, stores that id in a field and starts
 * player initialization with this activity as listener. The success callback later reads the
 * field, and the provider method hands the base class the same view.
 */
package uk.gov.ralvavo.mdtp;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import uk.gov.ralvavo.ptcalc.R;

public class YouTubePlayerActivity extends YouTubeFailureRecoveryActivity {

    private static final String YOUTUBE_VIDEO_ID = "youTubeVideoId";

    private String youTubeVideoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.youtube_player_view);

        youTubeVideoId = getIntent().getStringExtra("youTubeVideoId");

        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_view);

        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player keeps its own state, so a video is cued only on a fresh start;
        // cueVideo loads the video without starting playback.
        if (!wasRestored && !"".equals(youTubeVideoId)) {
            player.cueVideo(youTubeVideoId);
        }
    }

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }
}
