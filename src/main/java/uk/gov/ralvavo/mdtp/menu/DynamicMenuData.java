package uk.gov.ralvavo.mdtp.menu;

import android.content.Context;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.TermsActivity;

/**
 * The launcher's menu, shared by its screens: the tree DataLoader built and the submenu the user is in. One
 * instance at a time: getInstance(menu) installs a new tree, getInstance(null) reads the current one (null
 * until a tree is installed, or after clear()).
 */
public class DynamicMenuData {

	private static final String BREADCRUMB_SEPARATOR = " > ";

	private static DynamicMenuData instance;

	private final SubMenu root;
	private SubMenu current;

	private DynamicMenuData(SubMenu root) {
		this.root = root;
		this.current = root;
	}

	public static synchronized DynamicMenuData getInstance(SubMenu menu) {
		if (menu != null) {
			instance = new DynamicMenuData(menu);
		}
		return instance;
	}

	public static synchronized void clear() {
		instance = null;
	}

	/** With no menu data at all, the menu holds the one service that needs none: the calculator. */
	public static void noNetworkDataLoad(Context context) {
		MenuItem calculator = new MenuItemActivityLink(context.getString(R.string.pt_calculator), TermsActivity.class)
				.setIconName(context.getString(R.string.pt_calculator_short_name))
				.setColor(context.getResources().getColor(R.color.ptcalc_app));
		getInstance(new SubMenu(null).addItem(calculator));
	}

	public void setCurrentMenu(SubMenu menu) {
		current = menu;
	}

	public MenuItem getCurrentLoc() {
		return current;
	}

	/** Back to the submenu that holds the current one; top-level submenus have no parent set and go to the top. */
	public void goUpOneLevel() {
		MenuItem parent = current.getParent();
		current = parent instanceof SubMenu ? (SubMenu) parent : root;
	}

	/** The names from the top level down to the current submenu, e.g. "VAT > Managing your VAT". */
	public String getBreadcrumb() {
		StringBuilder trail = new StringBuilder();
		for (MenuItem m = current; m != null && m != root; m = m.getParent()) {
			trail.insert(0, trail.length() > 0 ? m + BREADCRUMB_SEPARATOR : m.toString());
		}
		return trail.toString();
	}
}
