package uk.gov.ralvavo.components.molecule.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

/**
 * Design-system row of up to three text columns: a label (text1) and one or two values. A column
 * set to null or empty is hidden.
 */
public class MultiColumnRowView extends LinearLayout {
    private final TextView text1;
    private final TextView text2;
    private final TextView text3;

    public MultiColumnRowView(Context context) {
        this(context, null);
    }

    public MultiColumnRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        text1 = column(context, 2f);
        text2 = column(context, 1f);
        text3 = column(context, 1f);
        if (attrs != null) {
            // The row's label as its layouts give it (the income tax history's employment rows).
            android.content.res.TypedArray texts = context.obtainStyledAttributes(attrs, uk.gov.ralvavo.components.R.styleable.MultiColumnRowView);
            show(text1, texts.getText(uk.gov.ralvavo.components.R.styleable.MultiColumnRowView_text1));
            texts.recycle();
        }
    }

    private TextView column(Context context, float weight) {
        TextView view = new TextView(context);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public TextView getText1View() {
        return text1;
    }

    public TextView getText2View() {
        return text2;
    }

    public TextView getText3View() {
        return text3;
    }

    public CharSequence getTitle() {
        return text1.getText();
    }

    public void setTitle(CharSequence title) {
        show(text1, title);
    }

    public void setBody(CharSequence body) {
        show(text2, body);
    }

    public void setText1(CharSequence text) {
        show(text1, text);
    }

    public void setText2(CharSequence text) {
        show(text2, text);
    }

    public CharSequence getText3() {
        return text3.getText();
    }

    public CharSequence getText3ContentDescription() {
        return text3.getContentDescription();
    }

    public void setText3(CharSequence text) {
        show(text3, text);
    }

    public void setText1ContentDescription(CharSequence description) {
        text1.setContentDescription(description);
    }

    public void setText2ContentDescription(CharSequence description) {
        text2.setContentDescription(description);
    }

    public void setText3ContentDescription(CharSequence description) {
        text3.setContentDescription(description);
    }

    /** TalkBack reads the row as one item with this description. */
    public void setWholeRowContentDescription(CharSequence description) {
        setContentDescription(description);
        setFocusable(true);
        text1.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        text2.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        text3.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** TalkBack reads [description] for the row and [message] as what a double tap does. */
    public void setButtonAccessibilityMessage(String description, String message) {
        setWholeRowContentDescription(description);
        ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK, message, null);
    }

    /** The third column becomes a link: TalkBack reads [description] as what a double tap does, its value as shown or described. */
    public void setText3ClickAction(String description, View.OnClickListener listener) {
        ViewCompat.replaceAccessibilityAction(text3, AccessibilityActionCompat.ACTION_CLICK, description, null);
        text3.setOnClickListener(listener);
    }

    /** A label and its value: the first and second columns. */
    public void setText(CharSequence key, CharSequence value) {
        setText1(key);
        setText2(value);
    }

    /** Shows a colour key (a drawable resource) before the label. */
    public void applyColorKey(int drawableRes) {
        text1.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    /** Text appearance (a style resource) of every column. */
    public void setRowStyle(int styleRes) {
        text1.setTextAppearance(styleRes);
        text2.setTextAppearance(styleRes);
        text3.setTextAppearance(styleRes);
    }

    public void setTitleTextAppearance(int styleRes) {
        text1.setTextAppearance(styleRes);
    }
}
