/*
 * Binds access-code rows in a list with one view type. Each row's AccessCodeViewState is pushed
 * into its data binding, then click, long-press and accessibility handlers report the row's id to
 * an AccessCodeInteractionCallback. Long press is wired only when optionsEnabled is set, and the
 * relabelled accessibility actions only when a MenuPanelContent is also given. updateViewState
 * patches stored rows in place by id and redraws just those positions, so codes can refresh
 * without rebuilding the list.
 */
package accesscode;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import app.databinding.CardContentBaseBinding;
import app.databinding.CardContentBinding;
import app.text.TextResource;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.ViewTypeInfo;
import menu.MenuPanelContent;

import uk.gov.ralvavo.ptcalc.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccessCodeAdapter extends MultiTypeAdapter {
    public final AccessCodeInteractionCallback interactionCallback;
    public final boolean optionsEnabled;
    public final MenuPanelContent menuPanelContent;

    public AccessCodeAdapter(AccessCodeInteractionCallback interactionCallback, boolean optionsEnabled, MenuPanelContent menuPanelContent) {
        // Every item must be an AccessCodeViewState drawn with item_access_code, which is why
        // bindItem casts items without checking.
        super(Collections.singletonList(new ViewTypeInfo(R.layout.item_access_code, AccessCodeViewState.class)));
        this.interactionCallback = interactionCallback;
        this.optionsEnabled = optionsEnabled;
        this.menuPanelContent = menuPanelContent;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position) {
        if (!(binding instanceof CardContentBaseBinding)) {
            return;
        }
        AccessCodeViewState viewState = (AccessCodeViewState) this.items.get(position);
        CardContentBaseBinding cardContentBaseBinding = (CardContentBaseBinding) binding;
        // The item field and the dirty flags sit on CardContentBinding, so the concrete binding
        // must be that class for this cast to succeed.
        CardContentBinding cardContentBinding = (CardContentBinding) cardContentBaseBinding;
        cardContentBinding.item = viewState;
        // Setting the dirty bit under the binding's lock, then notifying the property and
        // invalidating all, makes the next binding pass redraw with the new state.
        synchronized (cardContentBinding) {
            cardContentBinding.dirtyFlags |= 1L;
        }
        cardContentBinding.notifyPropertyChanged(20);
        cardContentBinding.invalidateAll();
        View itemView = cardContentBaseBinding.container;
        // A focused row that is rebound, for example after updateViewState, has its new content
        // description announced straight away.
        if (itemView.isAccessibilityFocused()) {
            this.interactionCallback.announceCode(viewState.contentDescription);
        }
        // A tap copies the row's code (the callback's onAccountRenamed is the list's copy action).
        itemView.setOnClickListener(v -> this.interactionCallback.onAccountRenamed(viewState.id));
        // With options off, no long-press handler or accessibility delegate is set here.
        if (this.optionsEnabled) {
            // A long press opens the row's options (the callback's onCodeCopied opens the options menu).
            itemView.setOnLongClickListener(v -> {
                this.interactionCallback.onCodeCopied(viewState.id);
                return true;
            });
            MenuPanelContent menuPanelContent = this.menuPanelContent;
            if (menuPanelContent != null) {
                // Both labels are resolved from resources once per bind, so the delegate below
                // captures plain strings.
                String string = itemView.getContext().getString(menuPanelContent.action);
                String string2 = itemView.getContext().getString(menuPanelContent.hint);
                ViewCompat.setAccessibilityDelegate(itemView, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // Labelling the standard click and long-click actions lets a screen reader
                        // say what each gesture does on this row.
                        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, string));
                        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_LONG_CLICK, string2));
                    }
                });
            }
        }
    }

    /**
     * Copies code, both descriptions and account name onto each stored item whose id matches,
     * keeping the item object and its id, then redraws each match; when no id matches, nothing
     * changes.
     */
    public final void updateViewState(AccessCodeViewState accessCodeViewState) {
        List items = this.items;
        int i = 0;
        for (Object item : items) {
            int nextIndex = i + 1;
            // i goes negative only once the counter overflows past Integer.MAX_VALUE items, which
            // then throws.
            if (i >= 0) {
                AccessCodeViewState accessCodeViewState2 = (AccessCodeViewState) item;
                if (Intrinsics.areEqual(accessCodeViewState2.id, accessCodeViewState.id)) {
                    accessCodeViewState2.code = accessCodeViewState.code;
                    TextResource contentDescription = accessCodeViewState.contentDescription;
                    accessCodeViewState2.contentDescription = contentDescription;
                    TextResource buttonContentDescription = accessCodeViewState.buttonContentDescription;
                    accessCodeViewState2.buttonContentDescription = buttonContentDescription;
                    accessCodeViewState2.accountName = accessCodeViewState.accountName;
                    notifyItemChanged(i);
                }
                i = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }
}
