package callbacks;

/**
 * Adapts an Action to the kotlin.jvm.functions.Function0 interface so it can be invoked and return null.
 */
public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    public final Action action;

    // The int argument is accepted but not used.
    public ActionInvoker(Action action, int id) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.run();
        return null;
    }
}
