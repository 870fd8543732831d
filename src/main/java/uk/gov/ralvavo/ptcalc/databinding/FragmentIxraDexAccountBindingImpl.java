/*
 * Binds the account screen: it shows or hides a set of cards and a panel from the view model's
 * accountState LiveData, and passes that state to five included card bindings plus an included
 * error view. Observed sources map to local fields 0–7 and dirty bits 0x1–0x80. onFieldChange sets
 * a bit; executeBindings copies and clears the bits, then rereads only what the set bits cover.
 * Each pass ends by running the six included bindings, after their view model has been set.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import uk.gov.ralvavo.ptcalc.BR;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountStateViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel;

public class FragmentIxraDexAccountBindingImpl extends FragmentIxraDexAccountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // 21 is the bindings array size. Slot 0 (rootLayout) includes the error view at index 13.
        // Slot 1 (contentLayout) includes, in order, the bonuses panel, blocked card,
        // closed-account card, pay-in card and closed-bonus card at indices 14 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"view_generic_error"}, new int[] {13}, new int[] {R.layout.view_generic_error});
        sIncludes.setIncludes(1, new String[] {"include_help_to_save_bonuses_panel", "include_help_to_save_blocked_account_card", "include_help_account_closed_card", "include_help_to_save_pay_in_card", "include_help_to_save_bonus_card_closed"}, new int[] {14, 15, 16, 17, 18}, new int[] {R.layout.include_help_to_save_bonuses_panel, R.layout.include_help_to_save_blocked_account_card, R.layout.include_help_account_closed_card, R.layout.include_help_to_save_pay_in_card, R.layout.include_help_to_save_bonus_card_closed});
        // Views reached by id that bind no expressions: the guide view (12), the fragment
        // container (19) and the tap-to-reload card (20).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_begin, 12);
        sViewsWithIds.put(R.id.fragment_container, 19);
        sViewsWithIds.put(R.id.tap_to_reload_card_view, 20);
    }
    /**
     * Bits 0x1–0x80 follow local field ids 0–7 in onFieldChange and 0x200 marks a full
     * invalidation; the masks in executeBindings also test 0x100. The field starts as all ones and
     * the constructor's invalidateAll resets it to 0x200.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout panelContainer;

    public FragmentIxraDexAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentIxraDexAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 matches cases 0–7 of onFieldChange. Each argument comes from the
        // slot mapBindings filled for it. panelContainer (slot 11) is declared in this class, so
        // it is assigned below.
        super(bindingComponent, root, 8
            , (uk.gov.ralvavo.ptcalc.databinding.IncludeHelpAccountClosedCardBinding) bindings[16]
            , (uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexBlockedAccountCardBinding) bindings[15]
            , (uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexBonusCardClosedBinding) bindings[18]
            , (uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexBonusesPanelBinding) bindings[14]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[8]
            , (uk.gov.ralvavo.ptcalc.databinding.ViewGenericErrorBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[3]
            , (uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexPayInCardBinding) bindings[17]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[9]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[6]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[7]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[20]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[4]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[10]
            , (uk.gov.ralvavo.components.organism.card.IconButtonCardView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Each included binding becomes a child of this one, so a rebind it requests runs through
        // this binding. The setTag(null) calls clear the tags mapBindings used to find the views.
        setContainedBinding(this.closedAccountCard);
        setContainedBinding(this.blockedAccountCard);
        setContainedBinding(this.bonusCardClosed);
        setContainedBinding(this.bonusesPanel);
        this.actionCard.setTag(null);
        setContainedBinding(this.errorState);
        this.contentLayout.setTag(null);
        this.secondaryCard.setTag(null);
        this.panelContainer = (android.widget.FrameLayout) bindings[11];
        this.panelContainer.setTag(null);
        setContainedBinding(this.payInCard);
        this.pfpCard.setTag(null);
        this.ppiCard.setTag(null);
        this.reservationCard.setTag(null);
        this.rmpCard.setTag(null);
        this.rootLayout.setTag(null);
        this.trcCard.setTag(null);
        this.userSettingsCard.setTag(null);
        this.webCodeCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x200, which every mask in executeBindings
                // includes, so the next pass recomputes everything. The included bindings are
                // invalidated too.
                mDirtyFlags = 0x200L;
        }
        errorState.invalidateAll();
        bonusesPanel.invalidateAll();
        blockedAccountCard.invalidateAll();
        closedAccountCard.invalidateAll();
        payInCard.invalidateAll();
        bonusCardClosed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any included binding has pending work; the
        // included bindings are checked in order, stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorState.hasPendingBindings()) {
            return true;
        }
        if (bonusesPanel.hasPendingBindings()) {
            return true;
        }
        if (blockedAccountCard.hasPendingBindings()) {
            return true;
        }
        if (closedAccountCard.hasPendingBindings()) {
            return true;
        }
        if (payInCard.hasPendingBindings()) {
            return true;
        }
        if (bonusCardClosed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so LiveData they bind is observed on the same
        // lifecycle as accountState here.
        this.errorState.setLifecycleOwner(lifecycleOwner);
        this.bonusesPanel.setLifecycleOwner(lifecycleOwner);
        this.blockedAccountCard.setLifecycleOwner(lifecycleOwner);
        this.closedAccountCard.setLifecycleOwner(lifecycleOwner);
        this.payInCard.setLifecycleOwner(lifecycleOwner);
        this.bonusCardClosed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one observed object and one dirty bit: 0 error view 0x1, 1
        // blocked card 0x2, 2 closed-bonus card 0x4, 3 accountState LiveData 0x8, 4 pay-in card
        // 0x10, 5 closed-account card 0x20, 6 bonuses panel 0x40, 7 panelVisible 0x80. Each
        // handler reacts only to BR._all and returns false for any other field id, so such changes
        // set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorState((uk.gov.ralvavo.ptcalc.databinding.ViewGenericErrorBinding) object, fieldId);
            case 1 :
                return onChangeBlockedAccountCard((uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexBlockedAccountCardBinding) object, fieldId);
            case 2 :
                return onChangeBonusCardClosed((uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexBonusCardClosedBinding) object, fieldId);
            case 3 :
                return onChangeViewModelAccountState((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangePayInCard((uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexPayInCardBinding) object, fieldId);
            case 5 :
                return onChangeClosedAccountCard((uk.gov.ralvavo.ptcalc.databinding.IncludeHelpAccountClosedCardBinding) object, fieldId);
            case 6 :
                return onChangeBonusesPanel((uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexBonusesPanelBinding) object, fieldId);
            case 7 :
                return onChangeViewModelAccountStatePanelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorState(uk.gov.ralvavo.ptcalc.databinding.ViewGenericErrorBinding ErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockedAccountCard(uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexBlockedAccountCardBinding BlockedAccountCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusCardClosed(uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexBonusCardClosedBinding BonusCardClosed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountState(androidx.lifecycle.LiveData ViewModelAccountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayInCard(uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexPayInCardBinding PayInCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosedAccountCard(uk.gov.ralvavo.ptcalc.databinding.IncludeHelpAccountClosedCardBinding ClosedAccountCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusesPanel(uk.gov.ralvavo.ptcalc.databinding.IncludeIxraDexBonusesPanelBinding BonusesPanel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountStatePanelVisible(androidx.databinding.ObservableBoolean ViewModelAccountStatePanelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit in mDirtyFlags, which a later pass handles instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxraDexAccountViewModel viewModel = mViewModel;
        int closedCardVisibility;
        int fourthCardVisibility;
        String secondaryCardTitle;
        int titleVisibility;
        int blockedCardVisibility;
        int panelVisibility;
        int secondaryCardVisibility;
        int bonusCardClosedVisibility;
        IxraDexAccountStateViewModel viewModelAccountState;
        int bonusesPanelVisibility;
        int payInCardVisibility;

        // 0x388 covers a full invalidation, 0x100, a new accountState value (0x8) or a
        // panelVisible toggle (0x80); any of them requires reading the current state.
        if ((dirtyFlags & 0x388L) != 0) {
            // read viewModel.accountState
            LiveData<IxraDexAccountStateViewModel> accountState;
            if (viewModel != null) {
                accountState = viewModel.accountState;
            } else {
                accountState = null;
            }
            // Re-points local field 3 at the current LiveData, or at none when the view model is
            // null, so a new value arrives as bit 0x8.
            updateLiveDataRegistration(3, accountState);
            // read viewModel.accountState.getValue()
            if (accountState != null) {
                viewModelAccountState = accountState.getValue();
            } else {
                viewModelAccountState = null;
            }
            // 0x308 leaves out the panelVisible bit. Example: dirtyFlags 0x80 gives 0x388 & 0x80 =
            // 0x80, so the state is reread. But 0x308 & 0x80 = 0, so the else branch below zeroes
            // the values, the 0x308 block further down is skipped, and only panelContainer
            // changes.
            long stateDirtyFlags = dirtyFlags & 0x308L;
            if (stateDirtyFlags != 0) {
                boolean showClosedCard;
                boolean showBlockedCard;
                boolean showBonusCardClosed;
                boolean showBonusesPanel;
                boolean showPayInCard;
                boolean showSecondaryCard;
                boolean showFourthCard;
                boolean useAlternateTitle;
                boolean hideTitle;
                // With no state, every show flag is false, so every card driven by one is hidden.
                // secondaryCard and userSettingsCard follow hideTitle and stay visible, with the
                // default title.
                if (viewModelAccountState != null) {
                    showClosedCard = viewModelAccountState.showClosedCard;
                    showBlockedCard = viewModelAccountState.showBlockedCard;
                    showBonusCardClosed = viewModelAccountState.showBonusCardClosed;
                    showBonusesPanel = viewModelAccountState.showBonusesPanel;
                    showPayInCard = viewModelAccountState.showPayInCard;
                    showSecondaryCard = viewModelAccountState.showSecondaryCard;
                    showFourthCard = viewModelAccountState.showFourthCard;
                    useAlternateTitle = viewModelAccountState.useAlternateTitle;
                    hideTitle = viewModelAccountState.hideTitle;
                } else {
                    useAlternateTitle = false;
                    hideTitle = false;
                    showSecondaryCard = false;
                    showFourthCard = false;
                    showClosedCard = false;
                    showBlockedCard = false;
                    showBonusCardClosed = false;
                    showBonusesPanel = false;
                    showPayInCard = false;
                }
                if (stateDirtyFlags != 0) {
                    // Records which way each choice went as one bit of a pair, in the local copy
                    // only. For example, showClosedCard true adds 0x2000000 and false adds
                    // 0x1000000; mDirtyFlags is not changed.
                    dirtyFlags |= showClosedCard ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= showBlockedCard ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= showBonusCardClosed ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= showBonusesPanel ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= showPayInCard ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= showSecondaryCard ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= showFourthCard ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= useAlternateTitle ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= hideTitle ? 0x8000L : 0x4000L;
                }
                // GONE rather than INVISIBLE, so a hidden card takes no space in the layout.
                closedCardVisibility = showClosedCard ? View.VISIBLE : View.GONE;
                blockedCardVisibility = showBlockedCard ? View.VISIBLE : View.GONE;
                bonusCardClosedVisibility = showBonusCardClosed ? View.VISIBLE : View.GONE;
                bonusesPanelVisibility = showBonusesPanel ? View.VISIBLE : View.GONE;
                payInCardVisibility = showPayInCard ? View.VISIBLE : View.GONE;
                secondaryCardVisibility = showSecondaryCard ? View.VISIBLE : View.GONE;
                fourthCardVisibility = showFourthCard ? View.VISIBLE : View.GONE;
                Resources resources;
                int titleId;
                // Both branches read the string from secondaryCard's resources; only the resource
                // id differs, chosen by useAlternateTitle.
                if (useAlternateTitle) {
                    resources = secondaryCard.getResources();
                    titleId = R.string.hts_msg_card_title_you_need_to_give_us_information;
                } else {
                    resources = secondaryCard.getResources();
                    titleId = R.string.hts_msg_card_title_your_help_to_save_account;
                }
                secondaryCardTitle = resources.getString(titleId);
                if (hideTitle) {
                    titleVisibility = View.GONE;
                } else {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                // Placeholders for a pass with no 0x308 bit set; the block that applies them
                // checks the same mask, so they are not applied.
                secondaryCardTitle = null;
                titleVisibility = 0;
                secondaryCardVisibility = 0;
                fourthCardVisibility = 0;
                closedCardVisibility = 0;
                blockedCardVisibility = 0;
                bonusCardClosedVisibility = 0;
                bonusesPanelVisibility = 0;
                payInCardVisibility = 0;
            }
            // read viewModel.accountState.getValue().panelVisible
            ObservableBoolean panelVisible;
            if (viewModelAccountState != null) {
                panelVisible = viewModelAccountState.panelVisible;
            } else {
                panelVisible = null;
            }
            // panelVisible belongs to the current state object, so local field 7 is re-pointed on
            // each pass that reads the state. Toggles then arrive as bit 0x80, and a null state
            // unregisters it.
            updateRegistration(7, panelVisible);
            boolean viewModelAccountStatePanelVisible;
            if (panelVisible != null) {
                viewModelAccountStatePanelVisible = panelVisible.get();
            } else {
                viewModelAccountStatePanelVisible = false;
            }
            if ((dirtyFlags & 0x388L) != 0) {
                dirtyFlags |= viewModelAccountStatePanelVisible ? 0x800000L : 0x400000L;
            }
            panelVisibility = viewModelAccountStatePanelVisible ? View.VISIBLE : View.GONE;
        } else {
            payInCardVisibility = 0;
            secondaryCardTitle = null;
            titleVisibility = 0;
            bonusCardClosedVisibility = 0;
            fourthCardVisibility = 0;
            closedCardVisibility = 0;
            secondaryCardVisibility = 0;
            blockedCardVisibility = 0;
            panelVisibility = 0;
            viewModelAccountState = null;
            bonusesPanelVisibility = 0;
        }

        // All included cards receive the same state object, which may be null. Card visibilities
        // map as follows: actionCard follows showPayInCard, pfpCard showBonusesPanel, ppiCard
        // showFourthCard, reservationCard showBonusCardClosed, rmpCard showClosedCard, trcCard
        // showSecondaryCard and webCodeCard showBlockedCard; secondaryCard and userSettingsCard
        // both follow hideTitle.
        if ((dirtyFlags & 0x308L) != 0) {
            this.closedAccountCard.setViewModel(viewModelAccountState);
            this.blockedAccountCard.setViewModel(viewModelAccountState);
            this.bonusCardClosed.setViewModel(viewModelAccountState);
            this.bonusesPanel.setViewModel(viewModelAccountState);
            this.actionCard.setVisibility(payInCardVisibility);
            this.secondaryCard.setVisibility(titleVisibility);
            this.secondaryCard.setTitle(secondaryCardTitle);
            this.payInCard.setViewModel(viewModelAccountState);
            this.pfpCard.setVisibility(bonusesPanelVisibility);
            this.ppiCard.setVisibility(fourthCardVisibility);
            this.reservationCard.setVisibility(bonusCardClosedVisibility);
            this.rmpCard.setVisibility(closedCardVisibility);
            this.trcCard.setVisibility(secondaryCardVisibility);
            this.userSettingsCard.setVisibility(titleVisibility);
            this.webCodeCard.setVisibility(blockedCardVisibility);
        }
        // Uses the wider mask, so a panelVisible toggle alone still reaches the panel.
        if ((dirtyFlags & 0x388L) != 0) {
            this.panelContainer.setVisibility(panelVisibility);
        }
        // The included bindings run last, after their view models are set above, so they bind the
        // new state in this same pass.
        executeBindingsOn(errorState);
        executeBindingsOn(bonusesPanel);
        executeBindingsOn(blockedAccountCard);
        executeBindingsOn(closedAccountCard);
        executeBindingsOn(payInCard);
        executeBindingsOn(bonusCardClosed);
    }
}
