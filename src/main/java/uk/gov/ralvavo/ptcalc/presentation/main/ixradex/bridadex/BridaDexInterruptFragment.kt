/*
 * Shows a two-button screen inside a frame layout and passes layout events and button taps to
 * separate listener objects, each built with this fragment so it can call back into it. Navigation
 * follows destination events from the view model: BACK pops the back stack, and any other
 * destination navigates by its action id. The fragment also builds a confetti manager whose
 * particles are pink star bitmaps in two sizes. It clears the view model's confetti-shown flag
 * when the fragment was restarted for a configuration change.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettiManager
import dagger.hilt.android.AndroidEntryPoint
import extensions.autoCleared
import display.dpToPx
import app.bridadex.BridaDexButtonListener
import app.bridadex.BridaDexLayoutListener
import app.bridadex.BridaDexViewModel
import app.bridadex.BridaDexViewModelFactory
import app.events2.OneShot
import javax.inject.Inject
import app.savings.ProgressState
import uk.gov.ralvavo.components.R as ComponentsR
import uk.gov.ralvavo.ptcalc.R
import app.databinding.FrameButtonsBinding

@AndroidEntryPoint
internal class BridaDexInterruptFragment : Hilt_BridaDexInterruptFragment() {
    @Inject
    lateinit var viewModelFactory: BridaDexViewModelFactory

    val viewModel: BridaDexViewModel by viewModels { viewModelFactory }
    var binding: FrameButtonsBinding by autoCleared()

    override fun onInitialScreenView() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FrameButtonsBinding.inflate(inflater, container, false)

        // The layout listener is attached before the root is returned, so it sees the first layout
        // pass of the frame.
        binding.frameLayout.viewTreeObserver.addOnGlobalLayoutListener(
            BridaDexLayoutListener(this),
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared only after a configuration-change restart; an ordinary resume leaves
        // it as it was.
        if (wasRestartedForConfigChange) {
            viewModel.confettiShown = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each delivered event is unwrapped with take(); a null result falls to the else branch,
        // where the safe calls skip navigation.
        viewModel.destination.observe(viewLifecycleOwner) { event ->
            val destination = (event as OneShot).take() as `BridaDexInterruptViewModel$Destination`?
            when (destination) {
                `BridaDexInterruptViewModel$Destination`.BACK -> {
                    findNavController().navigateUp()
                }
                else -> {
                    // A destination without an action id also leaves navigation untouched.
                    destination?.destinationId?.let { actionId ->
                        findNavController().navigate(actionId, null, null)
                    }
                }
            }
        }

        // One listener class serves both buttons; the index tells it which button was tapped, 0
        // for primary and 1 for secondary.
        binding.primaryButton.setOnClickListener(
            BridaDexButtonListener(
                this,
                0,
            ),
        )
        binding.secondaryButton.setOnClickListener(
            BridaDexButtonListener(
                this,
                1,
            ),
        )
    }

    /**
     * With one colour in the list, flatMap yields two bitmaps: a 6dp star and an 8dp star.
     */
    fun createConfettiManager(
        container: ConfettiSource,
        layout: FrameLayout,
    ): ConfettiManager {
        // Each colour contributes one small and one large star
        val starColors = listOf(ComponentsR.color.hmrc_pink)
            .flatMap { listOf(createStarBitmap(it, 6f), createStarBitmap(it, 8f)) }

        return ConfettiManager(
            requireContext(),
            ProgressState(1, starColors),
            container,
            layout,
        ).apply {
            setNumInitialCount(6)
            setInitialRotation(180, 180)
        }
    }

    private fun createStarBitmap(
        @ColorRes colorRes: Int,
        sizeDp: Float,
    ): Bitmap {
        // The !! throws if the star drawable cannot be loaded.
        val drawable =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.hts_confetto_star,
                null,
            )!!.apply {
                setTint(ContextCompat.getColor(requireContext(), colorRes))
            }
        // The pixel size is truncated by toInt, so 10.5 becomes 10, and the bitmap is square.
        return drawable.toBitmap(sizeDp.dpToPx().toInt(), sizeDp.dpToPx().toInt())
    }
}
