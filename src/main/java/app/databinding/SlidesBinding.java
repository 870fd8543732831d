package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SlidesBinding extends D1.p_2 {
    public static final int DEFAULT_ID = 0;

    public final ImageButton closeButton;

    public final RecyclerView slidesList;

    public final ScrollView scrollContainer;

    public SlidesBinding(Object _bindingComponent, View _root, ImageButton closeButton,
            ScrollView scrollContainer,
            RecyclerView slidesList) {
        // No observable local fields.
        super(0, _root, _bindingComponent);
        this.closeButton = closeButton;
        this.scrollContainer = scrollContainer;
        this.slidesList = slidesList;
    }
}
