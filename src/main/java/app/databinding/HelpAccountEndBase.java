/*
 * Base binding for the account-end help screen, keeping its close-date text, close button, scroll
 * content and watch-video card as final fields set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;

import binding.BindingBase;

public abstract class HelpAccountEndBase extends BindingBase {

    public static final int sDefaultIndex = 0;
    
    public final TextView closeDateText;
    public final IconButton fenteLinAccountEndCloseButton;
    public final TextView fenteLinAccountEndCloseDate;
    public final ScrollView fenteLinAccountEndContent;
    public final IconButtonCardView watchVideoButton;
    
    /**
     * Parameters carry shorter names than their fields but are stored in declared order without
     * checks, so a null view is kept as null.
     */
    public HelpAccountEndBase(Object _bindingComponent, View _root, TextView textView, IconButton closeButton, TextView closeDate, ScrollView content, IconButtonCardView watchVideo) {
        super(0, _root, _bindingComponent);
        this.closeDateText = textView;
        this.fenteLinAccountEndCloseButton = closeButton;
        this.fenteLinAccountEndCloseDate = closeDate;
        this.fenteLinAccountEndContent = content;
        this.watchVideoButton = watchVideo;
    }
}
