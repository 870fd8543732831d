package uk.gov.ralvavo.mdtp.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells YouTube video links among the menu's web links, and takes the video id from them:
 * youtube.com/watch?v=ID, youtube.com/embed/ID, youtube.com/v/ID and youtu.be/ID.
 */
public class YouTubeHelper {

	private static final Pattern VIDEO = Pattern.compile(
			"^https?://(?:www\\.|m\\.)?(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/)|youtu\\.be/)([\\w-]+)",
			Pattern.CASE_INSENSITIVE);

	public static boolean isYouTubeVideo(String url) {
		return url != null && VIDEO.matcher(url).find();
	}

	/** The video id of a YouTube link, or "" when the link is not one. */
	public static String getYoutubeVideoId(String url) {
		Matcher m = VIDEO.matcher(url == null ? "" : url);
		return m.find() ? m.group(1) : "";
	}
}
