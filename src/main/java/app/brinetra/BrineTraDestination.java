package app.brinetra;

/**
 * The sealed base the decompiler dropped: where a money menu item leads, by a navigation action
 * ({@link ActionBrineTraDestination}) or by a deep link ({@link DeepLinkBrineTraDestination}).
 */
public abstract class BrineTraDestination {
}
