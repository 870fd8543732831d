/*
 * Adapts a MainActivity action-bar lambda to NavigateUpHandler and exposes it as a Flow through
 * FlowHolder, so wrappers compare and hash by the function they hold.
 */
package app.prisatra;

import adapters.FlowHolder;
import appbar.NavigateUpHandler;
import checks.RuntimeChecks;
import functions.Flow;
import lambdas.Lambda0;
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity$setupMainActionBarForNavigation$$inlined$AppBarConfiguration$default$1;

public final class FunctionWrapper implements NavigateUpHandler, FlowHolder {

    public final Lambda0 function;

    public FunctionWrapper(MainActivity$setupMainActionBarForNavigation$$inlined$AppBarConfiguration$default$1 function) {
        RuntimeChecks.checkParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Flow getFlow() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a NavigateUpHandler and a FlowHolder, including another wrapper
        // class, is equal when its getFlow() equals this function.
        if (!(obj instanceof NavigateUpHandler) || !(obj instanceof FlowHolder)) {
            return false;
        }
        FlowHolder functionAdapter = (FlowHolder) obj;
        return RuntimeChecks.areEqual(function, functionAdapter.getFlow());
    }

    @Override
    public final int hashCode() {
        // Delegates to the function, so equal wrappers around one function share a hash.
        return function.hashCode();
    }
}
