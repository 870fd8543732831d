/*
 * Pairs a layout resource id with the item class whose instances use that layout.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.recyclerview;

public class SimpleBindingAdapter$ViewType {
	public Class itemClass;
	public int layoutId;

	public SimpleBindingAdapter$ViewType( int layoutId,  Class itemClass) {
		this.layoutId = layoutId;
		this.itemClass = itemClass;
	}
}
