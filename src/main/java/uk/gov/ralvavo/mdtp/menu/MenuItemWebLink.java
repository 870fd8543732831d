package uk.gov.ralvavo.mdtp.menu;

import java.net.MalformedURLException;
import java.net.URL;

/** A menu entry that opens a web address (or a YouTube video), in English or Welsh. */
public class MenuItemWebLink extends MenuItem {

	private final String url;
	private String welshLink;

	public MenuItemWebLink(String name, String url) throws MalformedURLException {
		super(name);
		this.url = new URL(url).toString();
	}

	public MenuItemWebLink setWelshLink(String welshLink) {
		this.welshLink = welshLink;
		return this;
	}

	/** The address in the device's language. */
	public String getUrl() {
		return useWelsh(welshLink) ? welshLink : url;
	}
}
