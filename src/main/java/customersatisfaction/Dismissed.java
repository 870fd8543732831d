/*
 * A CustomerSatisfactionResult variant with no data, exposed as one shared INSTANCE.
 */
package customersatisfaction;

public final class Dismissed extends CustomerSatisfactionResult {

    public static final Dismissed INSTANCE = new Dismissed();
}
