package uk.gov.ralvavo.ptcalc.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import uk.gov.ralvavo.ptcalc.domain.PieceOfPie;
import uk.gov.ralvavo.ptcalc.interfaces.PieListener;
import uk.gov.ralvavo.ptcalc.utils.Polygon;

/**
 * Draws a pie chart of PieceOfPie segments, each sized by its percent (a 0 to 1 fraction) and
 * filled with its colour, clockwise from twelve o'clock. A selected segment is drawn pulled out
 * from the centre. Below the pie a legend shows the described segment's name, amount, share and
 * description. Tapping a segment hands it to the listener, or selects and describes it when there
 * is no listener.
 */
public class PieView extends View
{
	/** Points per segment outline used for hit-testing. */
	private static final int ARC_STEPS = 24;

	/** Segments to draw. */
	private List<PieceOfPie> pieces = new ArrayList<PieceOfPie>();

	/** Told when a segment is tapped; may be null. */
	private PieListener listener;

	/** Amount format for the legend. */
	private NumberFormat nf;

	/** Percentage format for the legend. */
	private NumberFormat pf;

	/** Segment shown in the legend, or null. */
	private PieceOfPie described;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();

	public PieView(final Context context)
	{
		super(context);
		setup();
	}

	public PieView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		setup();
	}

	private void setup()
	{
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
	}

	/**
	 * Pass the data to draw.
	 * @param pieces segments
	 * @param listener segment tap listener, or null
	 * @param nf amount format for the legend
	 * @param pf percentage format for the legend
	 */
	public void update(final List<PieceOfPie> pieces, final PieListener listener, final NumberFormat nf, final NumberFormat pf)
	{
		this.pieces = pieces;
		this.listener = listener;
		this.nf = nf;
		this.pf = pf;
		this.described = null;
		invalidate();
	}

	/**
	 * Show a segment in the legend.
	 * @param piece segment
	 */
	public void showDescription(final PieceOfPie piece)
	{
		this.described = piece;
		invalidate();
	}

	@Override
	protected void onDraw(final Canvas canvas)
	{
		super.onDraw(canvas);

		final float lineHeight = textPaint.getFontSpacing();
		final List<String> legend = getLegend();
		final float legendHeight = legend.isEmpty() ? 0f : (legend.size() + 0.5f) * lineHeight;

		final float width = getWidth();
		final float height = getHeight() - legendHeight;
		final float radius = (Math.min(width, height) / 2f) * 0.85f;
		if (radius <= 0)
		{
			return;
		}
		final float cx = width / 2f;
		final float cy = height / 2f;
		final float pullOut = radius / 10f;

		float start = -90f;
		for (final PieceOfPie p : pieces)
		{
			if (p == null)
			{
				continue;
			}
			final float sweep = (float) (p.getPercent() * 360d);
			final double mid = Math.toRadians(start + sweep / 2f);
			float px = cx;
			float py = cy;
			if (p.isSelected())
			{
				px += (float) (Math.cos(mid) * pullOut);
				py += (float) (Math.sin(mid) * pullOut);
			}
			oval.set(px - radius, py - radius, px + radius, py + radius);
			paint.setColor(p.getColour());
			canvas.drawArc(oval, start, sweep, true, paint);

			// outline for hit-testing: the centre, then points along the arc
			final float[] xs = new float[ARC_STEPS + 2];
			final float[] ys = new float[ARC_STEPS + 2];
			xs[0] = px;
			ys[0] = py;
			for (int i = 0; i <= ARC_STEPS; i++)
			{
				final double a = Math.toRadians(start + sweep * i / ARC_STEPS);
				xs[i + 1] = px + (float) (Math.cos(a) * radius);
				ys[i + 1] = py + (float) (Math.sin(a) * radius);
			}
			p.setPoly(new Polygon(xs, ys, xs.length));
			p.setCentre(new PointF(px + (float) (Math.cos(mid) * radius / 2f), py + (float) (Math.sin(mid) * radius / 2f)));
			p.setSelectionAngle(start + sweep / 2f);

			start += sweep;
		}

		float y = height + lineHeight;
		for (final String line : legend)
		{
			canvas.drawText(line, lineHeight / 2f, y, textPaint);
			y += lineHeight;
		}
	}

	/**
	 * The legend lines for the described segment: name, amount and share, then its description.
	 */
	private List<String> getLegend()
	{
		final List<String> lines = new ArrayList<String>();
		if (described != null)
		{
			lines.add(described.getName());
			final StringBuilder sb = new StringBuilder();
			if (nf != null)
			{
				sb.append(nf.format(described.getPersonalAmount()));
			}
			if (pf != null)
			{
				sb.append(" (").append(pf.format(described.getPercent())).append(')');
			}
			lines.add(sb.toString().trim());
			if (described.getDescription() != null)
			{
				lines.add(described.getDescription());
			}
		}
		return lines;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			for (final PieceOfPie p : pieces)
			{
				if ((p != null) && (p.getPoly() != null) && p.getPoly().contains(event.getX(), event.getY()))
				{
					if (listener != null)
					{
						listener.segmentSelected(p);
					}
					else
					{
						for (final PieceOfPie other : pieces)
						{
							if (other != null)
							{
								other.setSelected(false);
							}
						}
						p.setSelected(true);
						showDescription(p);
					}
					return true;
				}
			}
		}
		return super.onTouchEvent(event);
	}
}
