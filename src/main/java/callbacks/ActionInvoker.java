package callbacks;

/**
 * Adapts an Action to the i8.a_2 interface so it can be invoked and return null.
 */
public final class ActionInvoker implements i8.a_2 {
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
