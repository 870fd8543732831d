/*
 * Builds a vertical row from its inflated layout: a title, then two text lines in the content area
 * that stay hidden until given non-empty text, then any views passed to setRows. Title and body
 * can come from layout attributes. Other methods style the texts, put an icon at the title's
 * start, toggle the chevron's activated state, and set what a screen reader announces for the row
 * and for a double tap on it.
 */
package uk.gov.ralvavo.components.organism.summary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import java.util.ArrayList;
import java.util.List;

import uk.gov.ralvavo.components.R;
import uk.gov.ralvavo.components.databinding.ComponentSummaryRowBinding;

/**
 * Design-system summary row: a title over its values or rows of views, with a chevron when the row
 * can be tapped.
 */
public class SummaryRowView extends LinearLayout {
    private final ComponentSummaryRowBinding binding;
    private final TextView text2;
    private final TextView text3;
    /**
     * The views the last setRows call added, kept so the next call removes exactly those.
     */
    private final List<View> rows = new ArrayList<>();

    public SummaryRowView(Context context) {
        this(context, null);
    }

    public SummaryRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ComponentSummaryRowBinding.inflate(LayoutInflater.from(context), this);
        text2 = new TextView(context);
        text3 = new TextView(context);
        text2.setVisibility(GONE);
        text3.setVisibility(GONE);
        // Added after the inflated children, so the lines come below them (text2, then text3) and
        // before any rows.
        binding.layoutSummaryContent.addView(text2);
        binding.layoutSummaryContent.addView(text3);
        if (attrs != null) {
            TypedArray texts = context.obtainStyledAttributes(attrs, R.styleable.SummaryRowView);
            // Without this check a missing attribute would call setTitle with null and hide the
            // title.
            if (texts.hasValue(R.styleable.SummaryRowView_title)) {
                setTitle(texts.getText(R.styleable.SummaryRowView_title));
            }
            if (texts.hasValue(R.styleable.SummaryRowView_body)) {
                setBody(texts.getText(R.styleable.SummaryRowView_body));
            }
            texts.recycle();
        }
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        // Null and empty text both give GONE, so setText2("") collapses the line instead of
        // leaving a blank gap.
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getTitle() {
        return binding.textTitle.getText();
    }

    public void setTitle(CharSequence title) {
        show(binding.textTitle, title);
    }

    /**
     * The body is the text2 line: setBody and setText2 write the same view, and the later call
     * wins.
     */
    public CharSequence getBody() {
        return text2.getText();
    }

    public void setBody(CharSequence body) {
        show(text2, body);
    }

    public void setText2(CharSequence text) {
        show(text2, text);
    }

    public void setText3(CharSequence text) {
        show(text3, text);
    }

    public void setText2ContentDescription(CharSequence description) {
        text2.setContentDescription(description);
    }

    public void setTitleTextAppearance(int styleRes) {
        binding.textTitle.setTextAppearance(styleRes);
    }

    public void setRowStyle(int styleRes) {
        text2.setTextAppearance(styleRes);
        text3.setTextAppearance(styleRes);
    }

    public void applyColorKey(int drawableRes) {
        binding.textTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    public List<View> getRows() {
        // The field itself is returned: editing it adds or removes no views, but the next setRows
        // removes whatever it then holds.
        return rows;
    }

    /** Replaces the rows shown under the title. */
    public void setRows(List<? extends View> newRows) {
        // Only the previous rows are removed; text2, text3 and the inflated children stay.
        for (View row : rows) {
            binding.layoutSummaryContent.removeView(row);
        }
        rows.clear();
        for (View row : newRows) {
            binding.layoutSummaryContent.addView(row);
            rows.add(row);
        }
    }

    public void setWholeRowContentDescription(CharSequence description) {
        binding.rowContainer.setContentDescription(description);
        binding.rowContainer.setFocusable(true);
        // The container speaks the one description, and the content's own texts are hidden from
        // accessibility services so they are not read twice.
        binding.layoutSummaryContent.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    public void setButtonAccessibilityMessage(String description, String message) {
        setWholeRowContentDescription(description);
        // Only the label TalkBack gives ACTION_CLICK changes here; no click listener is set.
        ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK, message, null);
    }

    /** TalkBack reads the string resource as what a double tap on the row does. */
    public void applyDoubleTapHint(int actionStringRes) {
        ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK,
                getContext().getString(actionStringRes), null);
    }

    /** What a screen reader says for the row's chevron (where the row leads). */
    public void setChevronContentDescription(CharSequence description) {
        binding.imageChevron.setContentDescription(description);
    }

    /**
     * Only the chevron's activated state changes; its look in each state comes from its drawable
     * or style.
     */
    public void showNotification() {
        binding.imageChevron.setActivated(true);
    }

    public void hideNotification() {
        binding.imageChevron.setActivated(false);
    }

    /**
     * The screen-reader trait the news list gives its rows (2). Its one caller says nothing of what it changes,
     * so the row only keeps it.
     */
    public int readerTrait;

    public void setReaderTrait(int trait) {
        readerTrait = trait;
    }
}
