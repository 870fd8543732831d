/*
 * Draws an animated ring that shows how the sum of net income and tax splits between the two. Both
 * arcs start at the top of the circle. A first animation sweeps the arc colour clockwise round the
 * full ring, and when it ends a second animation paints the background colour anticlockwise over
 * the tax share, which leaves only the net share coloured. The animations write firstSweep and
 * secondSweep, which onDraw reads, and onSizeChanged must set arcBounds before any draw.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import uk.gov.ralvavo.components.R
import uk.gov.ralvavo.ptcalc.R as AppR

class TaxCalculatorDonutChartView(
        context: Context,
        attrs: AttributeSet?
) : View(context, attrs, 0) {
    private val strokeWidth = context.resources.getDimension(R.dimen.margin_standard)
    /**
     * Canvas angles run clockwise from three o'clock, so 270 degrees is the top of the ring.
     */
    private val startAngle = 270f
    @ColorInt
    private val arcColor: Int
    @ColorInt
    private val backgroundColor: Int

    private var arcBounds: RectF? = null
    private val arcPaint: Paint
    private val backgroundPaint: Paint
    /**
     * Both sweeps are in degrees: firstSweep grows from 0 to 360, and secondSweep goes from 0 down
     * to minus the tax angle, where the sign makes it run anticlockwise.
     */
    private var firstSweep = 0f
    private var secondSweep = 0f

    init {
        // Each colour falls back to a resource colour when the attribute is unset, and recycle
        // runs in finally so the attributes are released even if reading one fails.
        val attributes = context.theme.obtainStyledAttributes(attrs, AppR.styleable.TaxCalculatorDonutChartView, 0, 0)
        try {
            arcColor = attributes.getColor(AppR.styleable.TaxCalculatorDonutChartView_arcColor, ContextCompat.getColor(context, R.color.donutChartArcColor))
            backgroundColor = attributes.getColor(AppR.styleable.TaxCalculatorDonutChartView_backgroundColor, ContextCompat.getColor(context, R.color.hmrc_always_white))
        } finally {
            attributes.recycle()
        }

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@TaxCalculatorDonutChartView.strokeWidth
            color = backgroundColor
        }

        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@TaxCalculatorDonutChartView.strokeWidth
            color = arcColor
        }
    }

    fun startAnimation(netIncome: Float, taxAmount: Float) {
        // The system animator duration scale, which defaults to 1, stretches both phases: at 0.5
        // they take 300 ms and 150 ms, and at 0 they take no time.
        val scale = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        val animation = Value1ArcAnimation().apply {
            duration = (600 * scale).toLong()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    // The tax share as a percentage, multiplied by 3.6, gives degrees: net 30000
                    // and tax 10000 give 25 percent, so the arc is 90 degrees.
                    val alpha = (100f / (netIncome + taxAmount) * taxAmount * 3.6).toFloat()
                    val animation = Value2ArcAnimation(alpha)
                    animation.duration = (300 * scale).toLong()
                    // This call resolves to View.startAnimation(Animation), not to the two-float
                    // method, so the second phase starts once and the sequence does not recurse.
                    startAnimation(animation)
                }

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationStart(animation: Animation?) {}
            })
        }
        startAnimation(animation)
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            canvas.drawArc(arcBounds!!, startAngle, firstSweep, false, arcPaint)
            // Drawn after the coloured arc so that the background-coloured arc covers the tax
            // portion of the ring.
            canvas.drawArc(arcBounds!!, startAngle, secondSweep, false, backgroundPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = suggestedMinimumWidth
        // Width resolves the suggested minimum against the parent's spec, and height then asks for
        // that resolved width, which gives a square view when the parent allows it.
        val widthSpec = View.resolveSizeAndState(desiredWidth, widthMeasureSpec, 1)
        val heightSpec = View.resolveSizeAndState(View.MeasureSpec.getSize(widthSpec), heightMeasureSpec, 0)
        setMeasuredDimension(widthSpec, heightSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Uses the shorter side and insets by half the stroke so the stroke stays inside the view:
        // w 200, h 300 and stroke 16 give a rectangle from 8 to 192.
        val bounds = Math.min(w, h)
        val radius = strokeWidth / 2
        arcBounds = RectF(radius, radius, bounds - radius, bounds - radius)
        arcBounds!!.offsetTo(radius, radius)
    }

    inner class Value1ArcAnimation : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            // A full circle scaled by the animation's progress, with a layout request made on
            // every frame.
            firstSweep = 360 * interpolatedTime
            requestLayout()
        }
    }

    inner class Value2ArcAnimation(private val targetSweep: Float) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            // The negative factor makes this arc run anticlockwise from the top, reaching the full
            // tax angle at the end.
            secondSweep = targetSweep * -1 * interpolatedTime
            requestLayout()
        }
    }
}
