/*
 * Shows the current level of the shared menu as a grid and hands each tap to the host activity.
 * The fragment lifecycle fixes the order: onAttach stores the activity as the listener, onCreate
 * reads the current location from the DynamicMenuData singleton, and onCreateView builds the grid
 * from it. If the singleton has not been set yet, DataLoader.emergencyMenuLoad is called first so
 * that the later getCurrentLoc call has data to work on.
 */
package uk.gov.ralvavo.mdtp.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import uk.gov.ralvavo.mdtp.data.DataLoader;
import uk.gov.ralvavo.mdtp.menu.DynamicMenuData;
import uk.gov.ralvavo.mdtp.menu.MenuItem;
import uk.gov.ralvavo.mdtp.menu.SubMenu;
import uk.gov.ralvavo.mdtp.utils.ImageAdapter;
import uk.gov.ralvavo.ptcalc.R;

public class GridSubMenuFragment extends Fragment {

	OnMenuItemSelectedListener mCallback;

	SubMenu subMenu;

	public interface OnMenuItemSelectedListener {
		public void onItemSelected(MenuItem item, int position);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dynamic_menu_fragment, container,
				false);
		GridView gridView = (GridView) v;

		gridView.setAdapter(new ImageAdapter(getActivity(), subMenu));

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// The tapped position indexes the same getMenu() list that the ImageAdapter was
				// built from, so grid cells and menu entries stay in step.
				MenuItem menuItem = subMenu.getMenu().get(position);

				// Send the event to the host activity
				mCallback.onItemSelected(menuItem, position);
			}
		});

		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (DynamicMenuData.getInstance(null) == null) {
			// Retrieve data rather than setting it
			DataLoader.emergencyMenuLoad(getActivity());
		}
		// The cast assumes the current location is a SubMenu, since only a SubMenu has a list of
		// items to lay out in the grid.
		subMenu = (SubMenu) DynamicMenuData.getInstance(null).getCurrentLoc();
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Any host activity that does not implement the listener fails here at attach time,
			// before a tap could reach a missing callback.
			mCallback = (OnMenuItemSelectedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnMenuItemSelectedListener");
		}
	}
}
