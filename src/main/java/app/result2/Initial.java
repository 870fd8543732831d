/*
 * Field-less UrlResult subtype, used through its one shared INSTANCE.
 */
package app.result2;

public final class Initial extends UrlResult {
    public static final Initial INSTANCE = new Initial();
}
