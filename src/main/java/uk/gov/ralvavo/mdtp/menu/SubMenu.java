package uk.gov.ralvavo.mdtp.menu;

import java.util.ArrayList;
import java.util.List;

/** A menu entry that opens a list of further entries; the top of the menu is a SubMenu without a name. */
public class SubMenu extends MenuItem {

	private List<MenuItem> menu = new ArrayList<MenuItem>();

	public SubMenu(String name) {
		super(name);
	}

	public SubMenu addItem(MenuItem item) {
		menu.add(item);
		return this;
	}

	public List<MenuItem> getMenu() {
		return menu;
	}

	public void replaceMenu(List<MenuItem> menu) {
		this.menu = menu;
	}
}
