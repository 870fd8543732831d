/*
 * Shows a centred horizontal row of six PIN indicator images that callers mark filled or empty by
 * count and can shake together. The init block inflates the layout and looks up each of the six
 * ImageViews by ID. It stores them, with this view as root, in a ComponentContainer that the other
 * methods read back by casting. setFilledCount and shake both build the same list in the order 0
 * to 5. So the position that decides fill state is the same index passed to each view's animation
 * listener.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.pin.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.view.animation.AnimationUtils
import java.util.concurrent.atomic.AtomicBoolean
import container.ComponentContainer
import solsabex.SolsaBexAnimationListener
import uk.gov.ralvavo.ptcalc.R
import androidx.viewbinding.ViewBindings

class SolsaBexView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding: ComponentContainer

    init {
        // With attachToRoot set to true, the layout's children are added directly under this
        // LinearLayout, which is why the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.layout_pin_indicator, this, true)
        // If the layout lacks this ID, construction throws a NullPointerException naming the
        // resource; a view of another type under the ID fails the cast instead.
        val solsaBex0 = ViewBindings.findChildViewById(this, R.id.pin_indicator_0) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_indicator_0)
            )
        val solsaBex1 = ViewBindings.findChildViewById(this, R.id.pin_indicator_1) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_indicator_1)
            )
        val solsaBex2 = ViewBindings.findChildViewById(this, R.id.pin_indicator_2) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_indicator_2)
            )
        val solsaBex3 = ViewBindings.findChildViewById(this, R.id.pin_indicator_3) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_indicator_3)
            )
        val solsaBex4 = ViewBindings.findChildViewById(this, R.id.pin_indicator_4) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_indicator_4)
            )
        val solsaBex5 = ViewBindings.findChildViewById(this, R.id.pin_indicator_5) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.pin_indicator_5)
            )
        val container = ComponentContainer()
        container.solsaBexRoot = this
        container.solsaBex0 = solsaBex0
        container.solsaBex1 = solsaBex1
        container.solsaBex2 = solsaBex2
        container.solsaBex3 = solsaBex3
        container.solsaBex4 = solsaBex4
        container.solsaBex5 = solsaBex5
        binding = container
        // These are set after inflation, so they replace any orientation or gravity given through
        // attrs.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Index i gets the full drawable when i < filledCount. For example, filledCount 2 fills
     * indices 0 and 1 and empties 2 to 5; zero or a negative count empties all six, and 6 or more
     * fills all six.
     */
    fun setFilledCount(filledCount: Int) {
        val pinIndicators = listOf(
            binding.solsaBex0 as ImageView,
            binding.solsaBex1 as ImageView,
            binding.solsaBex2 as ImageView,
            binding.solsaBex3 as ImageView,
            binding.solsaBex4 as ImageView,
            binding.solsaBex5 as ImageView
        )
        pinIndicators.forEachIndexed { index, view ->
            view.setImageResource(
                if (index < filledCount) {
                    R.drawable.ic_pin_indicator_full
                } else {
                    R.drawable.ic_pin_indicator_empty
                }
            )
        }
    }

    fun shake(onShakeFinished: () -> Unit) {
        // A fresh flag per call means each shake call can fire its own onShakeFinished, even if an
        // earlier shake is still running.
        val shakeFinishedFlag = AtomicBoolean(false)
        // Shared by all indicators so that onShakeFinished runs only once
        val callback = {
            if (shakeFinishedFlag.compareAndSet(false, true)) {
                onShakeFinished()
            }
        }
        listOf(
            binding.solsaBex0 as ImageView,
            binding.solsaBex1 as ImageView,
            binding.solsaBex2 as ImageView,
            binding.solsaBex3 as ImageView,
            binding.solsaBex4 as ImageView,
            binding.solsaBex5 as ImageView
        ).forEachIndexed { index, imageView ->
            val shakeAnimation = AnimationUtils.loadAnimation(imageView.context, R.anim.pin_indicator_shake)
            // Each view loads its own Animation instance, so each one can carry a separate
            // listener.
            shakeAnimation.apply {
                // The listener receives the shared callback along with this view, the ImageView
                // and its position 0 to 5.
                setAnimationListener(SolsaBexAnimationListener(callback, this@SolsaBexView, imageView, index))
            }
            // All six animations are started one after another in the same loop, so they run
            // together.
            imageView.startAnimation(shakeAnimation)
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
