package uk.gov.ralvavo.mdtp.menu;

import java.util.Locale;

/**
 * An entry of the launcher's dynamic menu: a name in English and Welsh, the colour and short icon name that
 * DataLoader hands down from its top-level entry, and the submenu that holds it. The setters return the item so
 * that they chain.
 */
public abstract class MenuItem {

	private static final String WELSH_LANGUAGE = "cy";

	private final String name;
	private String welshName;
	private String iconName;
	private String welshIconName;
	private int color;
	private MenuItem parent;

	protected MenuItem(String name) {
		this.name = name;
	}

	/** True when the device speaks Welsh and a Welsh text is given. */
	static boolean useWelsh(String welsh) {
		return Locale.getDefault().getLanguage().equalsIgnoreCase(WELSH_LANGUAGE) && welsh != null && welsh.length() > 0;
	}

	public MenuItem setWelshName(String welshName) {
		this.welshName = welshName;
		return this;
	}

	public MenuItem setIconName(String iconName) {
		this.iconName = iconName;
		return this;
	}

	public MenuItem setWelshIconName(String welshIconName) {
		this.welshIconName = welshIconName;
		return this;
	}

	public MenuItem setColor(int color) {
		this.color = color;
		return this;
	}

	public MenuItem setParent(MenuItem parent) {
		this.parent = parent;
		return this;
	}

	public String getIconName() {
		return iconName;
	}

	public String getWelshIconName() {
		return welshIconName;
	}

	public String getLocalizedIconName() {
		return useWelsh(welshIconName) ? welshIconName : iconName;
	}

	public int getColor() {
		return color;
	}

	public MenuItem getParent() {
		return parent;
	}

	/** The name shown in the menu and the breadcrumb, in the device's language. */
	@Override
	public String toString() {
		return useWelsh(welshName) ? welshName : name;
	}
}
