/*
 * Immutable state for a select-row control: the list of items and the selected item, which may be
 * null when nothing is chosen. equals, hashCode and toString are value-based over both fields.
 */
package app.selectrow;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;

public final class SelectRowViewState {
    public final List items;
    public final SelectRowView.SelectRowViewItem selectedItem;

    public SelectRowViewState(List items, SelectRowView.SelectRowViewItem selectRowViewItem) {
        // Only items must be non-null. selectedItem is not checked, and nothing here requires it
        // to be one of items.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.selectedItem = selectRowViewItem;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectRowViewState)) {
            return false;
        }
        SelectRowViewState selectRowViewState = (SelectRowViewState) obj;
        return Intrinsics.areEqual(this.items, selectRowViewState.items) && Intrinsics.areEqual(this.selectedItem, selectRowViewState.selectedItem);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        SelectRowView.SelectRowViewItem selectRowViewItem = this.selectedItem;
        // A null selection hashes as 0, so the hash is then just items.hashCode() * 31; equals
        // treats two null selections as equal.
        return hashCode + (selectRowViewItem == null ? 0 : selectRowViewItem.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SelectRowViewState(items=" + this.items + ", selectedItem=" + this.selectedItem + ")";
    }
}
