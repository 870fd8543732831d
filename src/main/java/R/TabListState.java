/*
 * Holds one observable tab list, created empty through DrawableResolver.createState with
 * StatePolicy.INSTANCE when the object is built.
 */
package R;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.resources.DrawableResolver;
import app.runtime.StatePolicy;

import kotlin.collections.EmptyList;

public final class TabListState implements TabListHolder {
    public final ParcelableSnapshotMutableState tabs;

    public TabListState() {
        EmptyList emptyList = EmptyList.y;
        StatePolicy policy = StatePolicy.INSTANCE;
        this.tabs = DrawableResolver.createState(emptyList, policy);
    }
}
