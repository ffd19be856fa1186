/*
 * Lets the user tick entries from a fixed table of ten drawables in a grid and saves the ticked
 * indexes for the right drawer in DrawerMainClass. Ticks live in postions_of_items as indexes into
 * images. getRecord loads them from totalSize and the position_of_items_right entries, the check
 * box listener adds or removes them, and save_information writes them back de-duplicated. Back
 * press saves, commits and ends the process. The saved index is looked up in
 * DrawerMainClass.images, so both tables must keep the same order.
 */
package drawer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;

import com.fenviro.crystalclock.lock.theme.R;

import java.util.ArrayList;

public class GridViewActivity_Right extends Activity {

	/**
	 * One grid cell per entry of images; both item and id are the position.
	 */
	public class ImageAdapter extends BaseAdapter {

		private LayoutInflater mInflater;
		ViewHolder holder;

		public ImageAdapter() {
			mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return images.length;
		}

		@Override
		public Object getItem(int arg0) {
			return arg0;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View view = convertView;
			{
				// ViewHolder pattern: a reused cell gets its views back from its tag.
				if (view == null) {
					holder = new ViewHolder();
					view = mInflater.inflate(R.layout.item_in_grid, null);
					holder.imageview = (ImageView) view
							.findViewById(R.id.grid_image);
					holder.checkbox = (CheckBox) view.findViewById(R.id.check);
					view.setTag(holder);
				} else {
					holder = (ViewHolder) view.getTag();
				}
				// The check box id carries the position for the listener, because cells are reused
				// at other positions.
				holder.checkbox.setId(position);
				holder.imageview.setId(position);
				// Set before the explicit setChecked below, so restoring runs this listener too.
				// Ticking re-adds an index already present, which addItem ignores; clearing calls
				// remove_item for an index that tickItems just found absent.
				holder.checkbox
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(CompoundButton v,
									boolean isChecked) {
								int id = v.getId();
								v.setSelected(v.isChecked());
								if (v.isSelected()) {
									v.setChecked(true);
									addItem(id);

								} else {
									v.setChecked(false);
									remove_item(id);
								}
							}
						});

				holder.imageview.setBackgroundResource(images[position]);

				holder.id = position;
				// Both states are set explicitly, so a reused cell never keeps the tick of its
				// previous position.
				if (tickItems(holder.id)) {
					holder.checkbox.setChecked(true);
				} else {
					holder.checkbox.setChecked(false);
				}
			}

			return view;

		}
	}

	PackageManager pm;

	SharedPreferences preferences;
	SharedPreferences.Editor prefEditor;
	ArrayList<String> selectedItems = new ArrayList<String>();
	/**
	 * Ticked cells as indexes into images, from 0 to 9.
	 */
	ArrayList<Integer> postions_of_items = new ArrayList<Integer>();
	private ImageAdapter imageAdapter;

	int size;
	ArrayList<String> retrieveItems = new ArrayList<String>();
	int images[] = { R.drawable.sms, R.drawable.camera, R.drawable.calender,
			R.drawable.settings, R.drawable.gallery, R.drawable.call,
			R.drawable.calculator, R.drawable.flashlight, R.drawable.profile,
			R.drawable.media };

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_view);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		prefEditor = preferences.edit();
		// Stored only when save_information commits.
		prefEditor.putInt("addShow", 1);

		// Loads the record saved in the preferences
		getRecord();

		GridView gridView = (GridView) findViewById(R.id.gridview);
		imageAdapter = new ImageAdapter();
		gridView.setAdapter(imageAdapter);

	}

	boolean alreadyExits = false;

	public void addItem(int id) {
		alreadyExits = false;
		Log.e("", id + "");
		for (int i = 0; i < postions_of_items.size(); i++) {

			// Comparing an Integer with an int unboxes it, so values are compared; each index is
			// stored at most once.
			if (postions_of_items.get(i) == id) {

				alreadyExits = true;
				break;

			}

		}
		if (!alreadyExits)
			postions_of_items.add(id);
	}

	public void remove_item(int value) {

		for (int i = 0; i < postions_of_items.size(); i++) {

			// equals(value) compares boxed values and remove(i) removes by index. An entry that
			// shifts into i after a removal is skipped by this pass and caught by the second.
			if (postions_of_items.get(i).equals(value)) {
				postions_of_items.remove(i);
			}
		}
		for (int i = 0; i < postions_of_items.size(); i++) {

			if (postions_of_items.get(i).equals(value)) {
				postions_of_items.remove(i);
			}

		}

	}

	@Override
	public void onBackPressed() {

		// save_information commits synchronously, so the values are stored before the process ends
		// right after.
		save_information();

		System.exit(0);
	}

	public void getRecord() {
		postions_of_items.clear();
		retrieveItems.clear();
		// Retrieving ticked item from sharedpreferance
		size = preferences.getInt("totalSize", 0);
		for (int i = 0; i < size; i++) {
			postions_of_items.add(preferences.getInt(
					"position_of_items_right" + i, -1));

		}

	}

	public boolean tickItems(int value) {
		for (int i = 0; i < postions_of_items.size(); i++) {
			if (postions_of_items.contains(value))
				return true;
		}

		return false;
	}

	class ViewHolder {
		ImageView imageview;
		CheckBox checkbox;

		int id;
	}

	ArrayList<Integer> newList = new ArrayList<Integer>();
	ArrayList<String> newListItems = new ArrayList<String>();

	public void save_information() {
		newListItems.clear();

		// Keeps the first occurrence of each index, so [2, 5, 2] becomes [2, 5]; that list then
		// replaces postions_of_items.
		for (int i = 0; i < postions_of_items.size(); i++) {

			if (!newList.contains(postions_of_items.get(i)))
				newList.add(postions_of_items.get(i));

		}
		postions_of_items.clear();

		postions_of_items = newList;

		// totalSize comes from the de-duplicated list, so it matches the number of entries written
		// below.
		prefEditor.putInt("totalSize", postions_of_items.size());

		for (int i = 0; i < selectedItems.size(); i++) {

			if (!newListItems.contains(selectedItems.get(i)))
				newListItems.add(selectedItems.get(i));

		}
		selectedItems.clear();
		selectedItems = newListItems;

		for (int i = 0; i < postions_of_items.size(); i++) {

			// Entries past the new totalSize, left from an earlier and longer save, stay stored
			// but are never read, because readers stop at totalSize.
			prefEditor.putInt("position_of_items_right" + i,
					postions_of_items.get(i));

		}

		prefEditor.commit();
	}

}
