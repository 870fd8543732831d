package uk.gov.ralvavo.components.organism.editable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import android.graphics.Typeface
import uk.gov.ralvavo.components.atom.button.IconButton
import uk.gov.ralvavo.components.databinding.EditableListItemsBinding

/**
 * A titled list of two-column rows (`editable_list_items`) under a toggle button: in edit mode each
 * row shows its action button, which hands the row's position to the row's action.
 */
class EditableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** One row: its two column texts, the action button's text and the action, given the row's position. */
    class Item(val columnOne: String, val columnTwo: String, val actionText: String, val onAction: (Int) -> Unit)

    private val titleView = TextView(context)
    private val rows = LinearLayout(context).apply { orientation = VERTICAL }
    private val toggle = IconButton(context)
    private val bindings = mutableListOf<EditableListItemsBinding>()
    private var editText = ""
    private var doneText = ""
    @DrawableRes private var editIcon = 0
    @DrawableRes private var doneIcon = 0
    private var hiddenDescription: String? = null
    private var visibleDescription: String? = null
    private var editMode = false
    private var toggleListener: (() -> Unit)? = null

    var title: CharSequence?
        get() = titleView.text
        set(value) { titleView.text = value }

    init {
        orientation = VERTICAL
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        addView(titleView)
        addView(rows)
        addView(toggle)
        toggle.setOnClickListener {
            toggleListener?.invoke()
            setEditModeState(!editMode)
        }
    }

    fun setData(items: List<Item>) {
        rows.removeAllViews()
        bindings.clear()
        items.forEach { item ->
            val binding = EditableListItemsBinding.inflate(LayoutInflater.from(context), rows, true)
            binding.columnOne.text = item.columnOne
            binding.columnTwo.text = item.columnTwo
            binding.actionButton.text = item.actionText
            binding.actionButton.setOnClickListener { handleClick(this, item.onAction, binding.root) }
            bindings += binding
        }
        render()
    }

    /** The toggle's text outside and inside edit mode. */
    fun setButtonData(editText: String, doneText: String) {
        this.editText = editText
        this.doneText = doneText
        render()
    }

    /** The toggle's icon outside and inside edit mode. */
    fun setButtonIconData(@DrawableRes editIcon: Int, @DrawableRes doneIcon: Int) {
        this.editIcon = editIcon
        this.doneIcon = doneIcon
        render()
    }

    /** What the toggle announces while the rows' actions are hidden and while they are shown. */
    fun setButtonAccessibility(hiddenDescription: String, visibleDescription: String) {
        this.hiddenDescription = hiddenDescription
        this.visibleDescription = visibleDescription
        render()
    }

    fun setEditModeState(editMode: Boolean) {
        this.editMode = editMode
        render()
    }

    fun setIconButtonClickListener(listener: () -> Unit) {
        toggleListener = listener
    }

    private fun render() {
        bindings.forEach { it.actionButton.visibility = if (editMode) View.VISIBLE else View.GONE }
        toggle.text = if (editMode) doneText else editText
        val icon = if (editMode) doneIcon else editIcon
        if (icon != 0) toggle.setIconResource(icon)
        toggle.contentDescription = if (editMode) visibleDescription else hiddenDescription
    }

    companion object {
        /** A row's action button was pressed: the action gets the row's position in the list. */
        @JvmStatic
        fun handleClick(listView: EditableListView, action: (Int) -> Unit, row: View) {
            action(listView.rows.indexOfChild(row))
        }
    }
}
