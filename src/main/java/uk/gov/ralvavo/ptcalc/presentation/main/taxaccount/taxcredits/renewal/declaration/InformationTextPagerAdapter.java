/*
 * Pager adapter that turns each InformationViewModel into a page whose text is parsed from HTML
 * and has tappable links. instantiateItem inflates and attaches a page, then returns its root view
 * as the page key. isViewFromObject and destroyItem both rely on that key being the view itself.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutTaxCreditsRenewalDeclarationViewpagerItemBinding;

public class InformationTextPagerAdapter extends PagerAdapter {


    public final List<InformationViewModel> items;
    public Context context;

    public InformationTextPagerAdapter(Context context, List<InformationViewModel> items){
        this.items = items;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object){
        // The key object is the page's root view, so it can be cast and removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position){
        // Inflated with attachToParent set to false, because the view is added explicitly just
        // below; adding a view that already has a parent would throw.
        LayoutTaxCreditsRenewalDeclarationViewpagerItemBinding b =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tax_credits_renewal_declaration_viewpager_item, container, false);

        b.setViewModel(items.get(position));

        container.addView(b.getRoot());

        String htmlAsString = items.get(position).htmlText;

        Spanned htmlAsSpanned = null;

        // API 24 and above take the legacy-mode flag; older releases use the single-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlAsSpanned = Html.fromHtml(htmlAsString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            htmlAsSpanned = Html.fromHtml(htmlAsString);
        }

        b.headingView.setText(htmlAsSpanned);

        // makes links in the text clickable
        b.headingView.setMovementMethod(LinkMovementMethod.getInstance());

        return b.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check matches because instantiateItem returns the root view itself as the
        // page key.
        return view == object;
    }
}
