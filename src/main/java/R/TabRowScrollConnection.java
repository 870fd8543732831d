/*
 * Connects nested scroll and fling events to the drag state reached through tabState.c, moving
 * that state's offset and reporting velocities to a callback. Scrolls with source 1 go to
 * dragState.f, and its result replaces the offset stored in dragState.i. The change from the
 * previous offset is then returned, packed onto the active axis. Flings pass the velocity on that
 * axis to onOffsetChanged. The constructor fixes the orientation to Vertical, so the Y components
 * are the ones read.
 */
package R;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.f_2;

import app.function.Callback;
import app.geometry.Offset;
import app.nestedscroll.NestedScrollConnection;
import app.runtime.FloatState;
import app.unit.Velocity;
import app.versions.SnapshotVersion;

import kotlin.coroutines.Continuation;

public final class TabRowScrollConnection implements NestedScrollConnection {
    public final Callback onOffsetChanged;
    public final Orientation orientation;
    public final androidx.compose.material3.A_2 tabState;

    public TabRowScrollConnection(androidx.compose.material3.A_2 tabState, Callback onOffsetChanged) {
        Orientation orientation = Orientation.Vertical;
        this.tabState = tabState;
        this.onOffsetChanged = onOffsetChanged;
        this.orientation = orientation;
    }

    @Override
    public final Object onPreFling(long available, Continuation continuation) {
        float velocityConsumed;
        if (this.orientation == Orientation.Horizontal) {
            velocityConsumed = Velocity.getX(available);
        } else {
            velocityConsumed = Velocity.getY(available);
        }
        f_2 dragState = this.tabState.c;
        float currentOffset = dragState.g();
        Float limit = kotlin.collections.d_2.M1(dragState.d().a.values());
        // If no limit value is present, the limit becomes NaN. Any comparison with NaN is false,
        // so the branch below then zeroes the result and skips the callback.
        float limitValue = limit != null ? limit.floatValue() : Float.NaN;
        // A negative velocity is reported only while the current offset is above the limit, and
        // then the full available velocity is returned; in every other case the result is zero.
        if (velocityConsumed < 0.0f && currentOffset > limitValue) {
            this.onOffsetChanged.invoke(Float.valueOf(velocityConsumed));
        } else {
            available = 0;
        }
        return new Velocity(available);
    }

    @Override
    public final long onPostScroll(int source, long consumed, long available) {
        long result;
        // Only source 1 moves the offset; any other source returns 0.
        if (source == 1) {
            f_2 dragState = this.tabState.c;
            Orientation orientation = Orientation.Horizontal;
            Orientation currentOrientation = this.orientation;
            float newOffset = dragState.f(currentOrientation == orientation ? Offset.getX(available) : Offset.getY(available));
            FloatState offsetState = dragState.i;
            // A NaN stored offset counts as 0, so on the first scroll the whole new offset becomes
            // the delta. For example, a new offset of -12 yields delta -12, packed as (0, -12)
            // when vertical.
            float previousOffset = Float.isNaN(offsetState.getFloat()) ? 0.0f : offsetState.getFloat();
            offsetState.setFloat(newOffset);
            float delta = newOffset - previousOffset;
            result = SnapshotVersion.pack(currentOrientation == orientation ? delta : 0.0f, currentOrientation == Orientation.Vertical ? delta : 0.0f);
        } else {
            result = 0L;
        }
        return result;
    }

    @Override
    public final long onPreScroll(long available, int source) {
        float delta;
        Orientation orientation = Orientation.Horizontal;
        Orientation currentOrientation = this.orientation;
        if (currentOrientation == orientation) {
            delta = Offset.getX(available);
        } else {
            delta = Offset.getY(available);
        }
        // Only negative deltas from source 1 are applied here; positive deltas and other sources
        // return 0.
        if (delta < 0.0f && source == 1) {
            f_2 dragState = this.tabState.c;
            float newOffset = dragState.f(delta);
            FloatState offsetState = dragState.i;
            float previousOffset = Float.isNaN(offsetState.getFloat()) ? 0.0f : offsetState.getFloat();
            offsetState.setFloat(newOffset);
            float consumedDelta = newOffset - previousOffset;
            available = SnapshotVersion.pack(currentOrientation == orientation ? consumedDelta : 0.0f, currentOrientation == Orientation.Vertical ? consumedDelta : 0.0f);
        } else {
            available = 0;
        }
        return available;
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        float velocityConsumed;
        if (this.orientation == Orientation.Horizontal) {
            velocityConsumed = Velocity.getX(available);
        } else {
            velocityConsumed = Velocity.getY(available);
        }
        // Unlike onPreFling, this reports the velocity unconditionally and returns all of the
        // available velocity.
        this.onOffsetChanged.invoke(Float.valueOf(velocityConsumed));
        return new Velocity(available);
    }
}
