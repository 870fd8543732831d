/*
 * Abstract RecyclerView view holder base that passes its item view to the superclass and exposes a
 * constant of zero.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
    }

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }
}
