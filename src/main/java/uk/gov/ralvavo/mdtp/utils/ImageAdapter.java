/*
 * Supplies the grid cells for one SubMenu: each cell is a menu_item layout holding the item's
 * label and a bitmap drawn at run time. SubMenu entries get a folder picture made of up to nine
 * small tiles, one per child item. Other entries get a tile with a colour band, an icon and the
 * item's icon name. All drawing sizes come from calcImageSize, which runs once in the constructor
 * from the screen height, so both drawing methods share the same proportions.
 */
package uk.gov.ralvavo.mdtp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;

import uk.gov.ralvavo.mdtp.menu.MenuItem;
import uk.gov.ralvavo.mdtp.menu.MenuItemWebLink;
import uk.gov.ralvavo.mdtp.menu.SubMenu;
import uk.gov.ralvavo.ptcalc.R;

public class ImageAdapter extends BaseAdapter {
    private Context context;

    SubMenu subMenu;

    /**
     * genFolderImage stops at the child whose index equals this value, so a folder shows at most
     * nine tiles in its 3 by 3 grid.
     */
    private static final int MAX_SUB_IMAGE_COUNT = 9;

    public ImageAdapter(Context context, SubMenu subMenu) {
        this.context = context;
        this.subMenu = subMenu;
        // Sizes must be set before getView runs, since both bitmap methods read sideLength and the
        // rounding and spacing fields.
        calcImageSize();
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View gridView;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A row view is only inflated when no convertView is given; a recycled convertView is
        // bound again to the item at this position.
        if (convertView == null) {

            gridView = new View(context);

            // get layout from menu_item.xml
            gridView = layoutInflater.inflate(R.layout.menu_item, null);
        } else {
            gridView = convertView;
        }

            // set value into textview
            MenuItem menuItem = subMenu.getMenu().get(position);
            TextView textView = (TextView) gridView
                    .findViewById(R.id.grid_item_label);
            textView.setText(menuItem.toString());

            // set image based on item type
            ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);

            // A fresh bitmap is drawn on every call, recycled views included; nothing is cached.
            if (menuItem instanceof SubMenu) {
                Bitmap menuItemImage = genFolderImage(position);
                imageView.setImageBitmap(menuItemImage);
            } else {
                Bitmap menuItemImage = genImage(position);
                imageView.setImageBitmap(menuItemImage);
            }

        return gridView;
    }


    @Override
    public int getCount() {
        return subMenu.getMenu().size();
    }

    @Override
    public Object getItem(int position) {
        // No item object or stable id is offered; getView reads the item by position itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Pixel sizes set by calcImageSize and shared by genImage and genFolderImage.
     */
    int sideLength;
    int rectRounding;
    int padding;


    int subRectRounding;
    int offset;

    private Bitmap genImage(int position) {
        MenuItem menuItem = subMenu.getMenu().get(position);

        Bitmap bmpOrg = Bitmap.createBitmap(sideLength, sideLength, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpOrg);

        Paint paint = new Paint();
        paint.setAntiAlias(true);


        float text_size=context.getResources().getDimension(R.dimen.menu_icon_text_size);

        int xPos = (bmpOrg.getWidth() / 2);
        // Vertical inset of the label from the bottom, about height/3.8: for example 17 when
        // sideLength is 65.
        int yPos = Math.round((float) bmpOrg.getHeight() / 3.8F);

        paint.setColor(menuItem.getColor());

        int height = bmpOrg.getHeight()/2;
        int width = bmpOrg.getWidth();
        // The bottom half is drawn in the item's colour and the top half in green. The plain
        // rectangle then covers the middle band from height/4 to height-yPos (16 to 48 for side
        // 65). This hides the rounded corners where the halves meet, and only the bottom strip
        // keeps the item's colour.
        RectF outerRect = new RectF(0, height, width, bmpOrg.getHeight());
        canvas.drawRoundRect(outerRect, rectRounding, rectRounding, paint);



        paint.setColor(context.getResources().getColor(R.color.hmrc_green));
        outerRect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(outerRect, rectRounding, rectRounding, paint);
        canvas.drawRect(0, bmpOrg.getHeight() / 4, bmpOrg.getWidth(), bmpOrg.getHeight() - yPos, paint);

        // Web links whose URL YouTubeHelper recognises as a video get the other icon; all other
        // items use nav_app.
        int iconId = R.drawable.nav_app;
        if (menuItem instanceof MenuItemWebLink) {
            String url = ((MenuItemWebLink) menuItem).getUrl();
            if (YouTubeHelper.isYouTubeVideo(url)) {
                iconId = R.drawable.nav_app_youtube;
            }
        }


        Bitmap iconBmpOrg = BitmapFactory.decodeResource(context.getResources(), iconId);
        // The icon is stretched to the full tile and drawn over the background.
        iconBmpOrg = Bitmap.createScaledBitmap(iconBmpOrg, sideLength, sideLength, true);
        canvas.drawBitmap(iconBmpOrg, 0, 0, paint);



        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        paint.setColor(context.getResources().getColor(R.color.white));
        paint.setTextSize(text_size);
        // Baseline at height-yPos+padding, e.g. 65-17+13 = 61, centred on xPos.
        canvas.drawText(menuItem.getLocalizedIconName(), xPos, bmpOrg.getHeight() - yPos + padding, paint);

        return bmpOrg;
    }

    private Bitmap genFolderImage(int position) {
        SubMenu subMenuOrig = (SubMenu) subMenu.getMenu().get(position);

        Bitmap bmpOrg = Bitmap.createBitmap(sideLength, sideLength, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpOrg);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The background is drawn before the cells, so the cells are painted over it.
        paint.setColor(context.getResources().getColor(R.color.sub_menu_button));
        RectF backgroundRect = new RectF(0, 0, bmpOrg.getWidth(), bmpOrg.getHeight());
        canvas.drawRoundRect(backgroundRect, rectRounding, rectRounding, paint);
        // Three tiles per row, each with offset on both sides: for side 65 and offset 4, (65-24)/3
        // = 13, so tiles start at x 4, 25 and 46.
        int subSideLength=(sideLength-2*3*offset)/3;

        int xPos = offset;
        int yPos = offset;

        int row=0;
        int col=0;
        MenuItem menuItem;
        for (Iterator<MenuItem> itr = subMenuOrig.getMenu().iterator(); itr.hasNext(); ) {
            menuItem = itr.next();
            // indexOf gives the first matching index, so the loop ends when it reaches an item
            // found at index 9.
            if (subMenuOrig.getMenu().indexOf(menuItem)==MAX_SUB_IMAGE_COUNT)
                break;
            if (menuItem instanceof SubMenu) {
                paint.setColor(context.getResources().getColor(R.color.sub_sub_menu));
            } else {
                paint.setColor(context.getResources().getColor(R.color.hmrc_green));
            }
            RectF outerRect = new RectF(xPos, yPos, xPos + subSideLength, yPos + subSideLength);
            canvas.drawRoundRect(outerRect, subRectRounding, subRectRounding, paint);
            // Plain items get a miniature of genImage's tile: the item colour on the lower half,
            // then a green band over the middle.
            if (!(menuItem instanceof SubMenu)) {
                int col1 = paint.getColor();
                paint.setColor(menuItem.getColor());
                RectF outerRect2 = new RectF(xPos, subSideLength / 2 + yPos, xPos + subSideLength, yPos + subSideLength);
                canvas.drawRoundRect(outerRect2, subRectRounding, subRectRounding, paint);
                paint.setColor(col1);
                canvas.drawRect(xPos, subSideLength / 4 + yPos, xPos + subSideLength, subSideLength / 4 * 3 + yPos, paint);
            }

            // After the third column, x returns to offset and y moves down by one tile plus two
            // offsets.
            ++col;
            if (col==3){
                col=0;
                xPos = offset;
                yPos += 2*offset+subSideLength;
                ++row;
            }else{
                xPos+=2*offset+subSideLength;
            }
            // When row reaches 3, y goes back to the top; with distinct items the index check ends
            // the loop before another tile is drawn.
            if (row==3){
                yPos = offset;
            }

        }
        return bmpOrg;
    }

    private void calcImageSize() {

        if (context instanceof Activity) {
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();

            int screenHeight;
            // Before API level 13 the height comes from Display.getHeight; later levels fill a
            // Point through getSize.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
                screenHeight=display.getHeight();
            } else {
                Point size = new Point();
                display.getSize(size);
                screenHeight = size.y;
            }

            // All sizes scale from 9% of the screen height. For example, height 1920 gives side
            // 173, rounding 27, tile rounding and offset 11, and padding 34.
            sideLength = Math.round((float) screenHeight * 0.09F);
            rectRounding = Math.round((float) sideLength / 6.5F);
            subRectRounding=Math.round((float) rectRounding * 0.4F);
            offset=subRectRounding;
            padding = sideLength / 5;
        }
        else{
            // fixed sizes when no activity display is available
            sideLength=65;
            rectRounding=10;
            subRectRounding=4;
            offset=subRectRounding;
            padding=13;

        }

    }

}
