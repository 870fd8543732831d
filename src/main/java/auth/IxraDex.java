package auth;

/**
 * Base of the first token command's results (ConnectionError, ServerError), under the name the
 * decompiled code gives it.
 */
public abstract class IxraDex {
}
