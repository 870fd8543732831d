/*
 * Gives subclasses one public mutable state field, null until assigned.
 */
package app.data;

public abstract class StateHolder<T> {
    public T state;
}
