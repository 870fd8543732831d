/*
 * Draws one news item as a rounded card bitmap sized from the screen width and shows it in an
 * ImageView. newInstance packs the item's fields into the argument Bundle, and onCreate reads them
 * back, sizes the image and draws it. onCreateView inflates the view, and onActivityCreated
 * assigns the bitmap. Tapping the image broadcasts the item's position and url to the host.
 */
package uk.gov.ralvavo.mdtp.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import uk.gov.ralvavo.mdtp.DynamicLaunchActivity;
import uk.gov.ralvavo.ptcalc.R;

public class ImageDetailFragment extends Fragment {

	private static final String ITEM_DATE = "ITEM_DATE";
	private static final String ITEM_TITLE = "ITEM_TITLE";
	private static final String ITEM_SUMMARY = "ITEM_SUMMARY";
	private static final String ITEM_URL = "ITEM_URL";
	private static final String ITEM_POSITION = "ITEM_POSITION";
	private static final String ITEM_TOTAL_ITEMS = "ITEM_TOTAL_ITEMS";

	public String date, title, summary, url;
	private ImageView mImageView;
	public int position, totalItems;

	private Bitmap bitmap;

	private int imageWidth = 0;
	private int imageHeight = 0;

	private int rectRounding;
	private int rectRoundingInner;

	/**
	 * Putting the fields in the arguments rather than in fields lets Android rebuild the fragment
	 * with the same data.
	 */
	public static ImageDetailFragment newInstance(DynamicLaunchActivity.Item item) {
		final ImageDetailFragment f = new ImageDetailFragment();
		final Bundle args = new Bundle();
		args.putString(ITEM_DATE, item.date);
		args.putString(ITEM_TITLE, item.title);
		args.putString(ITEM_SUMMARY, item.summary);
		args.putString(ITEM_URL, item.url);
		args.putInt(ITEM_POSITION, item.position);
		args.putInt(ITEM_TOTAL_ITEMS, item.totalItems);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments(); // prepared one from newInstance()
		date = args.getString(ITEM_DATE);
		title = args.getString(ITEM_TITLE);
		summary = args.getString(ITEM_SUMMARY);
		url = args.getString(ITEM_URL);
		position = args.getInt(ITEM_POSITION);
		totalItems = args.getInt(ITEM_TOTAL_ITEMS);

		// This must run before either draw method, because both size the bitmap from imageWidth
		// and imageHeight, which start at 0.
		calcImageSize();

		// Items with a date get the full news image, items without one get
		// the 'more news' image
		if (title != null && !title.isEmpty()) {
			// When the title is null or empty, no bitmap is drawn, and the ImageView is later
			// given null.
			if (date != null && !date.isEmpty()) {
				bitmap = createBitmap();
			} else {
				bitmap = createMoreNewsBitmap();
			}

		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.image_detail_fragment, container,
				false);
		mImageView = (ImageView) v.findViewById(R.id.imageView);
		mImageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// tell the host activity which item was tapped
				Intent temp = new Intent("uk.gov.ralvavo.mdtp.CHECK_CURRENT_PAGE_ITEM");
				// The receiver has to read these extras using the same ITEM_POSITION and ITEM_URL
				// key strings.
				temp.putExtra(ITEM_POSITION, position);
				temp.putExtra(ITEM_URL, url);
				getActivity().sendBroadcast(temp);
			}

		});
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// onActivityCreated runs after onCreateView, so mImageView is already set; the bitmap
		// itself was built back in onCreate.
		mImageView.setImageBitmap(bitmap);
	}

	protected Bitmap createBitmap() {
		Bitmap bitmap = Bitmap
				.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);

		float headingTextSize = getActivity().getResources().getDimension(
				R.dimen.text_heading);
		float textSize = getActivity().getResources().getDimension(
				R.dimen.text_size);

		// Rounded image to match menu
		// draw border
		paint.setColor(getResources().getColor(R.color.borderColour));
		RectF outerRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(outerRect, rectRounding, rectRounding, paint);

		// draw inside
		paint.setColor(Color.WHITE);
		// The white fill is inset by 2 pixels on every side, so the border colour shows only as a
		// 2-pixel rounded ring.
		RectF innerRect = new RectF(2, 2, bitmap.getWidth() - 2,
				bitmap.getHeight() - 2);
		canvas.drawRoundRect(innerRect, rectRoundingInner, rectRoundingInner,
				paint);

		int hCenter = bitmap.getWidth() / 2;
		int vCenter = bitmap.getHeight() / 2;

		// For example, with an image height of 184, padding is 7, and the date baseline sits at
		// 21.
		int padding = imageHeight / 25;

		// Drawing date
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		paint.setColor(Color.GRAY);
		paint.setTextSize(textSize);
		canvas.drawText(date, hCenter, padding * 3, paint);

		// Write the news title text
		TextPaint mTextPaint = new TextPaint();
		mTextPaint.setAntiAlias(true);
		mTextPaint.setColor(getResources().getColor(R.color.hmrc_green));
		mTextPaint.setTextSize(headingTextSize);
		mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		StaticLayout mTextLayout = new StaticLayout(title, mTextPaint,
				canvas.getWidth() - (padding * 2), Layout.Alignment.ALIGN_CENTER,
				1.0F, 0.0F, false);

		canvas.save();
		// The title's top is placed at vCenter minus imageHeight/2.8. With a height of 184, that
		// is 92 minus 65.7, which rounds to 26.
		canvas.translate(padding,
				Math.round(vCenter - imageHeight / 2.8));
		mTextLayout.draw(canvas);
		canvas.restore();

		// Write summary text
		mTextPaint.setTextSize(textSize);
		mTextPaint.setColor(Color.BLACK);
		mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		mTextLayout = new StaticLayout(summary, mTextPaint, canvas.getWidth()
				- (padding * 2), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);

		canvas.save();
		// The summary starts at the vertical centre, with a fixed x offset of 10 and a wrap width
		// of the canvas width minus twice the padding.
		canvas.translate(10, vCenter);
		mTextLayout.draw(canvas);
		canvas.restore();

		// Draw the item count at the bottom
		paint.setColor(Color.BLACK);
		paint.setTextSize(textSize);
		StringBuffer itemPosition = new StringBuffer();
		// position is zero-based, so 1 is added for display. Position 0 of 5 reads as "1", then
		// the "of" string, then "5".
		itemPosition.append(position + 1).append(getResources().getString(R.string.of)).append(totalItems);
		canvas.drawText(itemPosition.toString(), hCenter, bitmap.getHeight()-padding, paint);

		return bitmap;
	}

	protected Bitmap createMoreNewsBitmap() {
		Bitmap bitmap = Bitmap
				.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setAntiAlias(true);

		float headingTextSize = getActivity().getResources().getDimension(
				R.dimen.text_heading);

		// Rounded image to match menu eg border colour etc
		// draw border
		paint.setColor(getResources().getColor(R.color.borderColour));
		RectF outerRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// This card uses fixed corner radii of 25 and 24 instead of the screen-derived
		// rectRounding values.
		canvas.drawRoundRect(outerRect, 25, 25, paint);

		// draw inside
		paint.setColor(Color.WHITE);
		RectF innerRect = new RectF(2, 2, bitmap.getWidth() - 2,
				bitmap.getHeight() - 2);
		canvas.drawRoundRect(innerRect, 24, 24, paint);

		int vCenter = bitmap.getHeight() / 2;
		int padding = 10;

		// Write title, vertically centred
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		TextPaint mTextPaint = new TextPaint();
		mTextPaint.setAntiAlias(true);
		mTextPaint.setColor(getResources().getColor(R.color.hmrc_green));
		mTextPaint.setTextSize(headingTextSize);
		mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		StaticLayout mTextLayout = new StaticLayout(title, mTextPaint,
				canvas.getWidth() - 20, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);

		canvas.save();
		// Shifting up by half the laid-out text height centres the wrapped title block on the
		// card.
		canvas.translate(padding, vCenter - mTextLayout.getHeight()/2);
		mTextLayout.draw(canvas);
		canvas.restore();

		return bitmap;
	}

	private void calcImageSize() {

		WindowManager w = getActivity().getWindowManager();
		Display d = w.getDefaultDisplay();
		int screenWidth;
		// Display.getSize only exists from API level 13, so older devices use getWidth instead.
		if (android.os.Build.VERSION.SDK_INT < 13) {
			screenWidth = d.getWidth();
		} else {
			Point size = new Point();
			d.getSize(size);
			screenWidth = size.x;
		}

		// image takes 35% of the screen width, at a 2:1 ratio
		imageWidth = Math.round(0.35f * screenWidth);
		// Integer division makes the height only roughly half the width. For a 1080-pixel screen,
		// the width is 378, and 378/16 = 23, times 8 gives 184 rather than 189.
		imageHeight = (imageWidth / 16) * 8;

		// With a height of 184, the outer corner radius is 20. The inner radius then subtracts
		// 20/25 = 0, so it also stays 20.
		rectRounding = imageHeight / 9;

		// inner amount
		rectRoundingInner = rectRounding - (rectRounding / 25);

	}
}
