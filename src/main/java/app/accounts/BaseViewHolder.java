/*
 * Abstract RecyclerView holder base; each subclass passes its binding's root view.
 */
package app.accounts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class BaseViewHolder extends ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
