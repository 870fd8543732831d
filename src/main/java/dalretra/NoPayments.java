/*
 * Marks the case with no payments through one shared INSTANCE.
 */
package dalretra;

public final class NoPayments extends PaymentsYear {
    public static final NoPayments INSTANCE = new NoPayments();
}
