/*
 * Empty abstract base that declares CharSequence without implementing any of it.
 */
package app.util4;

public abstract class AbstractCharSequence implements CharSequence {
}
