package uk.gov.ralvavo.components.molecule.donut;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Design-system donut chart of three values, drawn clockwise from the top in the order given.
 */
public class DonutChartView extends View {
    private static final int[] COLOURS = {0xFF1D70B8, 0xFF00703C, 0xFFF47738};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final float[] values = new float[3];
    private boolean animate;

    public DonutChartView(Context context) {
        this(context, null);
    }

    public DonutChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public float[] getValues() {
        return values.clone();
    }

    /** The third segment's share of the whole chart, in percent (0 for an empty chart). */
    public float getValue3Percent() {
        float total = values[0] + values[1] + values[2];
        return total <= 0f ? 0f : 100f * values[2] / total;
    }

    /** Sets the three segments; animate asks for the chart to be drawn in. */
    public void setValues(float first, float second, float third, boolean animate) {
        values[0] = first;
        values[1] = second;
        values[2] = third;
        this.animate = animate;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = values[0] + values[1] + values[2];
        if (total <= 0f) {
            return;
        }
        float stroke = Math.min(getWidth(), getHeight()) / 6f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        float start = -90f;
        for (int i = 0; i < values.length; i++) {
            float sweep = 360f * values[i] / total;
            paint.setColor(COLOURS[i]);
            canvas.drawArc(bounds, start, sweep, false, paint);
            start += sweep;
        }
    }
}
