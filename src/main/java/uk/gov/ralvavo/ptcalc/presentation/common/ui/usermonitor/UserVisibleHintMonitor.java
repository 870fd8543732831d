/*
 * Keeps registered UserMonitor listeners in an ArrayList alongside a public visible flag.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor;

import java.util.ArrayList;
import java.util.Collection;

public class UserVisibleHintMonitor implements UserMonitor {
	public boolean visible;
	public final  Collection<Listener> listeners = new ArrayList<>();

	@Override
	public void addListener(Listener listener) {
		// Duplicates are allowed, and removeListener drops only the first equal entry.
		listeners.add(listener);
	}

	@Override
	public void removeListener(Listener listener) {
		listeners.remove(listener);
	}
}
