package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class AnimatedPieIconView extends View {
    public RectF arcBounds = new RectF();
    public float sweepAngle;
    public Paint piePaint;

    /**
     * @param context The [Context] the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public AnimatedPieIconView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF bounds = this.arcBounds;
        float sweep = this.sweepAngle;
        Paint paint = this.piePaint;
        // piePaint stays null until setFillColor runs, so drawing before a colour is set fails
        // here.
        Intrinsics.checkNotNull(paint);
        // Start angle 270 degrees is straight up (12 o'clock) in Android's
        // clockwise-from-3-o'clock convention, so the arc grows clockwise from the top.
        canvas.drawArc(bounds, 270.0F, sweep, false, paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is resolved first; the height is then resolved from that measured width, so the
        // view asks to be square within the parent's constraints.
        int widthNewMeasureSpec = View.resolveSizeAndState(this.getSuggestedMinimumWidth(), widthMeasureSpec, 1);
        this.setMeasuredDimension(widthNewMeasureSpec, View.resolveSizeAndState(View.MeasureSpec.getSize(widthNewMeasureSpec), heightMeasureSpec, 0));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        int size = Math.min(w, h);
        // Integer division: for size 101 the stroke is 50, not 50.5. A stroke of half the size
        // with bounds inset by a quarter fills the square as a solid disc.
        float strokeWidth = size / 2;
        Paint paint = this.piePaint;
        // Paint may not exist yet if the size changes before setFillColor; a later setFillColor
        // makes a fresh Paint sized from the current view size.
        if (paint != null) {
            paint.setStrokeWidth(strokeWidth);
        }

        // The stroke is centred on the arc, so inset the bounds by half the stroke width
        float strokePadding = strokeWidth / (float)2;
        float left = strokePadding;
        float top = strokePadding;
        // For size 100: stroke 50, padding 25, so bounds run from 25 to 75 on both axes.
        float right = (float)size - strokePadding;
        float bottom = right;
        RectF bounds = new RectF(left, top, right, bottom);
        bounds.offsetTo(left, top);
        this.arcBounds = bounds;
    }

    /**
     * Replaces the Paint each time, carrying over the stroke width derived from the current size.
     */
    public final void setFillColor(int color) {
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(Math.min(this.getWidth(), this.getHeight()) / 2);
        this.piePaint = paint;
    }
}
