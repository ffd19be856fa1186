/*
 * Builds the two side drawers of the ScannerScreen from values that GridViewActivity and
 * GridViewActivity_Right save in the default shared preferences. The left list shows icons of
 * chosen installed apps and launches them; the right list shows icons from a fixed table and hands
 * the chosen index to context.open_function. setContext must run before drawer_code, which loads
 * both saved lists, fills each drawer and attaches the drawer toggle. Each list is padded to four
 * rows when fewer items are saved and ends with a footer button that opens the matching picker
 * screen. Row clicks are mapped back to the same in-memory lists that filled the rows.
 */
package drawer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.fenviro.crystalclock.lock.theme.R;
import com.fenviro.crystalclock.lock.theme.ScannerScreen;

import java.util.ArrayList;

public class DrawerMainClass {

	/**
	 * Rows of the left drawer, in the same order as getSelectedItems once names of missing
	 * packages are dropped.
	 */
	ArrayList<DrawerItem> navDrawerItems;
	DrawerListAdapter_left adapter;
	DrawerListAdapter_right adapterR;
	ArrayList<DrawerItem_Right> DrawerItems_Right = new ArrayList<DrawerItem_Right>();
	ArrayList<String> bestelling = new ArrayList<String>();
	Animation anim;
	Button add_btn_left, add_btn_right;
	SharedPreferences preferences;
	SharedPreferences.Editor prefEditor;
	PackageManager pm;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList_Left, mDrawerList_Right;
	private ActionBarDrawerToggle mDrawerToggle;
	ScannerScreen context;
	/**
	 * Saved package names, each still carrying its one leading character; filled by drawer_code.
	 */
	ArrayList<String> getSelectedItems = new ArrayList<String>();
	Resources res;
	Drawable blankIcon;
	/**
	 * Indexes into images saved by the right picker; the same values are passed to open_function.
	 */
	ArrayList<Integer> selected_icons = new ArrayList<Integer>();
	/**
	 * The order must match the images table in GridViewActivity_Right, because the saved value is
	 * an index picked there and looked up here; valid indexes are 0 to 9.
	 */
	int images[] = { R.drawable.sms, R.drawable.camera, R.drawable.calender,
			R.drawable.settings, R.drawable.gallery, R.drawable.call,
			R.drawable.calculator, R.drawable.flashlight, R.drawable.profile,
			R.drawable.media };

	/**
	 * Must be called before drawer_code, which uses context for preferences, views, the package
	 * manager and intents.
	 */
	public void setContext(ScannerScreen context) {
		this.context = context;

	}

	public void drawer_code() {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		prefEditor = preferences.edit();
		// PoSsize counts the names saved under list_of_selected_items0, list_of_selected_items1
		// and so on. With nothing saved the count is 0 and the left drawer shows only padding
		// rows.
		int size = preferences.getInt("PoSsize", 0);
		for (int i = 0; i < size; i++) {
			getSelectedItems.add(preferences.getString("list_of_selected_items"
					+ i, "null"));
		}
        
		// The totalSize and position_of_items_right keys come from GridViewActivity_Right; -1 is
		// the default for a missing index.
		int total = preferences.getInt("totalSize", 0);
		for (int i = 0; i < total; i++) {
			selected_icons.add(preferences.getInt("position_of_items_right" + i,
					-1));
		}
		Log.e("", "total= " + selected_icons);

		// pm must be set before Left_Drawer, whose icon lookups use it.
		pm = context.getPackageManager();
		mDrawerLayout = (DrawerLayout) context.findViewById(R.id.drawer_layout);
		// A transparent scrim leaves the screen behind an open drawer undimmed.
		mDrawerLayout.setScrimColor(Color.TRANSPARENT);

		Left_Drawer();

		Right_Drawer();

		// Both callbacks ask the activity to rebuild its options menu whenever a drawer opens or
		// closes.
		mDrawerToggle = new ActionBarDrawerToggle(context, mDrawerLayout,
				R.drawable.ic_drawer, R.string.app_name, R.string.app_name) {
			@SuppressLint("NewApi")
			public void onDrawerClosed(View view) {
				context.invalidateOptionsMenu();
			}

			@SuppressLint("NewApi")
			public void onDrawerOpened(View drawerView) {
				context.invalidateOptionsMenu();
			}
		};
		mDrawerLayout.setDrawerListener(mDrawerToggle);
	}

	public void Left_Drawer() {
		mDrawerList_Left = (ListView) context.findViewById(R.id.list_slidermenu_L);

		// Custom Button For Add Items From GridViewActivty
		add_btn_left = new Button(context);
		// The footer is added before setAdapter below, which is the order older ListView versions
		// require.
		mDrawerList_Left.addFooterView(add_btn_left);
		add_btn_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent addItems = new Intent(context, GridViewActivity.class);
				context.startActivity(addItems);
			}
		});
		add_btn_left.setBackgroundResource(R.drawable.add_btn_l);
		add_btn_left.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));

		// A fresh list is created here, so rows come only from getSelectedItems plus padding.
		navDrawerItems = new ArrayList<DrawerItem>();
		show_selected_items_in_drawer_left();

		mDrawerList_Left.setOnItemClickListener(new SlideMenuClickListener_left());
		adapter = new DrawerListAdapter_left(context, navDrawerItems);
		mDrawerList_Left.setAdapter(adapter);

	}

	@SuppressLint("NewApi")
	public void Right_Drawer() {

		mDrawerList_Right = (ListView) context
				.findViewById(R.id.list_slidermenu_R);

		mDrawerList_Right.setVerticalFadingEdgeEnabled(false);
		// Custom Button For Add Items From GridViewActivty
				add_btn_right = new Button(context);
				mDrawerList_Right.addFooterView(add_btn_right);
				add_btn_right.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent addItems = new Intent(context, GridViewActivity_Right.class);
						context.startActivity(addItems);
					}
				});
				add_btn_right.setBackgroundResource(R.drawable.add_btn_r);
				add_btn_right.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));

		show_selected_items_in_drawer_right();

		mDrawerList_Right
				.setOnItemClickListener(new SlideMenuClickListener_Right());
		adapterR = new DrawerListAdapter_right(context, DrawerItems_Right);
		mDrawerList_Right.setAdapter(adapterR);

	}

	/**
	 * Saved names carry one leading character before the package name, so substring(1) strips it;
	 * a package no longer installed is skipped and dropped from the list, so rows and clicks match.
	 */
	public void show_selected_items_in_drawer_left() {
		for (int k = 0; k < getSelectedItems.size(); k++) {
			try {
				navDrawerItems.add(new DrawerItem(null, pm
						.getApplicationIcon(getSelectedItems.get(k).substring(1))));
				
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				// k-- makes the loop revisit index k, where the next name lands after the removal.
				// Dropping the name keeps click positions aligned with rows.
				getSelectedItems.remove(k--);
			}
		}

		// Pads to four rows. With 2 names it adds 2 blank rows; with 4 or more names the bound is
		// 0 or below, so nothing is added.
		for (int i = 0; i < 4 - getSelectedItems.size(); i++) {
			navDrawerItems.add(new DrawerItem(null, blankIcon));
		}

	}

	public void show_selected_items_in_drawer_right() {
		Log.e("", "ssss " + selected_icons.size());
		// Each saved value is used directly as an index into images, so it must lie between 0 and
		// 9.
		for (int k = 0; k < selected_icons.size(); k++) {
			DrawerItems_Right.add(new DrawerItem_Right(null, images[selected_icons
					.get(k)]));
			
		}
		// Padding rows use resource id 0, meaning no image. For example, 1 saved index gives 3
		// padding rows.
		for (int i = 0; i < 4 - selected_icons.size(); i++) {
			DrawerItems_Right.add(new DrawerItem_Right(null,0));
		}

	}

	private class SlideMenuClickListener_Right implements
			ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			displayView_right(position);

		}
	}

	private class SlideMenuClickListener_left implements
			ListView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			displayView_left(position);

		}
	}

	private void displayView_right(int position) {

		// Only rows backed by a saved index react, because padding rows fail the size check. The
		// saved image index, not the row position, is passed on: row 0 holding index 7 calls
		// open_function(7).
		if (selected_icons.size() > 0 && position < selected_icons.size())
			context.open_function(selected_icons.get(position));
	}

	private void displayView_left(int position) {
      Log.e("", position+"  "+getSelectedItems.size());
		// Positions at or beyond the number of saved names are padding rows and are ignored.
		if (position < getSelectedItems.size()) {
			// An app without a launcher entry has no launch intent and is not started.
			Intent launch = context.getPackageManager().getLaunchIntentForPackage(
					getSelectedItems.get(position).substring(1));
			if (launch != null)
				context.startActivity(launch);
			// The row is marked checked and the drawer closes even when no launch intent was
			// found.
			mDrawerList_Left.setItemChecked(position, true);
			mDrawerList_Left.setSelection(position);
			mDrawerLayout.closeDrawer(mDrawerList_Left);

		}

	}

}
