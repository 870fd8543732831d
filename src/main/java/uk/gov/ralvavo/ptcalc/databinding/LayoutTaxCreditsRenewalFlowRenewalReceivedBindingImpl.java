/*
 * Shows a RenewalReceivedScreenViewModel on the renewal-received screen and drives an included
 * toolbar binding. setViewModel and onFieldChange record changes as bits in mDirtyFlags: 0x1 for
 * the toolbar, 0x2 for a replaced model, 0x4 to 0x4000 for single fields, and 0x8000 for a full
 * rebind. executeBindings snapshots and clears these bits and reads only the model fields whose
 * masks match. It turns strings and booleans into texts and VISIBLE or GONE states, writes them,
 * and then runs the toolbar's bindings. invalidateAll and hasPendingBindings also consult the
 * toolbar.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.flow.RenewalReceivedScreenViewModel;

public class LayoutTaxCreditsRenewalFlowRenewalReceivedBindingImpl extends LayoutTaxCreditsRenewalFlowRenewalReceivedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots in total. The toolbar layout is included inside slot 1 (toolbarContainer) and
        // takes slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {19},
            new int[] {R.layout.layout_toolbar});
        // container and secondaryButton are found by id and take slots 20 and 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.secondaryButton, 21);
    }
    public final RelativeLayout toolbarContainer;
    public final TextView mboundView10;
    public final TableRow detailRowOne;
    public final TextView detailValueOne;
    public final TableLayout detailTableOne;
    public final TableLayout detailTableTwo;
    public final TextView mboundView15;
    public final TextView detailValueTwo;
    public final TextView bodyView;
    public final TextView noteRowView;
    public final LinearLayout noteLayout;
    public final TableLayout detailTableThree;
    public final TableRow detailRowTwo;

    public LayoutTaxCreditsRenewalFlowRenewalReceivedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutTaxCreditsRenewalFlowRenewalReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the toolbar and slot 1 the view model. Slots 4, 3
        // and 7 become the heading, summary and note texts, and slots 17 and 18 the primary and
        // tertiary buttons.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[4]
            , (SecondaryButton) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (PrimaryButton) bindings[17]
            , (PrimaryButton) bindings[18]
            , (ScrollView) bindings[20]
            , (LayoutToolbarBinding) bindings[19]
            );
        this.coordinatorLayout.setTag(null);
        this.headingView.setTag(null);
        this.toolbarContainer = (RelativeLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.detailRowOne = (TableRow) bindings[11];
        this.detailRowOne.setTag(null);
        this.detailRowTwo = (TableRow) bindings[9];
        this.detailRowTwo.setTag(null);
        this.detailTableThree = (TableLayout) bindings[8];
        this.detailTableThree.setTag(null);
        this.detailTableTwo = (TableLayout) bindings[14];
        this.detailTableTwo.setTag(null);
        this.detailTableOne = (TableLayout) bindings[13];
        this.detailTableOne.setTag(null);
        this.detailValueOne = (TextView) bindings[12];
        this.detailValueOne.setTag(null);
        this.detailValueTwo = (TextView) bindings[16];
        this.detailValueTwo.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.bodyView = (TextView) bindings[2];
        this.bodyView.setTag(null);
        this.noteLayout = (LinearLayout) bindings[6];
        this.noteLayout.setTag(null);
        this.noteRowView = (TextView) bindings[5];
        this.noteRowView.setTag(null);
        this.summaryView.setTag(null);
        this.noteView.setTag(null);
        this.primaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        // Registers the toolbar as a binding contained in this one.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Tags the root with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8000 lies in every mask that executeBindings tests, so a full rebind rewrites each
            // view.
            mDirtyFlags = 0x8000L;
        }
        // The toolbar is invalidated as well, so its views are also rewritten on the next pass.
        toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar has pending work, even if this binding's
        // own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch(localFieldId) {
            case 0 : {
                // Only id 0 from the toolbar counts. It sets 0x1, which lies outside the read mask
                // 0xfffe, so it triggers a pass that reads no model field and only runs the
                // toolbar.
                LayoutToolbarBinding toolbar = (LayoutToolbarBinding) variable;
                if (variableId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                RenewalReceivedScreenViewModel viewModel = (RenewalReceivedScreenViewModel) variable;
		// Each id sets one bit that only its matching mask holds. 54→0x4 message, 52→0x8 title,
		// 13→0x10 footer, 14→0x20 showButton, 48→0x40 buttonText emptiness, 47→0x80 buttonText,
		// 45→0x100 subtitle-or-hint, 12→0x200 hint, 15→0x400 subtitle, 62→0x800 showLink,
		// 65→0x1000 linkText emptiness, 66→0x2000 linkText, 29→0x4000 showHint. Id 0, a replaced
		// model, sets 0x2, which every mask holds.
		switch (variableId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
			case 54: {
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
			case 52: {
				synchronized(this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
			case 13: {
				synchronized(this) {
					mDirtyFlags |= 0x10L;
				}
				return true;
			}
			case 14: {
				synchronized(this) {
					mDirtyFlags |= 0x20L;
				}
				return true;
			}
			case 48: {
				synchronized(this) {
					mDirtyFlags |= 0x40L;
				}
				return true;
			}
			case 47: {
				synchronized(this) {
					mDirtyFlags |= 0x80L;
				}
				return true;
			}
			case 45: {
				synchronized(this) {
					mDirtyFlags |= 0x100L;
				}
				return true;
			}
			case 12: {
				synchronized(this) {
					mDirtyFlags |= 0x200L;
				}
				return true;
			}
			case 15: {
				synchronized(this) {
					mDirtyFlags |= 0x400L;
				}
				return true;
			}
			case 62: {
				synchronized(this) {
					mDirtyFlags |= 0x800L;
				}
				return true;
			}
			case 65: {
				synchronized(this) {
					mDirtyFlags |= 0x1000L;
				}
				return true;
			}
			case 66: {
				synchronized(this) {
					mDirtyFlags |= 0x2000L;
				}
				return true;
			}
			case 29: {
				synchronized(this) {
					mDirtyFlags |= 0x4000L;
				}
				return true;
			}
		}
		return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so notices that arrive mid-pass set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelshowLink = false;
        boolean viewModelsubtitleJavaLangStringEmpty = false;
        boolean viewModelhasSubtitleOrHint = false;
        boolean viewModelhintJavaLangStringEmpty = false;
        boolean viewModellinkTextNotEmpty = false;
        boolean viewModelbuttonTextNotEmpty = false;
        boolean viewModelshowButton = false;
        boolean viewModelshowHint = false;
        int viewModelshowLinkViewVISIBLEViewGONE = 0;
        int viewModelsubtitleJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int viewModelhasSubtitleOrHintViewVISIBLEViewGONE = 0;
        int viewModelhintJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int viewModellinkTextNotEmptyViewVISIBLEViewGONE = 0;
        int viewModelbuttonTextNotEmptyViewVISIBLEViewGONE = 0;
        int viewModelbuttonTextNotEmptyViewGONEViewVISIBLE = 0;
        int viewModelshowButtonViewVISIBLEViewGONE = 0;
        int viewModelshowHintViewVISIBLEViewGONE = 0;
        java.lang.String viewModeltitle = null;
        java.lang.String viewModelmessage = null;
        java.lang.String viewModelsubtitle = null;
        java.lang.String viewModelfooter = null;
        java.lang.String viewModelhint = null;
        java.lang.String viewModellinkText = null;
        java.lang.String viewModelbuttonText = null;
        RenewalReceivedScreenViewModel viewModel = mViewModel;

        // The mask leaves out only 0x1, so a pass caused by the toolbar alone skips every model
        // read.
        if ((dirtyFlags & 0xfffeL) != 0) {
            // For example, an id-54 notice sets 0x4. Only 0x8006 contains 0x4, so only bodyView's
            // text is rewritten.
            if ((dirtyFlags & 0x800aL) != 0) {
                // read viewModel.title
                if (viewModel != null) {
                    viewModeltitle = viewModel.title;
                }
            }
            if ((dirtyFlags & 0x8006L) != 0) {
                // read viewModel.message
                if (viewModel != null) {
                    viewModelmessage = viewModel.message;
                }
            }
            if ((dirtyFlags & 0x8802L) != 0) {
                // read viewModel.showLink
                if (viewModel != null) {
                    viewModelshowLink = viewModel.showLink;
                }
            	if((dirtyFlags & 0x8802L) != 0) {
                	if(viewModelshowLink) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            	viewModelshowLinkViewVISIBLEViewGONE = ((viewModelshowLink) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x8402L) != 0) {
                // read viewModel.subtitle
                if (viewModel != null) {
                    viewModelsubtitle = viewModel.subtitle;
                }
            	// TextUtils.isEmpty treats null and "" alike. A null model therefore makes the
            	// subtitle empty and hides detailRowOne.
            	viewModelsubtitleJavaLangStringEmpty = TextUtils.isEmpty(viewModelsubtitle);
            	if((dirtyFlags & 0x8402L) != 0) {
                	if(viewModelsubtitleJavaLangStringEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            	viewModelsubtitleJavaLangStringEmptyViewGONEViewVISIBLE = ((viewModelsubtitleJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x8012L) != 0) {
                // read viewModel.footer
                if (viewModel != null) {
                    viewModelfooter = viewModel.footer;
                }
            }
            // The mask 0x8102 does not include 0x200 or 0x400. A notice for the subtitle or the
            // hint alone does not recompute this flag; only id 45, a replaced model or a full
            // rebind does.
            if ((dirtyFlags & 0x8102L) != 0) {
                // shown when the subtitle or the hint has text
                viewModelhasSubtitleOrHint = viewModel != null && (!TextUtils.isEmpty(viewModel.subtitle) || !TextUtils.isEmpty(viewModel.hint));
            	if((dirtyFlags & 0x8102L) != 0) {
                	if(viewModelhasSubtitleOrHint) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            	viewModelhasSubtitleOrHintViewVISIBLEViewGONE = ((viewModelhasSubtitleOrHint) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x8202L) != 0) {
                // read viewModel.hint
                if (viewModel != null) {
                    viewModelhint = viewModel.hint;
                }
            	// An empty hint hides detailRowTwo with GONE; any text shows it.
            	viewModelhintJavaLangStringEmpty = TextUtils.isEmpty(viewModelhint);
            	if((dirtyFlags & 0x8202L) != 0) {
                	if(viewModelhintJavaLangStringEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            	viewModelhintJavaLangStringEmptyViewGONEViewVISIBLE = ((viewModelhintJavaLangStringEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                // read viewModel.linkText
                if (viewModel != null) {
                    viewModellinkText = viewModel.linkText;
                }
            }
            if ((dirtyFlags & 0x9002L) != 0) {
                // read !viewModel.linkText.Empty()
                if (viewModel != null) {
                    // A null model leaves the flag false, so detailTableTwo is hidden.
                    viewModellinkTextNotEmpty = !TextUtils.isEmpty(viewModel.linkText);
                }
            	if((dirtyFlags & 0x9002L) != 0) {
                	if(viewModellinkTextNotEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            	viewModellinkTextNotEmptyViewVISIBLEViewGONE = ((viewModellinkTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x8042L) != 0) {
                // read !viewModel.buttonText.Empty()
                if (viewModel != null) {
                    // One flag drives two opposite states. With text, noteLayout and
                    // tertiaryButton are VISIBLE and primaryButton is GONE. With null or "",
                    // primaryButton is VISIBLE and the other two are GONE.
                    viewModelbuttonTextNotEmpty = !TextUtils.isEmpty(viewModel.buttonText);
                }
            	if((dirtyFlags & 0x8042L) != 0) {
                	if(viewModelbuttonTextNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
            	viewModelbuttonTextNotEmptyViewVISIBLEViewGONE = ((viewModelbuttonTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
            	viewModelbuttonTextNotEmptyViewGONEViewVISIBLE = ((viewModelbuttonTextNotEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x8082L) != 0) {
                // read viewModel.buttonText
                if (viewModel != null) {
                    viewModelbuttonText = viewModel.buttonText;
                }
            }
            if ((dirtyFlags & 0x8022L) != 0) {
                // read viewModel.showButton
                if (viewModel != null) {
                    viewModelshowButton = viewModel.showButton;
                }
            	if((dirtyFlags & 0x8022L) != 0) {
                	if(viewModelshowButton) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            	viewModelshowButtonViewVISIBLEViewGONE = ((viewModelshowButton) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                // read viewModel.showHint
                if (viewModel != null) {
                    // showHint sets detailValueTwo's visibility, separately from the hint text
                    // itself.
                    viewModelshowHint = viewModel.showHint;
                }
            	if((dirtyFlags & 0xc002L) != 0) {
                	if(viewModelshowHint) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            	viewModelshowHintViewVISIBLEViewGONE = ((viewModelshowHint) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x8012L) != 0) {
            TextView view = this.headingView;
            // An empty footer hides the heading and leaves its old text in place; any other footer
            // shows the heading and sets its text.
            if (TextUtils.isEmpty(viewModelfooter)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setText(viewModelfooter);
            }
        }
        if ((dirtyFlags & 0x8202L) != 0) {
            // The hint text and detailRowTwo's visibility share bit 0x200 and are always written
            // together.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelhint);
            this.detailRowTwo.setVisibility(viewModelhintJavaLangStringEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
            this.detailRowOne.setVisibility(viewModelsubtitleJavaLangStringEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.detailValueOne, viewModelsubtitle);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            // detailTableOne follows showLink, while detailTableTwo below follows whether linkText
            // is empty; the two are set from different bits.
            this.detailTableOne.setVisibility(viewModelshowLinkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            this.detailTableTwo.setVisibility(viewModellinkTextNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModellinkText);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.detailValueTwo.setVisibility(viewModelshowHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8006L) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, viewModelmessage);
        }
        if ((dirtyFlags & 0x8022L) != 0) {
            this.noteRowView.setVisibility(viewModelshowButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8042L) != 0) {
            // The three visibilities from buttonText emptiness are written together, so exactly
            // one of the two groups is shown.
            this.noteLayout.setVisibility(viewModelbuttonTextNotEmptyViewVISIBLEViewGONE);
            this.primaryButton.setVisibility(viewModelbuttonTextNotEmptyViewGONEViewVISIBLE);
            this.tertiaryButton.setVisibility(viewModelbuttonTextNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8102L) != 0) {
            this.detailTableThree.setVisibility(viewModelhasSubtitleOrHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800aL) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, viewModeltitle);
        }
        if ((dirtyFlags & 0x8082L) != 0) {
            TextViewBindingAdapter.setText(this.noteView, viewModelbuttonText);
        }
        // Runs the toolbar's pending bindings on every pass, after this binding's own writes.
        executeBindingsOn(toolbarBinding);
    }
    /** The page's model: shown from the next binding pass, and followed through its changes. */
    @Override
    public void setViewModel(RenewalReceivedScreenViewModel viewModel) {
        // Slot 1 is registered, so this model's notices reach onFieldChange with localFieldId 1.
        updateRegistration(1, viewModel);
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any RenewalReceivedScreenViewModel is accepted whatever variableId is; any other object
        // returns false.
        if (variable instanceof RenewalReceivedScreenViewModel) {
            setViewModel((RenewalReceivedScreenViewModel) variable);
            return true;
        }
        return false;
    }

    // dirty flags; bits 0x1 to 0x4000 track changes, 0x8000 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
