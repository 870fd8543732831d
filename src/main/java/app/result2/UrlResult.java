package app.result2;

/**
 * Base of the URL results (initial, success).
 */
public abstract class UrlResult {
}
