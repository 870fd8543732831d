/*
 * Binds onboarding slides, each an OnboardingSlideViewModel, to the one registered slide layout.
 * For each slide it sets the binding's view model, gives both buttons an OnboardingClickListener
 * that also receives the adapter, the items and the binding, and labels the primary button finish
 * on the last slide and next elsewhere. The compactLayout and tabletLayout flags are read at bind
 * time to show a tinted background and rewrite constraints, so they affect only slides bound after
 * they are set.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import uk.gov.ralvavo.components.R
import uk.gov.ralvavo.ptcalc.databinding.LayoutOnboardingSlideBinding
import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.SimpleBindingAdapter
import uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview.`SimpleBindingAdapter$ViewType`
import unnamed.OnboardingClickListener

class OnboardingAdapter(
    val callback: OnboardingCallback
) : SimpleBindingAdapter<Any?, ViewDataBinding>(
    listOf(
        `SimpleBindingAdapter$ViewType`(uk.gov.ralvavo.ptcalc.R.layout.layout_onboarding_slide, OnboardingSlideViewModel::class.java)
    )
) {

    /**
     * When true, shows the tinted background and rewrites the slide's constraints; tabletLayout
     * then picks which rewrite.
     */
    var compactLayout = false

    /** The slides shown: the adapter's items, replaced (and redrawn) as a whole. */
    @Suppress("UNCHECKED_CAST")
    var viewModels: List<Any?>
        get() = items as List<Any?>
        set(value) = setItems(value)
    /**
     * On its own this only shows the background; constraints change only when compactLayout is
     * also true.
     */
    var tabletLayout = false

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        when (binding) {
            is LayoutOnboardingSlideBinding -> {
                // The cast holds because this slide type is the only view type registered with the
                // base adapter.
                val viewModel = items[position] as OnboardingSlideViewModel
                val context = binding.scrollingBackground.context
                binding.viewModel = viewModel

                // The two listeners differ only in their first argument, 0 here and 1 for the
                // secondary button.
                binding.primaryButton.setOnClickListener(
                    OnboardingClickListener(
                        0,
                        position,
                        this,
                        items,
                        binding
                    )
                )

                // With three slides, positions 0 and 1 read next and position 2, the lastIndex,
                // reads finish.
                binding.primaryButton.setText(if (position == items.lastIndex) R.string.hts_onboarding_finish else R.string.hts_onboarding_next)

                binding.secondaryButton.setOnClickListener(
                    OnboardingClickListener(
                        1,
                        position,
                        this,
                        items,
                        binding
                    )
                )

                binding.scrollingBackground.visibility = if (compactLayout || tabletLayout) View.VISIBLE else View.GONE
                // Image and tint are set only when shown; the tint colour comes from the slide's
                // colorRes.
                if (binding.scrollingBackground.visibility == View.VISIBLE) {
                    binding.scrollingBackground.setImageResource(R.drawable.ic_onboarding_background)
                    binding.scrollingBackground.setColorFilter(ActivityCompat.getColor(context, viewModel.colorRes))
                }

                // Without compactLayout the layout's own constraints are left as they are.
                if (compactLayout) {
                    if (tabletLayout) {
                        // Re-anchor the scroll view vertically between its neighbours
                        binding.guideline?.setGuidelinePercent(0.0f)
                        // Cloning copies the current constraints, so only those cleared and
                        // reconnected below change.
                        val cs = ConstraintSet()
                        cs.clone(binding.rootLayout)
                        cs.clear(R.id.scrollView, ConstraintSet.TOP)
                        cs.clear(R.id.scrollView, ConstraintSet.BOTTOM)
                        cs.clear(R.id.scrollView, ConstraintSet.END)
                        cs.connect(R.id.scrollView, ConstraintSet.TOP, R.id.iconImage, ConstraintSet.BOTTOM)
                        cs.connect(R.id.scrollView, ConstraintSet.BOTTOM, R.id.space, ConstraintSet.TOP)
                        cs.connect(R.id.scrollView, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        cs.connect(R.id.scrollView, ConstraintSet.TOP, R.id.iconImage, ConstraintSet.BOTTOM, 0)
                        cs.connect(R.id.scrollView, ConstraintSet.BOTTOM, R.id.space, ConstraintSet.TOP, 0)
                        // Linking iconImage and space back to the scroll view makes the three a
                        // vertical chain, which needs constraints in both directions.
                        cs.connect(R.id.iconImage, ConstraintSet.BOTTOM, R.id.scrollView, ConstraintSet.TOP, 0)
                        cs.connect(R.id.space, ConstraintSet.TOP, R.id.scrollView, ConstraintSet.BOTTOM, 0)
                        cs.applyTo(binding.rootLayout)
                    } else {
                        val cs = ConstraintSet()
                        cs.clone(binding.rootLayout)
                        // The image is freed from its vertical anchors and re-pinned below
                        // iconImage with the dimension's top margin.
                        cs.clear(R.id.image, ConstraintSet.TOP)
                        cs.clear(R.id.image, ConstraintSet.BOTTOM)
                        // A bias of 0.7 puts 70% of the free vertical space above the scroll view
                        // and 30% below.
                        cs.setVerticalBias(R.id.scrollView, 0.7f)
                        cs.connect(R.id.image, ConstraintSet.TOP, R.id.iconImage, ConstraintSet.BOTTOM, context.resources.getDimensionPixelSize(R.dimen.onboarding_image_top_margin))
                        cs.applyTo(binding.rootLayout)
                    }
                }
            }
        }
    }
}
