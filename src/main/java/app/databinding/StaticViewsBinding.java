package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base for a binding whose layout has no variables or expressions: its views are looked up by id, nothing is bound. */
public abstract class StaticViewsBinding extends ViewDataBinding {

    protected StaticViewsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
