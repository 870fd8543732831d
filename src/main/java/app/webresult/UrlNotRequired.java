/*
 * Stateless WebResult case, used through its single shared INSTANCE.
 */
package app.webresult;

public final class UrlNotRequired extends WebResult {
    public static final UrlNotRequired INSTANCE = new UrlNotRequired();
}
