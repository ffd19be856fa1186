/*
 * Shows every installed app that has a launch intent as an icon with a check box in a grid, and
 * saves which ones are ticked for the left drawer in DrawerMainClass. Ticks live in postions, a
 * list of indexes into pkgNameOfAllInstalledApps, and also in installedAppsTicked for the current
 * session; the check box listener keeps both, plus selectedItems, up to date. onCreate loads the
 * saved record before scanning apps, then turns the saved names into indexes against the fresh
 * scan. Back press converts the ticked indexes to package names, writes them with a one-space
 * prefix under list_of_selected_items and their count under PoSsize, commits, and ends the
 * process.
 */
package drawer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import java.util.List;

public class GridViewActivity extends Activity {

	/**
	 * Grid adapter with one cell per entry of installedAppImages; both item and id are just the
	 * position.
	 */
	public class ImageAdapter extends BaseAdapter {

		private LayoutInflater mInflater;
		/**
		 * Shared field reassigned on every getView call; within a call it refers to the cell being
		 * bound.
		 */
		ViewHolder holder;

		

		public ImageAdapter() {
			mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return installedAppImages.length;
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
				// ViewHolder pattern: a new cell has its views looked up once and stored in its
				// tag, and a reused cell reads them back from the tag.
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
				// The check box id carries the position, because the listener finds its cell
				// through v.getId() and reused cells change position.
				holder.checkbox.setId(position);
				holder.imageview.setId(position);
				// The listener is replaced before the state is restored below, so restoring a tick
				// also runs this new listener for the current position. addItem ignores a position
				// already in postions, and selectedItems is rebuilt from postions on save.
				holder.checkbox
						.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(CompoundButton v,
									boolean isChecked) {
								int id = v.getId();
								// isChecked already holds the new state; copying it into selected
								// drives the branch. Calling setChecked with the same value does
								// not fire the listener again.
								v.setSelected(v.isChecked());
								if (v.isSelected()) {
									v.setChecked(true);
									// Example: ticking the cell at position 3 sets
									// installedAppsTicked[3], adds the package name at index 3 to
									// selectedItems and adds 3 to postions.
									installedAppsTicked[id] = true;
									selectedItems
											.add(pkgNameOfAllInstalledApps
													.get(id));
									addItem(id);
									Log.e("", " " + postions);

								} else {
									v.setChecked(false);
									installedAppsTicked[id] = false;
									selectedItems
											.remove(pkgNameOfAllInstalledApps
													.get(id));
									remove_item(id);
								}

							}
						});
				
				
				
				// Icon for this position; it is null when the icon lookup in onCreate failed.
				holder.imageview
						.setBackgroundDrawable(installedAppImages[position]);

				// Restores the tick from this session or from positions saved earlier in one call, since
				// clearing a reused box fires the listener and would drop a saved position.
				holder.checkbox.setChecked(installedAppsTicked[position] || tickItems(position));
				holder.id = position;
				
				
				if(tickItems(holder.id))
				{
					holder.checkbox.setChecked(true);
				}		
			}

			return view;

		}
	}
	private ImageAdapter imageAdapter; 
	PackageManager pm;

	/**
	 * Parallel to pkgNameOfAllInstalledApps: index k holds the icon of the k-th listed package.
	 */
	Drawable[] installedAppImages;
	/**
	 * Ticks made in this session, one flag per grid cell.
	 */
	private boolean[] installedAppsTicked;
	SharedPreferences preferences;
	SharedPreferences.Editor prefEditor;
	ArrayList<String> pkgNameOfAllInstalledApps = new ArrayList<String>();
	ArrayList<String> selectedItems = new ArrayList<String>();
	/**
	 * Ticked cells as indexes into pkgNameOfAllInstalledApps; replaced by a de-duplicated list on
	 * save.
	 */
	ArrayList<Integer> postions = new ArrayList<Integer>();

	

	int size;
	/**
	 * Names saved in an earlier run, with their leading space, or null for a missing key.
	 */
	ArrayList<String> retrieveItems = new ArrayList<String>();


	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_view);

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		prefEditor = preferences.edit();
		// Like every edit here, addShow is stored only when the editor is committed on save.
		prefEditor.putInt("addShow", 1);

		// Loads the record saved in the preferences
		getRecord();

		pm = getPackageManager();

		List<ApplicationInfo> packages = pm
				.getInstalledApplications(PackageManager.GET_META_DATA);
		int i = 0;
		for (ApplicationInfo packageInfo : packages) {
            
			// Only apps with a launch intent are listed, so each ticked app can later be started
			// from the drawer.
			if(pm.getLaunchIntentForPackage(packageInfo.packageName)!=null&&pm.getLaunchIntentForPackage(packageInfo.packageName).equals("")==false)
			{

			/*
			 * Installed package :
			 */
			pkgNameOfAllInstalledApps.add(packageInfo.packageName);
			System.out.println("Package Name :" + packageInfo.packageName);
			/*
			 * Launch Activity :
			 */
			System.out
					.println("Launch Intent For Package :"
							+ pm.getLaunchIntentForPackage(packageInfo.packageName));
			
			

			try {
				System.out.println("Application Label :"
						+ pm.getApplicationIcon(packageInfo.packageName));
			} catch (PackageManager.NameNotFoundException e1) {
				e1.printStackTrace();
			}

			try {
				System.out.println("Application Label :"
						+ pm.getApplicationIcon(packageInfo.packageName).toString());
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			System.out.println("i : " + i);
			i++;
		}
		}

		// Saved names, not saved indexes, pick the ticks, since indexes move when apps come or go.
		postions.clear();
		for (String item : retrieveItems) {
			// Null entries come from missing keys in getRecord. substring(1) drops the space
			// prefix, so a saved " com.example.mail" becomes com.example.mail; if that is the
			// fourth listed package, 3 is added.
			if (item != null && pkgNameOfAllInstalledApps.contains(item.substring(1)))
				postions.add(pkgNameOfAllInstalledApps.indexOf(item.substring(1)));
		}

		// Sized after the scan so that indexes match pkgNameOfAllInstalledApps; a failed icon
		// lookup leaves that slot null.
		installedAppImages = new Drawable[pkgNameOfAllInstalledApps.size()];

		for (int k = 0; k < installedAppImages.length; k++) {

			try {
				installedAppImages[k] = pm.getApplicationIcon(pkgNameOfAllInstalledApps.get(k));
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

		}
		// Starts all false; ticks saved earlier are restored through tickItems instead.
		installedAppsTicked = new boolean[installedAppImages.length];

		GridView gridView = (GridView) findViewById(R.id.gridview);
		imageAdapter = new ImageAdapter();
		gridView.setAdapter(imageAdapter);

		Handler handler = new Handler();
		// setTicked runs on the main thread 4000 ms after onCreate.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				setTicked();

			}
		}, 4000);

	}

	boolean alreadyExits = false;

	public void addItem(int id) {
		alreadyExits = false;
		Log.e("", id + "");
		for (int i = 0; i < postions.size(); i++) {

			// Comparing an Integer with an int unboxes it, so values are compared, not references.
			if (postions.get(i) == id) {

				alreadyExits = true;
				break;

			}

		}
		// Through addItem, each position is kept at most once.
		if (!alreadyExits)
			postions.add(id);
	}
   
	public void remove_item(int value) {
		for (int i = 0; i < postions.size(); i++) {

			// equals(value) boxes the int and compares values, while remove(i) with an int removes
			// by index. After a removal, the next entry shifts into i and this pass skips it; the
			// second pass catches it.
			if (postions.get(i).equals(value)) {
				postions.remove(i);
			}
		}
		for (int i = 0; i < postions.size(); i++) {

			if (postions.get(i).equals(value)) {
				postions.remove(i);
			}

		}

	}

	@Override
	public void onBackPressed() {

		// newList and newListItems are fields, so the de-duplicated lists built here replace
		// postions and selectedItems by reference.
		newListItems.clear();

		// De-duplicates while keeping first-tick order: postions [3, 7, 3] becomes [3, 7].
		for (int i = 0; i < postions.size(); i++) {

			if (!newList.contains(postions.get(i)))
				newList.add(postions.get(i));

		}
		postions.clear();

		postions = newList;

		// Names follow the positions, so saved cells not shown this session are kept too.
		selectedItems.clear();
		for (int i = 0; i < postions.size(); i++)
			selectedItems.add(pkgNameOfAllInstalledApps.get(postions.get(i)));
		prefEditor.putInt("size", selectedItems.size());
		prefEditor.putInt("PoSsize", postions.size());
		// This is for saving the selected items package name of
		// apps to sharedpreferance
		Log.e("p k n", "s1= " + selectedItems);
		
		for (int i = 0; i < selectedItems.size(); i++) {

			if (!newListItems.contains(selectedItems.get(i)))
				newListItems.add(selectedItems.get(i));

		}
		selectedItems.clear();
		selectedItems = newListItems;
		Log.e("p k n", "newListItems= " + newListItems);
		Log.e("p k n", "selectedItems= " + selectedItems);

		for (int i = 0; i < selectedItems.size(); i++) {
			// Each name is stored with a leading space, which is the one character DrawerMainClass
			// strips with substring(1).
			prefEditor.putString("list_of_selected_items" + i, " "
					+ selectedItems.get(i));

		}

		for (int i = 0; i < selectedItems.size(); i++) {
		
			// Reads go through preferences, not the editor, so before commit this logs the values
			// already stored.
			Log.e("p k n",
					"pref= "
							+ preferences.getString("list_of_selected_items"
									+ i, "null"));

		}
		// This is for saving the selected items postion
		for (int i = 0; i < postions.size(); i++) {

			// Indexes are saved too, although the next onCreate re-derives ticks from the saved
			// names.
			prefEditor.putInt("position_of_items" + i, postions.get(i));

		}

		// commit writes synchronously, so the values are stored before System.exit ends the
		// process.
		prefEditor.commit();
		System.exit(0);
	}

	/**
	 * Called from onCreate before the app scan. Both lists take PoSsize as their length, with -1
	 * and null for missing keys.
	 */
	public void getRecord() {
		postions.clear();
		retrieveItems.clear();
		// Retrieving ticked item from sharedpreferance
		size = preferences.getInt("PoSsize", 0);
		for (int i = 0; i < size; i++) {
			postions.add(preferences.getInt("position_of_items" + i, -1));
			retrieveItems.add(preferences
					.getString("list_of_selected_items" + i, null));

		}
		Log.e("size", "size=" + postions.size());

		Log.e("pos", "ticked itesms are = " + postions);
	}

	// GETTING TICKED ITEM FROM SharedPreferances

	public boolean tickItems(int value) {
		for (int i = 0; i < postions.size(); i++) {
			if (postions.contains(value))
				return true;
		}

		return false;
	}

	/**
	 * Per-cell cache of the icon and check box views, kept in the cell's tag.
	 */
	class ViewHolder {
		ImageView imageview;
		CheckBox checkbox;

		int id;
	}

	public void setTicked() {

	}

	ArrayList<Integer> newList = new ArrayList<Integer>();
	ArrayList<String> newListItems = new ArrayList<String>();

	/**
	 * Performs the same save as onBackPressed, minus the name de-duplication and logging: it
	 * writes size, PoSsize, the space-prefixed names and the indexes, commits, then ends the
	 * process.
	 */
	public void savedata() {

		Log.e("p k n", "ssssss= " + postions.size());

		for (int i = 0; i < postions.size(); i++) {

			if (!newList.contains(postions.get(i)))
				newList.add(postions.get(i));

		}
		postions.clear();

		postions = newList;

		// Names follow the positions, so saved cells not shown this session are kept too.
		selectedItems.clear();
		for (int i = 0; i < postions.size(); i++)
			selectedItems.add(pkgNameOfAllInstalledApps.get(postions.get(i)));
		prefEditor.putInt("size", selectedItems.size());
		prefEditor.putInt("PoSsize", postions.size());
		// This is for saving the selected items package name of
		// apps to sharedpreferance

		for (int i = 0; i < selectedItems.size(); i++) {

			prefEditor.putString("list_of_selected_items" + i, " "
					+ selectedItems.get(i));

		}

		// This is for saving the selected items postion
		for (int i = 0; i < postions.size(); i++) {

			prefEditor.putInt("position_of_items" + i, postions.get(i));

		}
		
		prefEditor.commit();
		
		System.exit(0);
	}

}
