package common;

/**
 * Base of the app's small result and link types that the decompiled code keeps under this name:
 * the second token command's results (auth.OfflineError, HttpError, TimeoutError) and the info
 * message links (infomessage.*Link).
 */
public abstract class ContextUtils {
}
