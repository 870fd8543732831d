/*
 * Provides a ten-digit keypad plus a delete button that report presses through two nullable
 * callback properties. Construction inflates the layout, fetches all eleven buttons by ID, stores
 * them in PinKeyboardBinding and then wires the click listeners. The listeners read the callback
 * properties at click time, so callbacks assigned after construction still take effect. No digit
 * value is held in code: each digit press is parsed from the button's label text.
 * clearClickListeners detaches every button, and calling setUpClickListeners again reattaches
 * them.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import binding.PinKeyboardBinding
import uk.gov.ralvavo.ptcalc.R
import androidx.viewbinding.ViewBindings

class PinKeyboardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Called with the parsed digit on each digit press; while null, digit presses do nothing.
     */
    var onNumberEntered: ((Int) -> Unit)? = null

    /**
     * Called on each delete press; while null, delete presses do nothing.
     */
    var onDeleteClicked: (() -> Unit)? = null

    private val binding: PinKeyboardBinding

    init {
        // Inflating with attachToRoot true puts the buttons directly under this FrameLayout, so
        // the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.layout_pin_keyboard, this, true)
        // A missing ID throws a NullPointerException naming the resource; a view of the wrong type
        // fails the cast instead, including the delete key, which must be a MaterialButton.
        val pinKeyboard0 = ViewBindings.findChildViewById(this, R.id.pin_keyboard_0) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_keyboard_0)
            )
        val pinKeyboard1 = ViewBindings.findChildViewById(this, R.id.pin_keyboard_1) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_keyboard_1)
            )
        val pinKeyboard2 = ViewBindings.findChildViewById(this, R.id.pin_keyboard_2) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_keyboard_2)
            )
        val pinKeyboard3 = ViewBindings.findChildViewById(this, R.id.pin_keyboard_3) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_keyboard_3)
            )
        val pinKeyboard4 = ViewBindings.findChildViewById(this, R.id.pin_keyboard_4) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_keyboard_4)
            )
        val pinKeyboard5 = ViewBindings.findChildViewById(this, R.id.pin_keyboard_5) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_keyboard_5)
            )
        val pinKeyboard6 = ViewBindings.findChildViewById(this, R.id.pin_keyboard_6) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_keyboard_6)
            )
        val pinKeyboard7 = ViewBindings.findChildViewById(this, R.id.pin_keyboard_7) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_keyboard_7)
            )
        val pinKeyboard8 = ViewBindings.findChildViewById(this, R.id.pin_keyboard_8) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_keyboard_8)
            )
        val pinKeyboard9 = ViewBindings.findChildViewById(this, R.id.pin_keyboard_9) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_keyboard_9)
            )
        val pinKeyboardDelete = ViewBindings.findChildViewById(this, R.id.pin_keyboard_delete) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_keyboard_delete)
            )
        val keyboardBinding = PinKeyboardBinding()
        keyboardBinding.pinKeyboardRoot = this
        keyboardBinding.pinKeyboard0 = pinKeyboard0
        keyboardBinding.pinKeyboard1 = pinKeyboard1
        keyboardBinding.pinKeyboard2 = pinKeyboard2
        keyboardBinding.pinKeyboard3 = pinKeyboard3
        keyboardBinding.pinKeyboard4 = pinKeyboard4
        keyboardBinding.pinKeyboard5 = pinKeyboard5
        keyboardBinding.pinKeyboard6 = pinKeyboard6
        keyboardBinding.pinKeyboard7 = pinKeyboard7
        keyboardBinding.pinKeyboard8 = pinKeyboard8
        keyboardBinding.pinKeyboard9 = pinKeyboard9
        keyboardBinding.pinKeyboardDelete = pinKeyboardDelete
        binding = keyboardBinding
        // This call must come after binding is assigned, because setUpClickListeners reads the
        // buttons from it.
        setUpClickListeners()
    }

    /**
     * Each button keeps one click listener, so calling this again, for example after
     * clearClickListeners, replaces the listeners rather than adding more.
     */
    fun setUpClickListeners() {
        // One lambda serves all ten digits. A label of "7" parses to 7 and calls
        // onNumberEntered(7). A label that is not a plain integer, such as " 7" or "", gives null,
        // and the click is dropped silently.
        val onClickListener: (View) -> Unit = { view: View ->
            (view as Button).text.toString().toIntOrNull()?.let { onNumberEntered?.invoke(it) }
        }
        listOf(
            binding.pinKeyboard0 as Button,
            binding.pinKeyboard1 as Button,
            binding.pinKeyboard2 as Button,
            binding.pinKeyboard3 as Button,
            binding.pinKeyboard4 as Button,
            binding.pinKeyboard5 as Button,
            binding.pinKeyboard6 as Button,
            binding.pinKeyboard7 as Button,
            binding.pinKeyboard8 as Button,
            binding.pinKeyboard9 as Button
        ).forEach { view: View ->
            view.setOnClickListener(onClickListener)
        }
        (binding.pinKeyboardDelete as MaterialButton).setOnClickListener {
            // The property is read at click time, so a callback swapped in later is the one that
            // gets called.
            onDeleteClicked?.invoke()
        }
    }

    /**
     * GONE rather than INVISIBLE, so the button also takes no layout space; its click listener
     * stays attached.
     */
    fun hideDeleteButton() {
        (binding.pinKeyboardDelete as MaterialButton).visibility = View.GONE
    }

    fun showDeleteButton() {
        (binding.pinKeyboardDelete as MaterialButton).visibility = View.VISIBLE
    }

    /**
     * Removes the listeners from all ten digits and the delete key, so no press reaches either
     * callback until setUpClickListeners runs again. The callback properties themselves keep their
     * values.
     */
    fun clearClickListeners() {
        listOf(
            binding.pinKeyboard0 as Button,
            binding.pinKeyboard1 as Button,
            binding.pinKeyboard2 as Button,
            binding.pinKeyboard3 as Button,
            binding.pinKeyboard4 as Button,
            binding.pinKeyboard5 as Button,
            binding.pinKeyboard6 as Button,
            binding.pinKeyboard7 as Button,
            binding.pinKeyboard8 as Button,
            binding.pinKeyboard9 as Button,
            binding.pinKeyboardDelete as MaterialButton
        ).forEach { view -> view.setOnClickListener(null) }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
