/*
 * Navigation directions from the news list to the news web view. The constructor stores the
 * required newsItem in the arguments map. getArguments turns that map into a Bundle, choosing
 * Parcelable or Serializable storage for the item and filling showBottomBar with false when it is
 * absent. getActionId names the navigation action. equals, hashCode and toString read the same map
 * through the getters.
 */
package news;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsRssViewModel;

public final class NewsListToWebViewAction implements NavDirections {
    @NonNull
    public final HashMap arguments;
    public NewsListToWebViewAction(@NonNull NewsRssViewModel newsItem) {
        // The map is the only state. This constructor puts only newsItem, so showBottomBar stays
        // absent unless something else writes to this public map.
        this.arguments = new HashMap();
        // A null item is rejected before it is stored, so getNewsItem returns non-null for
        // instances built here.
        if (newsItem == null) {
            throw new IllegalArgumentException("Argument \"newsItem\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("newsItem", newsItem);
        }
    }

    @NonNull
    public Bundle getArguments() {
        Bundle newsListToWebViewAction = new Bundle();
        if (this.arguments.containsKey("newsItem")) {
            NewsRssViewModel newsItem = (NewsRssViewModel)this.arguments.get("newsItem");
            // Parcelable storage is chosen when NewsRssViewModel implements Parcelable. A null
            // item also takes this path, because casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(NewsRssViewModel.class) || newsItem == null) {
                newsListToWebViewAction.putParcelable("newsItem", (Parcelable)Parcelable.class.cast(newsItem));
            } else {
                // If the type is neither Parcelable nor Serializable, it cannot go into a Bundle,
                // and the call throws instead.
                if (!Serializable.class.isAssignableFrom(NewsRssViewModel.class)) {
                    throw new UnsupportedOperationException(NewsRssViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                newsListToWebViewAction.putSerializable("newsItem", (Serializable)Serializable.class.cast(newsItem));
            }
        }

        if (this.arguments.containsKey("showBottomBar")) {
            newsListToWebViewAction.putBoolean("showBottomBar", (Boolean)this.arguments.get("showBottomBar"));
        } else {
            // With no flag in the map, false is still written, so the destination always finds the
            // showBottomBar key.
            newsListToWebViewAction.putBoolean("showBottomBar", false);
        }

        return newsListToWebViewAction;
    }

    @IdRes
    public int getActionId() {
        return R.id.action_newsListFragment_to_newsWebViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NewsRssViewModel getNewsItem() {
        return (NewsRssViewModel)this.arguments.get("newsItem");
    }

    /**
     * Returns false while showBottomBar is absent, matching the value that getArguments puts,
     * which is always the case for instances built only by this constructor.
     */
    public boolean getShowBottomBar() {
        return this.arguments.containsKey("showBottomBar") && (Boolean)this.arguments.get("showBottomBar");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            NewsListToWebViewAction that = (NewsListToWebViewAction)object;
            // Key presence is compared before values, so a map holding a null item differs from
            // one without the key.
            if (this.arguments.containsKey("newsItem") != that.arguments.containsKey("newsItem")) {
                return false;
            } else {
                if (this.getNewsItem() != null) {
                    if (!this.getNewsItem().equals(that.getNewsItem())) {
                        return false;
                    }
                } else if (that.getNewsItem() != null) {
                    return false;
                }

                // Presence of the flag must match as well, so an absent flag and a stored false
                // differ here even though both read as false.
                if (this.arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
                    return false;
                } else {
                    // When both sides lack showBottomBar, both read as false.
                    return this.getShowBottomBar() == that.getShowBottomBar();
                }
            }
        } else {
            return false;
        }
    }

    /**
     * hashCode reads showBottomBar unconditionally, which reads as false while the flag is absent.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getNewsItem() != null ? this.getNewsItem().hashCode() : 0);
        result = 31 * result + (this.getShowBottomBar() ? 1 : 0);
        // The action id is the same for every instance, so it shifts every hash by the same
        // amount. That is why equals does not need to compare it.
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionNewsListFragmentToNewsWebViewFragment(actionId=" + this.getActionId() + "){newsItem=" + this.getNewsItem() + ", showBottomBar=" + this.getShowBottomBar() + "}";
    }
}
