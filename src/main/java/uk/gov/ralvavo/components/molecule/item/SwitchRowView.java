/*
 * A vertical row view whose binding inflates a title, a body and a switch. It can fill the two
 * texts from the layout's SwitchRowView attributes. The checked state lives only in the switch.
 * Both listener setters register on that one switch, so whichever is called last replaces the
 * other.
 */
package uk.gov.ralvavo.components.molecule.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.databinding.ComponentSwitchViewRowBinding;

/**
 * Design-system row with a title, a body and a switch.
 */
public class SwitchRowView extends LinearLayout {
    private final ComponentSwitchViewRowBinding binding;

    public SwitchRowView(Context context) {
        this(context, null);
    }

    public SwitchRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // This must run before the attribute reads below, because setTitle and setBody write
        // through binding.
        binding = ComponentSwitchViewRowBinding.inflate(LayoutInflater.from(context), this);
        if (attrs != null) {
            // The row's title and body as its layouts give them (the settings' and the savings reminders' switches).
            TypedArray texts = context.obtainStyledAttributes(attrs, R.styleable.SwitchRowView);
            // The title is set even when the attribute is missing. getText then returns null,
            // which leaves the title empty but still visible.
            setTitle(texts.getText(R.styleable.SwitchRowView_title));
            // Without a body attribute setBody is not called, so the body keeps the visibility its
            // layout gives it.
            if (texts.hasValue(R.styleable.SwitchRowView_body)) {
                setBody(texts.getText(R.styleable.SwitchRowView_body));
            }
            texts.recycle();
        }
    }

    public void setTitle(CharSequence title) {
        binding.switchRowTitle.setText(title);
    }

    public void setBody(CharSequence body) {
        binding.switchRowBody.setText(body);
        // Only null hides the body; an empty string keeps it visible but blank.
        binding.switchRowBody.setVisibility(body == null ? GONE : VISIBLE);
    }

    public boolean isChecked() {
        return binding.switchRowSwitch.isChecked();
    }

    public void setChecked(boolean checked) {
        binding.switchRowSwitch.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        binding.switchRowSwitch.setOnCheckedChangeListener(listener);
    }

    /** The listener gets the switch's new state. */
    public void setCheckedChangedListener(Function1<? super Boolean, Unit> listener) {
        // Adapts a Kotlin (Boolean) -> Unit to the switch's listener and drops the button
        // argument. It replaces any listener set through setOnCheckedChangeListener.
        binding.switchRowSwitch.setOnCheckedChangeListener((button, checked) -> listener.invoke(checked));
    }
}
