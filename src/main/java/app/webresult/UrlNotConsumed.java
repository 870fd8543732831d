/*
 * Stateless WebResult case, used through its single shared INSTANCE.
 */
package app.webresult;

public final class UrlNotConsumed extends WebResult {
    public static final UrlNotConsumed INSTANCE = new UrlNotConsumed();
}
