/*
 * Empty final class with no fields or methods.
 */
package placeholder;

public final class Placeholder {
}
