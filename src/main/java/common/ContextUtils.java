package common;

/**
 * The base the decompiler dropped from two sealed hierarchies that R8 merged under this name: the
 * target of an information message button ({@code infomessage.DeepLink}, {@code DefaultLink},
 * {@code SsoLink}, {@code NewScreenLink}) and the sign-in errors ({@code auth.HttpError} ...).
 */
public abstract class ContextUtils {
}
