/*
 * Concrete binding for the public home layout. It has no expressions of its own but embeds the
 * developer-settings layout as a child binding. The constructor maps eight views and registers the
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * that child, so both bind together. A property change reported by the child sets this binding's
 * 0x1 flag.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;

public class FragmentPublicHomeBindingImpl extends FragmentPublicHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. The developer-settings layout is included under slot 1, the
        // ConstraintLayout, and its binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"layout_developer_settings"}
            , new int[] {2}
            , new int[] {2131493041});
        // Slots 3 to 7 are located by these view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296899, 3);
        sViewsWithIds.put(2131297452, 4);
        sViewsWithIds.put(2131297451, 5);
        sViewsWithIds.put(2131297449, 6);
        sViewsWithIds.put(2131297112, 7);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    // variables
    public long mDirtyFlags = -1L;

    public FragmentPublicHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPublicHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single case 0 in onFieldChange. Slot 2 arrives already as
        // a LayoutDeveloperSettingsBinding, not as a view.
        super(bindingComponent, root, 1
            , (LayoutDeveloperSettingsBinding) bindings[2]
            , (ImageView) bindings[3]
            , (SecondaryButton) bindings[7]
            , (PrimaryButton) bindings[6]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            );
        // Makes developerSettings a child of this binding, so a rebind the child requests is
        // routed through this one.
        setContainedBinding(this.developerSettings);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 marks this binding as fully dirty. The child is invalidated too, so it also rebinds
     * everything on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        developerSettings.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the included child has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (developerSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner down so the child is tied to this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        developerSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeveloperSettings((LayoutDeveloperSettingsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets 0x1 and returns true so a rebind follows. Any other field id is ignored
     * and returns false.
     */
    private boolean onChangeDeveloperSettings(LayoutDeveloperSettingsBinding DeveloperSettings, int fieldId) {
        // field id 0 stands for every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * There is nothing of its own to write. Clearing the flags and then running the child's
     * pending bindings keeps both in step.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(developerSettings);
    }
}
