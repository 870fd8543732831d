/*
 * Shows onboarding slides in a RecyclerView and passes their button presses to a collector through
 * a flow. The owner assigns the slides list, and each bind fills a slide's button text, body text
 * and image from its resource ids. Every button click pushes a Unit into a channel, which is read
 * as slideEventFlow. When the device is in landscape with an enlarged font, binding also rebuilds
 * the slide's ConstraintLayout so the image, title and body stack vertically, applying the new
 * constraints after the next layout pass.
 */
package uk.gov.ralvavo.ptcalc.presentation.navigation

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import uk.gov.ralvavo.components.R
import uk.gov.ralvavo.ptcalc.databinding.LayoutNavigationOnboardingSlideBinding
import uk.gov.ralvavo.ptcalc.presentation.navigation.NavigationOnboardingViewModel.NavigationOnboardingSlide

class NavigationOnboardingAdapter : RecyclerView.Adapter<ViewHolder>() {

    // emits whenever the button of a slide is clicked
    private val slideEvents = Channel<Unit>()
    /**
     * Channel() has no buffer, so trySend succeeds only while a collector is suspended waiting.
     * Clicks made with no active collector are dropped, and receiveAsFlow hands each click to just
     * one collector.
     */
    val slideEventFlow = slideEvents.receiveAsFlow()

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh.
     * getItemCount and binding read whatever list is current.
     */
    var slides: List<NavigationOnboardingSlide> = listOf()

    override fun getItemCount(): Int = slides.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return NavigationOnboardingSlideViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // NavigationOnboardingSlideViewHolder.
        val binding = (holder as NavigationOnboardingSlideViewHolder).binding

        // Populate the text views and set up click listeners
        val slide = slides[position]
        binding.actionButton.setText(slide.buttonText)
        binding.bodyText.setText(slide.subHeading)
        binding.actionButton.setOnClickListener {
            slideEvents.trySend(Unit)
        }
        binding.slideImage.setImageResource(slide.image)
        binding.slideImage.contentDescription = binding.root.context.getString(slide.imageDescription)

        // Do constraints on onboarding slides
        val isLandscape = binding.root.resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE
        // A fontScale above 1, for example 1.3, counts as large. A scale of exactly 1.0 or smaller
        // leaves the inflated constraints untouched.
        val isLargeFont = binding.root.resources.configuration.fontScale > 1
        if (isLandscape && isLargeFont) {
            val constraintSet = ConstraintSet()
            // Cloning copies rootLayout's current constraints, so only the ones changed below
            // differ when the set is applied.
            constraintSet.clone(binding.rootLayout)

            // Image view
            constraintSet.connect(R.id.image, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(R.id.image, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.connect(R.id.image, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.clear(R.id.image, ConstraintSet.BOTTOM)
            constraintSet.setVerticalBias(R.id.image, 0.5f)

            // First Text View
            constraintSet.connect(
                R.id.title_text,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            constraintSet.connect(
                R.id.title_text,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            // The title hangs below the image, separated by the tax_overview_margin dimension,
            // with its bottom left free.
            constraintSet.connect(
                R.id.title_text,
                ConstraintSet.TOP,
                R.id.image,
                ConstraintSet.BOTTOM,
                binding.root.resources.getDimensionPixelSize(R.dimen.tax_overview_margin)
            )
            constraintSet.clear(R.id.title_text, ConstraintSet.BOTTOM)
            constraintSet.setVerticalBias(R.id.title_text, 0.8f)

            // Second Text View
            constraintSet.connect(
                R.id.body_text,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            constraintSet.connect(
                R.id.body_text,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            constraintSet.connect(
                R.id.body_text,
                ConstraintSet.TOP,
                R.id.title_text,
                ConstraintSet.BOTTOM,
                binding.root.resources.getDimensionPixelSize(R.dimen.ptcalc_dimen_8)
            )
            // Pinning the body to both the title and the parent bottom, each with ptcalc_dimen_8,
            // constrains it on both sides, so the 0.5 bias centres it in the space left over.
            constraintSet.connect(
                R.id.body_text,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                binding.root.resources.getDimensionPixelSize(R.dimen.ptcalc_dimen_8)
            )
            constraintSet.setVerticalBias(R.id.body_text, 0.5f)

            // Apply the constraints after a pass
            binding.rootLayout.post {
                constraintSet.applyTo(binding.rootLayout)
            }
        }
    }

    class NavigationOnboardingSlideViewHolder(val binding: LayoutNavigationOnboardingSlideBinding) : ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): NavigationOnboardingSlideViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the item view to its parent
                // itself.
                val binding = LayoutNavigationOnboardingSlideBinding.inflate(layoutInflater, parent, false)
                return NavigationOnboardingSlideViewHolder(binding)
            }
        }
    }

}
