package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.r0;

import animation.DefaultInterpolator;

import bitmaps.DrawableBitmaps;

import collections.ListFactory;

import colors.ColorResolver;

import confetti.ConfettiDefaults;
import confetti.ConfettiEmitter;

import dimens.DimensionUtils;

import drawables.DrawableResolver;

import formatting.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

import particles.BitmapParticleGenerator;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Lays out a single child and draws a semicircular monthly savings progress arc around it,
 * with ticks, start and end labels and, when the goal is exceeded, a goal label.
 */
public final class HtsMonthlyProgressArcLayout extends ViewGroup {
    public final RectF arcBounds = new RectF();
    public final RectF innerArcBounds = new RectF();
    public final Paint trackPaint;
    public final Paint markerPaint;
    public final Paint tickPaint;
    public final Paint textPaint;
    public final Paint exceededPaint;
    public final Paint defaultActivePaint;
    public final float strokeWidth = DimensionUtils.dpToPx(24);
    public final float labelOffset = strokeWidth + DimensionUtils.dpToPx(4);
    public boolean showConfetti;
    public ObjectAnimator confettiAnimator;
    public float goalExceededAngle;
    public ObjectAnimator goalExceededAnimator;
    public float progressStart;
    public float progressAngle;
    public ObjectAnimator progressAnimator;
    public float targetAngle;
    public int centerX;
    public int centerY;
    public float radius = DimensionUtils.dpToPx(102);
    public double savingsGoal;
    public boolean showSummary;
    public boolean showExceededArc;
    public Paint activePaint;
    public boolean showLabels;
    public double goal = 50;
    public double endLabelValue = 50;

    public enum ViewState {
        /** User has not yet set a savings goal. */
        GOAL_NOT_SET,
        /** User has set a savings goal but not yet met their monthly goal */
        GOAL_NOT_EXCEEDED,
        /** User has met their monthly goal */
        GOAL_MET,
        /** User has exceeded their monthly goal */
        GOAL_EXCEEDED,
    }

    public ViewState viewState = ViewState.GOAL_NOT_SET;

    public HtsMonthlyProgressArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        trackPaint = new Paint();
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(ColorResolver.getColor(context, R.color.hmrc_grey_3));
        trackPaint.setAntiAlias(true);

        markerPaint = new Paint();
        markerPaint.setStrokeWidth(strokeWidth);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setColor(ColorResolver.getColor(context, R.color.hmrc_grey_3));
        markerPaint.setAntiAlias(true);

        tickPaint = new Paint();
        tickPaint.setStrokeWidth(DimensionUtils.dpToPx(1));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(ColorResolver.getColor(context, uk.gov.ralvavo.components.R.color.hmrc_grey_1));
        tickPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.default_bold_body_text_size));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(ColorResolver.getColor(context, R.color.hmrc_black));
        textPaint.setAntiAlias(true);

        exceededPaint = new Paint();
        exceededPaint.setStrokeWidth(strokeWidth);
        exceededPaint.setStyle(Paint.Style.STROKE);
        exceededPaint.setColor(ColorResolver.getColor(context, uk.gov.ralvavo.components.R.color.hmrc_yellow));
        exceededPaint.setAntiAlias(true);

        defaultActivePaint = new Paint();
        defaultActivePaint.setStrokeWidth(strokeWidth);
        defaultActivePaint.setStyle(Paint.Style.STROKE);
        defaultActivePaint.setColor(ColorResolver.getColor(context, R.color.hts_purple));
        defaultActivePaint.setAntiAlias(true);

        // Initialise to the default paint.
        activePaint = defaultActivePaint;
        setWillNotDraw(false);
    }

    public static final int ZERO = 0;

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Centre the arc horizontally.
        float maxDimens = (float) (r - l);
        centerX = (int) (maxDimens * 0.5f);

        // The center Y position positions the circular cutout at the bottom of the view.

        // With labels shown, the radius fills half the width less the stroke.
        if (showLabels) {
            // With labels the radius follows the view width, replacing the 102dp default.
            radius = maxDimens * 0.5f - strokeWidth;
        }

        // Allow extra space for labels if visible. If showing goal exceeded styling then
        // leave extra height for the label.
        float labelOffset = showLabels && viewState == ViewState.GOAL_EXCEEDED
                ? textPaint.getFontSpacing()
                : DimensionUtils.dpToPx(16);
        // centerY sits a radius plus stroke plus label room below the top, so the semicircle fits
        // above it.
        centerY = (int) (radius + strokeWidth + labelOffset);

        // Should have exactly 1 child
        if (getChildCount() != 1) {
            throw new IllegalArgumentException("HtsMonthlyProgressArcLayout should have one child layout");
        }
        View child = getChildAt(ZERO);
        // A GONE child skips the rest, leaving arc bounds at their previous values.
        boolean consume = child.getVisibility() == View.GONE;

        // Ignore hidden views.
        if (consume) return;

        arcBounds.set(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );

        // The inner arc lies on the inner edge of the stroke, half a stroke in from radius.
        float innerRadius = radius - 0.5f * strokeWidth;
        innerArcBounds.set(
                centerX - innerRadius,
                centerY - innerRadius,
                centerX + innerRadius,
                centerY + innerRadius
        );

        // The single child fills the whole view.
        child.layout(0, 0, getWidth(), getHeight());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        int maxWidth = 0;
        int childState = 0;

        // Should have exactly one child.
        if (getChildCount() != 1)
            throw new IllegalArgumentException("HtsMonthlyProgressArcLayout should have one child layout");

        View child = getChildAt(0);
        measureChild(child, widthMeasureSpec, heightMeasureSpec);
        childState = View.combineMeasuredStates(childState, child.getMeasuredState());
        maxHeight = Math.max(ZERO, child.getMeasuredHeight());
        maxWidth = Math.max(ZERO, child.getMeasuredWidth());

        // Respect the suggested minimum size.
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());

        // Minimum height for the arc, with room for the child and labels when labels are shown.
        float getMinInnerHeight = DimensionUtils.dpToPx(12 * 16);
        // With labels, height must fit the child, one text line and 16dp, and at least 192dp.
        float minHeight = showLabels
                ? Math.max(DimensionUtils.dpToPx(12 * 16), child.getMeasuredHeight() + textPaint.getFontSpacing() + DimensionUtils.dpToPx(16))
                : getMinInnerHeight;

        // Account for the top padding, labels and arc radius.
        maxHeight = Math.max(maxHeight, (int) minHeight);

        // Never be shorter than the arc bounds less 16dp.
        int maxBounds = (int) Math.max(maxHeight, arcBounds.height() - DimensionUtils.dpToPx(16));
        setMeasuredDimension(
                View.resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
                View.resolveSizeAndState(maxBounds, heightMeasureSpec, childState << View.MEASURED_HEIGHT_STATE_SHIFT)
        );

        // Measure the child views given the height and width from this ViewGroup.
        child.measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY)
        );
    }

    /**
     * Updates the progress arc view with new target angle values
     *
     * @param userEnteredAmt       The progress which is entered by the user
     * @param savingsGoal          The savings goal set by the user
     * @param goal                 The maximum value of the arc, or null to use 50
     * @param showSummary          represents if the current view is showing in summary
     * @param showLabels           represents whether the labels should be shown or not
     */
    public final void updateProgress(double userEnteredAmt, double savingsGoal,
                               Double goal,
                               boolean showSummary,
                               boolean showLabels) {
        this.savingsGoal = savingsGoal;
        this.showSummary = showSummary;

        this.goal = goal != null ? goal : 50;

        this.showLabels = showLabels;

        /** This indicates if the user has not set any savings goal yet */
        boolean savingsGoalNotSet = this.savingsGoal == 0.0;

        /** This indicates if the entered progress has not exceeded the savings goal of the user for that month */
        boolean savingsGoalNotExceeded = userEnteredAmt <= this.savingsGoal;

        if (savingsGoalNotSet) {
            viewState = ViewState.GOAL_NOT_SET;
            // With no savings goal the arc is scaled against goal, e.g. 25 of 50 gives 50% and 90
            // degrees.
            setProgress((float) (userEnteredAmt / this.goal) * 100);
            targetAngle = progressAngle;

            activePaint = defaultActivePaint;
            endLabelValue = this.goal;
        } else if (savingsGoalNotExceeded) {
            boolean goalMet = userEnteredAmt == this.savingsGoal;
            viewState = goalMet
                    ? ViewState.GOAL_MET
                    : ViewState.GOAL_NOT_EXCEEDED;

            // Scaled against the savings goal, so reaching it fills the whole 180 degrees;
            // savingsGoal is nonzero in this branch.
            setProgress((float) (userEnteredAmt / this.savingsGoal) * 100);
            targetAngle = progressAngle;

            activePaint = exceededPaint;
            endLabelValue = this.savingsGoal;
        } else {
            viewState = ViewState.GOAL_EXCEEDED;
            // The savings goal takes up its share of the arc, e.g. goal 100 and savings goal 40
            // give 40% and 72 degrees.
            setProgress((float) (this.savingsGoal / this.goal) * 100);
            activePaint = exceededPaint;
            // The extra arc is the total percentage less the savings goal percentage, e.g. 70 of
            // 100 gives 70 - 40 = 30%, or 54 degrees.
            setGoalExceededProgress((float) (userEnteredAmt / this.goal) * 100 - progressStart);
            // targetAngle is the full angle covered, savings goal part plus exceeded part.
            targetAngle = progressAngle + goalExceededAngle;

            endLabelValue = this.goal;
        }
    }

    private final void setProgress(float percentage) {
        progressStart = percentage;
        // 1.8 degrees per percent maps 0-100% onto the 180 degree semicircle.
        setProgressAngle(percentage * 1.8f);

        // Any running animation is cancelled so it does not overwrite the angle just set.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        if (confettiAnimator != null) {
            confettiAnimator.cancel();
        }
    }

    /**
     * Kept so an ObjectAnimator can find this setter by name through reflection.
     */
    @Keep
    private final void setProgressAngle(float angle) {
        progressAngle = angle;
        invalidate();
    }

    private final void setGoalExceededProgress(float percentage) {
        setGoalExceededProgressAngle(percentage * 1.8f);

        if (goalExceededAnimator != null) {
            goalExceededAnimator.cancel();
        }

        if (confettiAnimator != null) {
            confettiAnimator.cancel();
        }
    }

    /**
     * Kept for reflective lookup by an ObjectAnimator.
     */
    @Keep
    private final void setGoalExceededProgressAngle(float angle) {
        goalExceededAngle = angle;
        invalidate();
    }

    /**
     * Kept for reflective lookup by an ObjectAnimator; the animated value is the angle the
     * confetti is emitted from.
     */
    @Keep
    private final void setConfettiProgress(float angle) {
        if (!showConfetti) return;

        List<Integer> colors = null;
        ViewGroup container = (ViewGroup) findViewById(uk.gov.ralvavo.components.R.id.container);

        // If the user has met their savings goal, we show yellow confetti
        if (viewState == ViewState.GOAL_MET) {
            // GOAL_MET is checked first, so a met goal always gets yellow confetti even at 180
            // degrees.
            colors = ListFactory.listOf(uk.gov.ralvavo.components.R.color.hmrc_yellow);
        } else if (targetAngle == 180f) {
            // A full arc shows confetti in the HTS colour
            colors = ListFactory.listOf(R.color.hts_purple);
        } else if (viewState == ViewState.GOAL_EXCEEDED) {
            // If the user has exceeded their savings goal, we show confetti in yellow and HTS colour
            colors = ListFactory.listOfAll(new Integer[]{R.color.hts_purple, uk.gov.ralvavo.components.R.color.hmrc_yellow});
        } else {
            // No confetti for other states that have not filled the arc.
            return;
        }

        int centerX = (int) (container.getWidth() * 0.5f);
        // Vertical offset of the emitter centre
        float overflow = DimensionUtils.dpToPx(16);
        // Vertical centre is set from the arc height plus a 16dp offset, not from the centerY
        // field.
        int centerY = (int) (overflow + arcBounds.height() * 0.5f);

        // Emit from just outside the middle of the arc stroke.
        float epdp = DimensionUtils.dpToPx(16);
        // The emitter radius is the middle of the stroke plus 16dp, so particles start just
        // outside the arc.
        float expRadius = epdp + (this.radius - strokeWidth * 0.5f);

        int startX = (int) pointX(expRadius, angle, centerX);
        int startY = (int) pointY(expRadius, angle, centerY);

        // The emission area is a single point, so all particles start from the same spot.
        r0 particleArea = new r0(startX, startY, startX, startY);
        Context getApplicationContext = getContext();

        List<Bitmap> getParticle = new ArrayList<>();
        // Each colour gets three dots of 2, 4 and 8 sizes, so two colours give six bitmaps.
        for (Integer i : colors) {
            int color = i;
            Bitmap bgBitmap = createDotBitmap(color, DimensionUtils.dpToPx(2));
            getParticle.add(bgBitmap);
            bgBitmap = createDotBitmap(color, DimensionUtils.dpToPx(4));
            getParticle.add(bgBitmap);
            bgBitmap = createDotBitmap(color, DimensionUtils.dpToPx(8));
            getParticle.add(bgBitmap);
        }

        BitmapParticleGenerator getBitmaps = new BitmapParticleGenerator(ZERO, getParticle);

        ConfettiEmitter builder = new ConfettiEmitter(getApplicationContext, getBitmaps, particleArea, container);
        builder.ttl = 375L;
        builder.velocityX = 0f;
        builder.velocityDeviationX = 0.75f;
        builder.velocityY = 0f;
        builder.velocityDeviationY = 0.75f;
        // The shared fade interpolator is created once and reused by later emitters.
        if (ConfettiDefaults.interpolator == null) {
            ConfettiDefaults.interpolator = new DefaultInterpolator(2);
        }
        builder.fadeInterpolator = ConfettiDefaults.interpolator;
        builder.initialRotation = 180;
        builder.rotationDeviation = 180;
        builder.acceleration = 0.00036f;
        builder.accelerationDeviation = 0.00018f;
        builder.targetVelocity = 0.36f;
        builder.targetVelocityDeviation = 0f;
        builder.emissionCount = 2;
        builder.emissionDuration = 0L;
        builder.animate();
    }

    /**
     * Get x position on the circle based on angle and radius
     *
     * @param radius  current radius
     * @param angle   current angle
     * @param centerX x position of the circle's center
     * @return position on x-axis
     */
    public static float pointX(float radius, float angle, int centerX) {
        // Adding 180 degrees makes angle 0 the left end of the arc; 90 is the top, since screen y
        // grows downward.
        double angleRadians = Math.toRadians(angle + 180f);
        double cos = Math.cos(angleRadians);
        float fRadius = (float) (cos * radius);
        return centerX + fRadius;
    }

    /**
     * Get y position on the circle based on angle and radius
     *
     * @param radius  current radius
     * @param angle   current angle
     * @param centerY y position of the circle's center
     * @return position on y-axis
     */
    public static float pointY(float radius, float angle, int centerY) {
        double angleRadians = Math.toRadians(angle + 180f);
        double sin = Math.sin(angleRadians);
        float fRadius = (float) (sin * radius);
        return centerY + fRadius;
    }

    /**
     * With labels the angle stays in 54-126 degrees, otherwise in 7.2-172.8, i.e. 4% to 96% of the
     * arc.
     */
    public final float clampAngle(float progressAngle) {
        // Clamp progress angle at the minimum and maximum.
        if (showLabels && progressAngle < 54) {
            return 54f;
        } else if (showLabels && progressAngle > 126) {
            return 126f;
        } else if (progressAngle < 7.2f) {
            return 7.2f;
        } else if (progressAngle > 172.8f) {
            return 172.8f;
        }

        // Return the progress angle for mid range values.
        return progressAngle;
    }

    /**
     * Draw the arcs, ticks and labels
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Ticks and labels are placed at the middle of the stroke.
        float drawRadius = radius - 0.5f * strokeWidth;

        // Draw the track arc first.
        canvas.drawArc(arcBounds, 180, 180, false, trackPaint);

        // Draw the end marker when the savings goal is below the arc maximum.
        if ((viewState == ViewState.GOAL_NOT_EXCEEDED || viewState == ViewState.GOAL_MET) && savingsGoal < goal) {
            canvas.drawArc(
                    arcBounds,
                    340,
                    20,
                    false,
                    markerPaint
            );
        }

        // Draw the progress arc for the enterable range.
        canvas.drawArc(arcBounds, 180, progressAngle, false, activePaint);

        // Draw the end tick when the goal has not been exceeded.
        if (viewState == ViewState.GOAL_NOT_EXCEEDED) {
            drawTick(canvas, drawRadius, strokeWidth, progressAngle);
        }

        // Draw the arc goal exceeded portion of the arc.
        if (viewState == ViewState.GOAL_EXCEEDED && (showExceededArc || !showSummary)) {
            // Start from 180 (9 o'clock) plus the progress and draw in the default colour.
            canvas.drawArc(
                    arcBounds,
                    180 + progressAngle,
                    goalExceededAngle,
                    false,
                    defaultActivePaint
            );

            // Label positions
            float labelStartX = ZERO;
            float labelStartY = ZERO;

            // Small angles use a larger horizontal offset for the goal label.
            float labelLeftOffset = progressAngle < 90 && showLabels
                    ? DimensionUtils.dpToPx(54) * 2.5f
                    : progressAngle < 90 && !showLabels ? DimensionUtils.dpToPx(54) : DimensionUtils.dpToPx(32);
            float labelEndOffset = DimensionUtils.dpToPx(32);
            float labelStart = progressAngle;

            // The label angle is clamped so the text has enough space to render on-screen.
            float clampedAngle = labelStart;

            if (viewState == ViewState.GOAL_EXCEEDED) {
                // The clamp keeps the goal label on screen near the ends; the tick below uses the
                // unclamped angle.
                labelStartX = pointX(drawRadius + labelLeftOffset, clampAngle(clampedAngle), centerX);
                labelStartY = pointY(drawRadius + labelEndOffset, clampAngle(clampedAngle), centerY);

                // labelOffset is passed as the tick length, reaching past the stroke.
                drawTick(canvas, drawRadius, labelOffset, clampedAngle);
                canvas.drawText(
                        AmountFormatter.format(savingsGoal, false),
                        labelStartX,
                        labelStartY,
                        textPaint
                );
            }
        }

        // The goal label value to show at the end of the arc. Enterable range or exceeded range.
        double goalLabel = endLabelValue;

        // Draw the inner grey arc.
        canvas.drawArc(
                innerArcBounds,
                180,
                180,
                false,
                tickPaint
        );

        // Start of x-axis
        { // Draw left tick
            canvas.drawLine(
                    centerX - drawRadius,
                    centerY,
                    centerX - drawRadius - labelOffset,
                    centerY,
                    tickPaint
            );

            // Draw right tick
            canvas.drawLine(
                    centerX + drawRadius,
                    centerY,
                    centerX + drawRadius + labelOffset,
                    centerY,
                    tickPaint
            );
        }

        // Draw the labels if shown
        if (showLabels) {
            // Translate the start label backwards so it is under the arc
            String startLabel = AmountFormatter.format(0.0, false);
            canvas.drawText(
                    startLabel,
                    centerX - drawRadius - strokeWidth,
                    centerY + textPaint.getFontSpacing(),
                    textPaint
            );

            // Shift the end label left so it sits under the arc.
            float endTextWidth = DimensionUtils.dpToPx(16);

            String endLabel = AmountFormatter.format(goalLabel, false);
            canvas.drawText(
                    endLabel,
                    centerX + drawRadius - strokeWidth - endTextWidth,
                    centerY + textPaint.getFontSpacing(),
                    textPaint
            );
        } else {
            // Draw the start label to the left of the arc
            String startLabel = AmountFormatter.format(ZERO, false);
            canvas.drawText(
                    startLabel,
                    centerX - drawRadius - DimensionUtils.dpToPx(54),
                    centerY,
                    textPaint
            );

            String endLabel = AmountFormatter.format(goalLabel, false);

            // Draw the end label to the right of the arc
            canvas.drawText(
                    endLabel,
                    centerX + drawRadius + DimensionUtils.dpToPx(32),
                    centerY,
                    textPaint
            );
        }
    }

    /**
     * Draw a radial tick of the given length at the given angle.
     */
    public final void drawTick(Canvas canvas, float drawRadius, float strokeWidth, float angle) {
        float x = pointX(drawRadius, angle, centerX);
        float y = pointY(drawRadius, angle, centerY);
        float endX = pointX(drawRadius + strokeWidth, angle, centerX);
        float endY = pointY(drawRadius + strokeWidth, angle, centerY);
        canvas.drawLine(x, y, endX, endY, tickPaint);
    }

    /**
     * Creates a dot bitmap tinted with the given colour resource and diameter.
     */
    public final Bitmap createDotBitmap(int resource, float diameter) {
        Resources resources = getResources();
        Drawable resourceDrawableThemed = DrawableResolver.getDrawable(resources, R.drawable.dot, null);
        Context context = getContext();
        resourceDrawableThemed.setTint(
                ColorResolver.getColor(context, resource)
        );
        return DrawableBitmaps.toBitmap(
                resourceDrawableThemed,
                (int) diameter,
                (int) diameter
        );
    }
}
