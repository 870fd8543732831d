/*
 * Holds a context menu's open or closed status as Compose snapshot state, starting at Closed, so
 * that reads during composition track later changes to it.
 */
package app.contextmenu;

import snapshot.StructuralPolicy;

import checks.RuntimeChecks;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import states.StateFactory;

public final class ContextMenuStateHolder {
    public final ParcelableSnapshotMutableState status;
    public ContextMenuStateHolder() {
        Closed closed = Closed.INSTANCE;
        this.status = StateFactory.createState(closed, StructuralPolicy.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuStateHolder)) {
            return false;
        }
        // Equality and hashing follow the current status, so a holder's hash changes whenever its
        // status is replaced.
        return RuntimeChecks.areEqual((ContextMenuStatus) ((ContextMenuStateHolder) obj).status.getValue(), (ContextMenuStatus) this.status.getValue());
    }

    @Override
    public final int hashCode() {
        return ((ContextMenuStatus) this.status.getValue()).hashCode();
    }

    @Override
    public final String toString() {
        // The text shows the current status, for example ContextMenuState(status=Closed).
        return "ContextMenuState(status=" + this.status.getValue() + ")";
    }
}
