/*
 * Declares an abstract class with no fields, constructors or methods of its own.
 */
package app.payment2;

public abstract class PaymentStatusSwitchMap {
}
