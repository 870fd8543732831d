package app.infomessage;

/**
 * The sealed base the decompiler dropped: the outcome of loading the tax credits summary
 * ({@link Empty}, {@link Offline}, {@link Shuttered}, {@link Unavailable}, {@link ServerError}).
 */
public abstract class InfoMessageState {
}
