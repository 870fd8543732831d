/*
 * A tracker that wraps another BaseTracker in a LazyValue and forwards work to whatever value it
 * yields. q0, o0 and p0 cast that value to kotlinx.coroutines.b_2 and call it directly.
 * getImmediate and scheduleAfter check its type first, and fall back to this instance or to
 * NotSentCardState.DEFAULT.
 */
package app.dispatch;

import context.ExecutionContext;

import tracking.BaseTracker;
import tracking.ContinuationState;
import tracking.NotSentCardState;
import tracking.TrackerContract;

public final class LazyDispatcher extends BaseTracker implements TrackerContract {
    public final LazyValue lazyDispatcher;

    public LazyDispatcher(BaseTracker baseDispatcher) {
        super();
        // The wrapped tracker is reached only through lazyDispatcher.getValue(), never held
        // directly.
        lazyDispatcher = new LazyValue(baseDispatcher);
    }

    // Uses the wrapped tracker's immediate form when it has one, else this instance.
    @Override
    public final BaseTracker getImmediate() {
        Object dispatcher = lazyDispatcher.getValue();
        BaseTracker tracker = dispatcher instanceof BaseTracker ? (BaseTracker) dispatcher : null;
        if (tracker != null) {
            BaseTracker immediate = tracker.getImmediate();
            if (immediate != null) {
                return immediate;
            }
        }
        return this;
    }

    @Override
    public final boolean q0(ExecutionContext context) {
        // Fails with ClassCastException if the held value is not a b_2.
        return ((kotlinx.coroutines.b_2) lazyDispatcher.getValue()).q0(context);
    }

    @Override
    public final void o0(ExecutionContext context, Runnable runnable) {
        ((kotlinx.coroutines.b_2) lazyDispatcher.getValue()).o0(context, runnable);
    }

    @Override
    public final void p0(ExecutionContext context, Runnable runnable) {
        ((kotlinx.coroutines.b_2) lazyDispatcher.getValue()).p0(context, runnable);
    }

    @Override
    public final void scheduleAfter(long delay, ContinuationState continuation) {
        Object dispatcher = lazyDispatcher.getValue();
        TrackerContract target = null;
        TrackerContract candidate = dispatcher instanceof TrackerContract ? (TrackerContract) dispatcher : null;
        if (candidate != null) {
            target = candidate;
        }
        // A null value also lands here, since instanceof is false for null.
        if (target == null) {
            target = NotSentCardState.DEFAULT;
        }
        target.scheduleAfter(delay, continuation);
    }
}
