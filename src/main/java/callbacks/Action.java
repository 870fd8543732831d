/*
 * Callback with no arguments and no result; ActionInvoker runs it as a Kotlin Function0.
 */
package callbacks;

public interface Action {
    void run();
}
