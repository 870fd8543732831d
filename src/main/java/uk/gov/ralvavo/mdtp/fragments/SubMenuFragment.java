/*
 * Lists the entries of the menu's current submenu and passes a tapped entry and its position to
 * the host activity. The host must implement OnMenuItemSelectedListener; onAttach, which runs
 * before onCreate, checks this and stores it as the callback.
 */
package uk.gov.ralvavo.mdtp.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import uk.gov.ralvavo.mdtp.data.DataLoader;
import uk.gov.ralvavo.mdtp.menu.DynamicMenuData;
import uk.gov.ralvavo.mdtp.menu.MenuItem;
import uk.gov.ralvavo.mdtp.menu.SubMenu;

/**
 * Shows the children of the current menu location as a list (phones, and tablets with accessibility on) and
 * reports taps to the host activity, as GridSubMenuFragment does for the grid.
 */
public class SubMenuFragment extends ListFragment {

	OnMenuItemSelectedListener mCallback;

	SubMenu subMenu;

	public interface OnMenuItemSelectedListener {
		public void onItemSelected(MenuItem item, int position);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getInstance(null) only reads, and the next line dereferences its result, so this load
		// must install a tree.
		if (DynamicMenuData.getInstance(null) == null) {
			DataLoader.emergencyMenuLoad(getActivity());
		}
		// The cast holds, since DynamicMenuData's current location is always a SubMenu.
		subMenu = (SubMenu) DynamicMenuData.getInstance(null).getCurrentLoc();
		setListAdapter(new ArrayAdapter<MenuItem>(getActivity(), android.R.layout.simple_list_item_1, subMenu.getMenu()));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// position indexes the same list the adapter shows, so this is the tapped item.
		mCallback.onItemSelected(subMenu.getMenu().get(position), position);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			mCallback = (OnMenuItemSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnMenuItemSelectedListener");
		}
	}
}
