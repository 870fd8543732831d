package model;

/**
 * The companion object of StartupUrls (R8 merged the member-less companions of several classes
 * into this one class). Nothing calls a member of it.
 */
public final class UrlUtils {
}
