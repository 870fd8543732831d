/*
 * Reads the news web view's navigation arguments from a Bundle into a map. The map always holds a
 * non-null newsItem and a showBottomBar flag. fromBundle checks the required key, the storable
 * type and non-null, then defaults the flag to false. The getters, equals, hashCode and toString
 * all read that map.
 */
package news;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsRssViewModel;

public final class NewsSignedInWebViewFragmentArgs implements NavArgs {
    @NonNull
    public final HashMap arguments;

    public NewsSignedInWebViewFragmentArgs() {
        // The public no-argument constructor leaves the map empty; fromBundle fills it.
        this.arguments = new HashMap();
    }

    @NonNull
    public static NewsSignedInWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NewsSignedInWebViewFragmentArgs __result = new NewsSignedInWebViewFragmentArgs();
        // A missing newsItem key fails first, before any type check or read.
        if (!BundleUtils.hasBundleKey(NewsSignedInWebViewFragmentArgs.class, bundle, "newsItem")) {
            throw new IllegalArgumentException("Required argument \"newsItem\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(NewsRssViewModel.class) && !Serializable.class.isAssignableFrom(NewsRssViewModel.class)) {
            throw new UnsupportedOperationException(NewsRssViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            NewsRssViewModel newsItem = (NewsRssViewModel)bundle.get("newsItem");
            // A key present with a null value is rejected as well, so getNewsItem never returns
            // null for parsed args.
            if (newsItem == null) {
                throw new IllegalArgumentException("Argument \"newsItem\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("newsItem", newsItem);
                if (bundle.containsKey("showBottomBar")) {
                    // When the bundle carries the flag, its value is placed through
                    // BundleUtils.putBoolean. Otherwise false is stored, so getShowBottomBar has a
                    // Boolean to unbox.
                    BundleUtils.putBoolean(bundle, "showBottomBar", __result.arguments, "showBottomBar");
                } else {
                    __result.arguments.put("showBottomBar", false);
                }

                return __result;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NewsRssViewModel getNewsItem() {
        return (NewsRssViewModel)this.arguments.get("newsItem");
    }

    public boolean getShowBottomBar() {
        // Precondition: the map holds showBottomBar, as fromBundle always ensures. Unboxing a
        // missing entry would throw NullPointerException.
        return (Boolean)this.arguments.get("showBottomBar");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            NewsSignedInWebViewFragmentArgs that = (NewsSignedInWebViewFragmentArgs)object;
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

                if (this.arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
                    return false;
                } else {
                    return this.getShowBottomBar() == that.getShowBottomBar();
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getNewsItem() != null ? this.getNewsItem().hashCode() : 0);
        // Unlike the directions class, no action id enters the hash; only the item and the flag
        // do.
        result = 31 * result + (this.getShowBottomBar() ? 1 : 0);
        return result;
    }

    public String toString() {
        return "NewsSignedInWebViewFragmentArgs{newsItem=" + this.getNewsItem() + ", showBottomBar=" + this.getShowBottomBar() + "}";
    }

}
