/*
 * Wraps a one-argument lambda so it can be registered as an H_2 callback and compared by the
 * function it holds.
 */
package app.prisatra;

import androidx.lifecycle.H_2;

import adapters.FlowHolder;
import checks.RuntimeChecks;
import functions.Flow;
import lambdas.Lambda1;

public final class LifecycleFunctionWrapper implements H_2, FlowHolder {
    public final Lambda1 function;

    public LifecycleFunctionWrapper(Lambda1 function) {
        this.function = function;
    }

    @Override
    public final Flow getFlow() {
        return function;
    }

    @Override
    public final void d(Object obj) {
        // d forwards each value straight to the wrapped lambda.
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs both H_2 and FlowHolder, then compares getFlow() with the held function.
        if (!(obj instanceof H_2) || !(obj instanceof FlowHolder)) {
            return false;
        }
        FlowHolder flowHolder = (FlowHolder) obj;
        return RuntimeChecks.areEqual(function, flowHolder.getFlow());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
