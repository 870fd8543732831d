package androidx.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ErrorScreenBinding;
import app.databinding.ToolbarBinding;
import uk.gov.ralvavo.ptcalc.R;

/**
 * Test-only: the program's data-binding mapper (uk/gov/ralvavo/ptcalc/DataBinderMapperImpl*, P05)
 * is not built yet, so DataBindingUtil has none. This answers as that mapper does for the layouts
 * the screen tests inflate: fragment_error_screen (ErrorScreenBinding) and the layout_toolbar it
 * includes (ToolbarBinding). Drop it when the generated mapper lands.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_error_screen && "layout/fragment_error_screen_0".equals(tag)) {
            return new ErrorScreenBinding(view);
        }
        if (layoutId == R.layout.layout_toolbar && "layout/layout_toolbar_0".equals(tag)) {
            Toolbar toolbar = (Toolbar) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ToolbarBinding binding = new ToolbarBinding(null, view, toolbar);
            binding.toolbar.setTag(null);
            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
