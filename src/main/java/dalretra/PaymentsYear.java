/*
 * Abstract base with no members, extended by CurrentYear, HistoricYear and NoPayments.
 */
package dalretra;

public abstract class PaymentsYear {
}
