package uk.gov.ralvavo.components.organism.status;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.databinding.ComponentStatusCardBinding;
import uk.gov.ralvavo.components.molecule.status.StatusView;

/**
 * Design-system card holding a status block (icon, title, body).
 */
public class StatusCardView extends MaterialCardView {
    private final ComponentStatusCardBinding binding;

    public StatusCardView(Context context) {
        this(context, null);
    }

    public StatusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ComponentStatusCardBinding.inflate(LayoutInflater.from(context), this, true);
        // A layout's title and body go to the status block, as a StatusView's own do.
        if (attrs != null) {
            TypedArray texts = context.obtainStyledAttributes(attrs, R.styleable.StatusView);
            setTitle(texts.getText(R.styleable.StatusView_title));
            setBody(texts.getText(R.styleable.StatusView_body));
            texts.recycle();
        }
    }

    public StatusView getStatus() {
        return binding.status;
    }

    public CharSequence getTitle() {
        return binding.status.getTitle();
    }

    public void setTitle(CharSequence title) {
        binding.status.setTitle(title);
    }

    public CharSequence getBody() {
        return binding.status.getBody();
    }

    public void setBody(CharSequence body) {
        binding.status.setBody(body);
    }

    public void setBodyGravity(int gravity) {
        binding.status.getBinding().body.setGravity(gravity);
    }

    public void setBodyContentDesc(CharSequence description) {
        binding.status.getBinding().body.setContentDescription(description);
    }

    /** Drops the padding around the status block, so it lines up with the card's edges. */
    public void removeChildPadding() {
        binding.status.setPadding(0, 0, 0, 0);
    }
}
