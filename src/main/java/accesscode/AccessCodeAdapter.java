package accesscode;

import android.view.View;

import java.util.List;

import accessibility.AccessibilityHintDelegate;
import adapter.BindingListAdapter;
import app.ui.adapter.ViewTypeInfo;
import binding.BaseBinding;
import gestures.LongClickHandler;
import app.databinding.CardContentBaseBinding;
import app.databinding.CardContentBinding;
import listeners.ClickHandler;
import menu.MenuPanelContent;
import text.TextResource;
import util.Helpers;
import viewutil.ViewHelpers;

import uk.gov.ralvavo.ptcalc.R$layout;

import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter with one view type, item_access_code, backed by AccessCodeViewState items.
 */
public final class AccessCodeAdapter extends BindingListAdapter {
    public final AccessCodeInteractionCallback interactionCallback;
    public final boolean optionsEnabled;
    public final MenuPanelContent menuPanelContent;

    public AccessCodeAdapter(AccessCodeInteractionCallback interactionCallback, boolean optionsEnabled, MenuPanelContent menuPanelContent) {
        super(Helpers.singletonList(new ViewTypeInfo(R$layout.item_access_code, AccessCodeViewState.class)));
        this.interactionCallback = interactionCallback;
        this.optionsEnabled = optionsEnabled;
        this.menuPanelContent = menuPanelContent;
    }

    @Override
    public final void bindItem(BaseBinding binding, int position) {
        // Any other binding type is skipped without error, so that row gets no state and no
        // listeners.
        if (!(binding instanceof CardContentBaseBinding)) {
            return;
        }
        AccessCodeViewState viewState = (AccessCodeViewState) this.items.get(position);
        CardContentBaseBinding cardContentBaseBinding = (CardContentBaseBinding) binding;
        CardContentBinding cardContentBinding = (CardContentBinding) cardContentBaseBinding;
        cardContentBinding.viewState = viewState;
        // The dirty flag is set under the binding's own lock, then the property is notified and a
        // rebind is requested, so the new viewState is drawn on the next pass.
        synchronized (cardContentBinding) {
            cardContentBinding.dirtyFlags |= 1L;
        }
        cardContentBinding.notifyPropertyChanged(20);
        cardContentBinding.requestRebind();
        View itemView = cardContentBaseBinding.container;
        // If the row already holds accessibility focus when it is rebound, for example on a code
        // refresh, the new code is read out again.
        if (itemView.isAccessibilityFocused()) {
            this.interactionCallback.announceCode(viewState.contentDescription);
        }
        // Shared listener class; the first argument selects the item click action.
        itemView.setOnClickListener(new ClickHandler(15, this, viewState));
        // The long-click and the accessibility hint are only attached when options are enabled.
        // The hint also needs menuPanelContent to be non-null.
        if (this.optionsEnabled) {
            // Shared listener class; the first argument selects the item long-click action.
            itemView.setOnLongClickListener(new LongClickHandler(1, this, viewState));
            MenuPanelContent menuPanelContent = this.menuPanelContent;
            if (menuPanelContent != null) {
                String string = itemView.getContext().getString(menuPanelContent.action);
                String string2 = itemView.getContext().getString(menuPanelContent.hint);
                ViewHelpers.setAccessibilityDelegate(itemView, new AccessibilityHintDelegate(string, string2));
            }
        }
    }

    /**
     * Copies the fields of the update into every item with the same id and redraws each one. When
     * no id matches, nothing changes. When several items share an id, all of them are updated.
     */
    public final void updateViewState(AccessCodeViewState accessCodeViewState) {
        List items = this.items;
        int i = 0;
        for (Object item : items) {
            int nextIndex = i + 1;
            // i only goes negative after more than Integer.MAX_VALUE items. In that case the
            // helper throws, and the `throw null` is never reached.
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
                Helpers.throwIndexOverflow();
                throw null;
            }
        }
    }
}
