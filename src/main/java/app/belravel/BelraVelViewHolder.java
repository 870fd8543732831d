/*
 * Plain holder for the header; the adapter tells cards apart from it by their subclass.
 */
package app.belravel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BelraVelViewHolder extends RecyclerView.ViewHolder {
    public BelraVelViewHolder(View view) {
        super(view);
    }
}
