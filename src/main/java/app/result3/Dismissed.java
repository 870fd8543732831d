/*
 * Field-less ServiceResult variant; instance gives one shared object to use.
 */
package app.result3;

public final class Dismissed extends ServiceResult {
    public static final Dismissed instance = new Dismissed();
}
