package uk.gov.ralvavo.mdtp.menu;

/** A menu entry that starts one of the app's own screens. */
public class MenuItemActivityLink extends MenuItem {

	private final Class<?> activityClass;

	public MenuItemActivityLink(String name, Class<?> activityClass) {
		super(name);
		this.activityClass = activityClass;
	}

	public Class<?> getActivityClass() {
		return activityClass;
	}
}
