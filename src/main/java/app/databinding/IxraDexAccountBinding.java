/*
 * Binds a savings account screen. A 25-slot mapBindings pass finds the views, and five included
 * layouts become child bindings whose lifecycle, invalidation, pending checks and execution are
 * all passed on from here. State flows from the view model's account LiveData, observed in slot 4,
 * to a MutableAccountState. That state's four flags choose which of four cards are shown, and its
 * loading ObservableBoolean, observed in slot 5, shows or hides rootLayout. The same state is
 * handed to two child bindings. Changes reported by children or observables set bits in
 * dirtyFlags. executeBindings reads a snapshot of those bits and updates only the views each bit
 * covers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.robinhood.ticker.TickerView;

import bindingcore.ViewDataBinding;
import bindingcore.WeakListener;
import layouts.IncludedLayouts;
import app.savings.MutableAccountState;
import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.information.InformationMessageCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel;

public final class IxraDexAccountBinding extends IxraDexAccountBaseBinding
{
    /**
     * Two includes: root slot 0 holds one layout, bound into slot 8, and the LinearLayout in slot
     * 1 holds four layouts, bound into slots 9 to 12.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x40 are the five child bindings; 0x10 is the account LiveData,
     * 0x20 the loading observable, and 0x100 is set by invalidateAll. 0x80 also falls inside both
     * update masks.
     */
    public long dirtyFlags;
    /**
     * Kept as its own field because the base constructor takes no reference to slot 6, and
     * executeBindings toggles its visibility.
     */
    public final FrameLayout rootLayout;
    
    static {
        INCLUDES = new IncludedLayouts(25);
        IxraDexAccountBinding.INCLUDES.setIncludes(0, new String[] { "view_generic_error" }, new int[] { 8 }, new int[] { R.layout.view_generic_error });
        IxraDexAccountBinding.INCLUDES.setIncludes(1, new String[] { "include_help_to_save_bonuses_panel", "include_help_to_save_blocked_account_card", "include_hts_account_closed", "include_help_to_save_pay_in_card" }, new int[] { 9, 10, 11, 12 }, new int[] { R.layout.include_help_to_save_bonuses_panel, R.layout.include_help_to_save_blocked_account_card, R.layout.include_hts_account_closed, R.layout.include_help_to_save_pay_in_card });
        VIEWS_WITH_IDS = new SparseIntArray();
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.user_panel, 7);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.hts_account_scroll_view, 13);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.hts_info_message_fragment, 14);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.hts_advert, 15);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.potential_bonus_card, 16);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.potential_bonus_text, 17);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.layout_potential_bonus_amount, 18);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.counting_ticker_potential_bonus_text, 19);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.potential_bonus_button, 20);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.mini_advert, 21);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.savings_update_button, 22);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.share, 23);
        IxraDexAccountBinding.VIEWS_WITH_IDS.put(R.id.csat_advert_container, 24);
    }
    
    public IxraDexAccountBinding(final View view) {
        // 25 matches the highest slot index in the tables plus one, 24 + 1.
        final Object[] mapBindings = ViewDataBinding.mapBindings(view, 25, INCLUDES, VIEWS_WITH_IDS);
        final FrameLayout csatAdvertContainer = (FrameLayout)mapBindings[24];
        final FragmentContainerView infoMessageFragment = (FragmentContainerView)mapBindings[14];
        final Object userPanel = mapBindings[7];
        // Slot 7 may be missing, so it is converted only when present, and null is passed
        // otherwise.
        super(null, view, (SummaryRowsBinding)mapBindings[11], (BlockedCallUsBinding)mapBindings[10], (GuidelineLayoutBinding)mapBindings[9], (IconButtonCardView)mapBindings[2], (TickerView)mapBindings[19], (RelativeButtonBinding)mapBindings[8], (LinearLayout)mapBindings[0], (NestedScrollView)mapBindings[13], (InformationMessageCardView)mapBindings[15], (IconButtonCardView)mapBindings[4], (ConstraintLayout)mapBindings[18], (InformationMessageCardView)mapBindings[21], (MonthlyProgressBindingBase)mapBindings[12], (IconButton)mapBindings[20], (PrimaryCardView)mapBindings[16], (TextView)mapBindings[17], (IconButtonCardView)mapBindings[3], (IconButtonCardView)mapBindings[22], (LinearLayout)mapBindings[1], (IconButtonCardView)mapBindings[23], (IconButtonCardView)mapBindings[5], userPanel != null ? com.google.protobuf.m0_2.a((View)userPanel) : null);
        this.dirtyFlags = -1L;
        ViewDataBinding accountHeader;
        // Each included binding that exists gets this as its parent. The null checks skip any
        // include that was not found.
        if ((accountHeader = this.accountHeader) != null) {
            accountHeader.binding = this;
        }
        ViewDataBinding balanceSection;
        if ((balanceSection = this.balanceSection) != null) {
            balanceSection.binding = this;
        }
        ViewDataBinding bonusSection;
        if ((bonusSection = this.bonusSection) != null) {
            bonusSection.binding = this;
        }
        ((IconButtonCardView)mapBindings[2]).setTag((Object)null);
        ViewDataBinding balanceInfo;
        if ((balanceInfo = this.balanceInfo) != null) {
            balanceInfo.binding = this;
        }
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        ((IconButtonCardView)mapBindings[4]).setTag((Object)null);
        this.rootLayout = (FrameLayout)mapBindings[6];
        // rootLayout comes from slot 6, so it is untagged only after being read here.
        this.rootLayout.setTag((Object)null);
        ViewDataBinding bonusInfo;
        if ((bonusInfo = this.bonusInfo) != null) {
            bonusInfo.binding = this;
        }
        ((IconButtonCardView)mapBindings[3]).setTag((Object)null);
        ((LinearLayout)mapBindings[1]).setTag((Object)null);
        ((IconButtonCardView)mapBindings[5]).setTag((Object)null);
        this.setRootTag(view);
        // The marks and rebind request come after all parent links are set, so the first bind
        // reaches every child.
        this.invalidateAll();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child keeps its own owner, so without these calls their LiveData observers would
        // not follow this screen's lifecycle.
        this.balanceInfo.setLifecycleOwner(lifecycleOwner);
        this.bonusSection.setLifecycleOwner(lifecycleOwner);
        this.balanceSection.setLifecycleOwner(lifecycleOwner);
        this.accountHeader.setLifecycleOwner(lifecycleOwner);
        this.bonusInfo.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. Changes reported while binding set fresh bits for
            // the next pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every use below sees the same view model even if the field is replaced
        // during the pass.
        final IxraDexAccountViewModel viewModel = this.viewModel;
        int calculatorCardVisibility;
        int helpCardVisibility;
        int rootLayoutVisibility;
        int savingsGoalCardVisibility;
        MutableAccountState accountState;
        int reminderCardVisibility;
        // 0x1B0 is 0x100 | 0x80 | 0x20 | 0x10: a full invalidation, the 0x80 bit, or a change in
        // the account channel or the loading flag.
        if ((dirtyFlags & 0x1B0L) != 0L) {
            LiveData<?> accountChannel;
            if (viewModel != null) {
                accountChannel = viewModel.accountChannel;
            }
            else {
                accountChannel = null;
            }
            // Slot 4 is re-pointed at the current channel. A null channel leaves nothing observed
            // there.
            this.updateLiveDataRegistration(4, accountChannel);
            if (accountChannel != null) {
                // A null view model or channel gives a null state, and every derived flag below
                // falls back to false.
                accountState = (MutableAccountState)accountChannel.getValue();
            }
            else {
                accountState = null;
            }
            // 0x190 leaves out the loading bit 0x20, so a change in loading alone skips the card
            // updates.
            final long stateDirtyFlags = dirtyFlags & 0x190L;
            if (stateDirtyFlags != 0L) {
                boolean doSubmitPayee;
                boolean showSubmitPayee;
                boolean doCancelPayee;
                boolean showCancelPayee;
                if (accountState != null) {
                    doSubmitPayee = accountState.doSubmitPayee;
                    showSubmitPayee = accountState.showSubmitPayee;
                    doCancelPayee = accountState.doCancelPayee;
                    showCancelPayee = accountState.showCancelPayee;
                }
                else {
                    doCancelPayee = false;
                    showCancelPayee = false;
                    doSubmitPayee = false;
                    showSubmitPayee = false;
                }
                if (stateDirtyFlags != 0L) {
                    dirtyFlags |= doSubmitPayee ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    dirtyFlags |= showSubmitPayee ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    dirtyFlags |= doCancelPayee ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    dirtyFlags |= showCancelPayee ? 4096L : 2048L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, doSubmitPayee true shows the
                // savings goal card, and a null state hides it.
                savingsGoalCardVisibility = doSubmitPayee ? 0 : 8;
                calculatorCardVisibility = showSubmitPayee ? 0 : 8;
                reminderCardVisibility = doCancelPayee ? 0 : 8;
                // Inverted compared with the other three: showCancelPayee true hides the help
                // card, and a null state shows it.
                helpCardVisibility = showCancelPayee ? 8 : 0;
            }
            else {
                // These zeros are never applied, because the card block below uses the same 0x190
                // test that led here.
                savingsGoalCardVisibility = 0;
                reminderCardVisibility = 0;
                helpCardVisibility = 0;
                calculatorCardVisibility = 0;
            }
            ObservableBoolean loadingObservable;
            if (accountState != null) {
                loadingObservable = accountState.loadingObservable;
            }
            else {
                loadingObservable = null;
            }
            // Register the loading observable again only when its instance has changed
            var listenerCreator = ViewDataBinding.CREATE_PROPERTY_LISTENER;
            // With no observable, any listener left in slot 5 is dropped so the old observable can
            // no longer request rebinds.
            if (loadingObservable == null) {
                WeakListener listener = this.localFieldObservers[5];
                if (listener != null) {
                    listener.unregister();
                }
            }
            else {
                WeakListener listener = this.localFieldObservers[5];
                if (listener == null) {
                    this.registerTo(5, loadingObservable, listenerCreator);
                }
                else if (listener.target != loadingObservable) {
                    listener.unregister();
                    this.registerTo(5, loadingObservable, listenerCreator);
                }
            }
            boolean loading;
            if (loadingObservable != null) {
                // The value is read directly, and no observable counts as not loading.
                loading = loadingObservable.mValue;
            }
            else {
                loading = false;
            }
            if ((dirtyFlags & 0x1B0L) != 0L) {
                dirtyFlags |= loading ? 262144L : 131072L;
            }
            // rootLayout is visible only while loading. For example, only bit 0x20 set: 0x20 &
            // 0x1B0 is non-zero, so rootLayout updates, but 0x20 & 0x190 is zero, so the cards
            // keep their current visibility.
            rootLayoutVisibility = loading ? 0 : 8;
        }
        else {
            // Placeholders that are never applied, because both update blocks below are gated by
            // masks this branch failed.
            reminderCardVisibility = 0;
            helpCardVisibility = 0;
            rootLayoutVisibility = 0;
            accountState = null;
            savingsGoalCardVisibility = 0;
            calculatorCardVisibility = 0;
        }
        if ((0x190L & dirtyFlags) != 0L) {
            // bonusSection and bonusInfo receive the same state instance, so both children reflect
            // one account snapshot.
            this.bonusSection.setViewModel(accountState);
            this.savingsGoalCard.setVisibility(savingsGoalCardVisibility);
            this.reminderCard.setVisibility(reminderCardVisibility);
            this.bonusInfo.setViewModel(accountState);
            this.calculatorCard.setVisibility(calculatorCardVisibility);
            this.helpCard.setVisibility(helpCardVisibility);
        }
        if ((dirtyFlags & 0x1B0L) != 0L) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        // Children run even when this binding had no bits set. Each one checks its own pending
        // state.
        this.balanceInfo.executePendingBindings();
        this.bonusSection.executePendingBindings();
        this.balanceSection.executePendingBindings();
        this.accountHeader.executePendingBindings();
        this.bonusInfo.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked under the lock, then the five children one by one,
            // stopping at the first that is pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.balanceInfo.hasPendingBindings()) {
            return true;
        }
        if (this.bonusSection.hasPendingBindings()) {
            return true;
        }
        if (this.balanceSection.hasPendingBindings()) {
            return true;
        }
        if (this.accountHeader.hasPendingBindings()) {
            return true;
        }
        if (this.bonusInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which lies in both 0x1B0 and 0x190, so a full invalidation recomputes
            // the cards and rootLayout.
            this.dirtyFlags = 256L;
        }
        this.balanceInfo.invalidateAll();
        this.bonusSection.invalidateAll();
        this.balanceSection.invalidateAll();
        this.accountHeader.invalidateAll();
        this.bonusInfo.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Local field ids 0 to 3 and 6 are child bindings, 4 is the account LiveData and 5 is the
        // loading observable. Each maps to one dirty bit.
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                return this.onChangeBonusSection((MonthlyProgressBindingBase)o, n2);
            }
            case 5: {
                return this.onChangeViewModelLoadingObservable((ObservableBoolean)o, n2);
            }
            case 4: {
                return this.onChangeViewModelAccountChannel((LiveData<?>)o, n2);
            }
            case 3: {
                return this.onChangeBalanceInfo((BlockedCallUsBinding)o, n2);
            }
            case 2: {
                return this.onChangeAccountHeader((GuidelineLayoutBinding)o, n2);
            }
            case 1: {
                return this.onChangeBalanceSection((RelativeButtonBinding)o, n2);
            }
            case 0: {
                return this.onChangeBonusInfo((SummaryRowsBinding)o, n2);
            }
        }
    }
    
    private boolean onChangeBonusInfo(final SummaryRowsBinding summaryRowsBinding, final int n) {
        // Only change id 0 sets the bit and returns true. For example, bonusInfo reporting id 0
        // ORs in 0x1, and any other id leaves dirtyFlags unchanged and returns false.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeBalanceSection(final RelativeButtonBinding relativeButtonBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeAccountHeader(final GuidelineLayoutBinding guidelineLayoutBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeBalanceInfo(final BlockedCallUsBinding blockedCallUsBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Sets 0x10, which lies in 0x190, so a new account value recomputes both the cards and
     * rootLayout.
     */
    private boolean onChangeViewModelAccountChannel(final LiveData<?> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Sets 0x20, which lies only in 0x1B0, so rootLayout updates and the cards do not.
     */
    private boolean onChangeViewModelLoadingObservable(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeBonusSection(final MonthlyProgressBindingBase monthlyProgressBindingBase, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
}
