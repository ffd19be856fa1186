/*
 * Checks, under Robolectric, that the lock screen's two side drawers show and start what was
 * ticked in a grid activity, saved to the default shared preferences on back, and read again when
 * the lock screen starts. The helpers fake the device and the user: install adds a launchable
 * package, tap and ticked reach a cell's checkbox through the grid adapter, and pressBack saves
 * while blocking System.exit. The asserts rely on packages being installed before a grid is built
 * and on back being pressed before the lock screen starts.
 */
package drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenviro.crystalclock.lock.theme.FlashActivity;
import com.fenviro.crystalclock.lock.theme.R;
import com.fenviro.crystalclock.lock.theme.ScannerScreen;
import com.fenviro.crystalclock.lock.theme.StartLockScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

	/**
	 * JUnit makes a new instance, and so this field, for each test; tests seed picks here before a
	 * screen starts and read what a grid saved after pressBack.
	 */
	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	/** The device's part: an installed app with its icon and a launcher activity. */
	void install(String pkg) {
		ShadowPackageManager manager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		manager.addActivityIfNotPresent(main);
		// The MAIN and LAUNCHER filter lets a launcher query find the package; without it the
		// package has an icon but nothing to start.
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		manager.addIntentFilterForActivity(main, filter);
		manager.setApplicationIcon(pkg, new ColorDrawable(Color.BLUE));
	}

	/** Presses back, stopping the System.exit that follows the save so the test goes on. */
	void pressBack(Activity activity) {
		SecurityManager manager = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// Allowing every other check keeps only exit blocked, including the later
			// setSecurityManager call that restores the old manager.
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// Throwing unwinds out of onBackPressed before the JVM ends, and the empty catch
				// below swallows it.
				throw new SecurityException("exit");
			}
		});
		try {
			activity.onBackPressed();
		} catch (SecurityException exit) {
		} finally {
			System.setSecurityManager(manager);
		}
	}

	/** A user ticking or unticking a grid cell's box. */
	void tap(Activity grid, int position) {
		// Builds the cell afresh with no view to reuse; child 1 is the checkbox, as the cast in
		// ticked shows.
		GridView view = (GridView) grid.findViewById(R.id.gridview);
		((ViewGroup) view.getAdapter().getView(position, null, view)).getChildAt(1).performClick();
	}

	boolean ticked(Activity grid, int position) {
		GridView view = (GridView) grid.findViewById(R.id.gridview);
		// A fresh cell means the tick comes from what the adapter binds for that position, not
		// from an earlier view.
		return ((CheckBox) ((ViewGroup) view.getAdapter().getView(position, null, view)).getChildAt(1)).isChecked();
	}

	@Test
	public void leftDrawerShowsThePickedAppsAndStartsThem() {
		install("org.example.notes");
		install("org.example.maps");
		GridViewActivity grid = Robolectric.buildActivity(GridViewActivity.class).setup().get();
		// Positions are looked up by name because the test does not fix the order of installed
		// apps.
		int notes = grid.pkgNameOfAllInstalledApps.indexOf("org.example.notes");
		int maps = grid.pkgNameOfAllInstalledApps.indexOf("org.example.maps");
		tap(grid, notes);
		tap(grid, maps);
		pressBack(grid);

		ScannerScreen screen = StartLockScreen.start();
		ListView left = (ListView) screen.findViewById(R.id.list_slidermenu_L);
		// Five rows: notes and maps in tapping order, two empty rows, and a last row that opens
		// the picker.
		assertEquals(5, left.getCount());
		assertNotNull(((ImageView) left.getAdapter().getView(0, null, left)).getDrawable());
		assertNotNull(((ImageView) left.getAdapter().getView(1, null, left)).getDrawable());
		assertNull(((ImageView) left.getAdapter().getView(2, null, left)).getDrawable());
		assertNull(((ImageView) left.getAdapter().getView(3, null, left)).getDrawable());

		// Row 1 is maps, the second app tapped, so its launcher intent is the one started.
		shadowOf(left).performItemClick(1);
		assertEquals("org.example.maps", shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());
		shadowOf(left).performItemClick(2);
		// getNextStartedActivity hands back and drops the next started intent, so null means the
		// empty row started nothing.
		assertNull(shadowOf(screen).getNextStartedActivity());
		left.getAdapter().getView(4, null, left).performClick();
		assertEquals(GridViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		// The new grid shows both still ticked; unticking notes saves one pick, and maps moves to
		// slot 0 with its leading space.
		grid = Robolectric.buildActivity(GridViewActivity.class).setup().get();
		assertTrue(ticked(grid, notes));
		assertTrue(ticked(grid, maps));
		tap(grid, notes);
		pressBack(grid);
		assertEquals(1, preferences.getInt("PoSsize", 0));
		assertEquals(" org.example.maps", preferences.getString("list_of_selected_items0", null));
	}

	@Test
	public void leftDrawerRowsStartTheAppsTheyShow() {
		install("org.example.maps");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon("org.example.widget", new ColorDrawable(Color.RED));
		// Three picks: one not installed, one with an icon but no launcher activity, and maps,
		// fully installed.
		preferences.edit().putInt("PoSsize", 3).putString("list_of_selected_items0", " org.example.gone")
				.putString("list_of_selected_items1", " org.example.widget").putString("list_of_selected_items2", " org.example.maps").commit();
		ScannerScreen screen = StartLockScreen.start();
		ListView left = (ListView) screen.findViewById(R.id.list_slidermenu_L);
		// The asserts expect row 1 to start maps, so the uninstalled package takes no row and the
		// widget stands at row 0, which starts nothing.
		shadowOf(left).performItemClick(1);
		assertEquals("org.example.maps", shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());
		shadowOf(left).performItemClick(0);
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void gridKeepsTheSavedAppsByName() {
		install("org.example.notes");
		install("org.example.maps");
		GridViewActivity grid = Robolectric.buildActivity(GridViewActivity.class).create().get();
		int notes = grid.pkgNameOfAllInstalledApps.indexOf("org.example.notes");
		int maps = grid.pkgNameOfAllInstalledApps.indexOf("org.example.maps");
		// Saved when maps stood where notes stands now.
		preferences.edit().putInt("PoSsize", 1).putInt("position_of_items0", notes)
				.putString("list_of_selected_items0", " org.example.maps").commit();
		// The rebuilt grid must go by the saved name, maps, not by position_of_items0, which now
		// points at notes.
		grid = Robolectric.buildActivity(GridViewActivity.class).create().get();
		GridView view = (GridView) grid.findViewById(R.id.gridview);
		ViewGroup cell = (ViewGroup) view.getAdapter().getView(notes, null, view);
		cell.getChildAt(1).performClick();
		// Binding maps into the cell just ticked for notes must still show a tick, taken from
		// maps' saved state.
		view.getAdapter().getView(maps, cell, view);
		assertTrue(((CheckBox) cell.getChildAt(1)).isChecked());
		pressBack(grid);
		assertEquals(2, preferences.getInt("PoSsize", 0));
		assertEquals(" org.example.maps", preferences.getString("list_of_selected_items0", null));
		assertEquals(" org.example.notes", preferences.getString("list_of_selected_items1", null));
	}

	@Test
	public void rightDrawerShowsThePickedFunctionsAndOpensThem() {
		// Functions 1 and 7 are the camera and the flashlight, as the targets in
		// eachFunctionOpensItsOwnScreen show.
		GridViewActivity_Right grid = Robolectric.buildActivity(GridViewActivity_Right.class).setup().get();
		tap(grid, 1);
		tap(grid, 7);
		GridView view = (GridView) grid.findViewById(R.id.gridview);
		ViewGroup cell = (ViewGroup) view.getAdapter().getView(7, null, view);
		// Reusing function 7's ticked cell for the unticked function 2 must clear the box, so a
		// recycled view carries no tick.
		view.getAdapter().getView(2, cell, view);
		assertFalse(((CheckBox) cell.getChildAt(1)).isChecked());
		pressBack(grid);

		ScannerScreen screen = StartLockScreen.start();
		ListView right = (ListView) screen.findViewById(R.id.list_slidermenu_R);
		assertEquals(5, right.getCount());
		ImageView first = (ImageView) right.getAdapter().getView(0, null, right);
		// The shadow drawable records the resource it was made from, which ties row 0 to the
		// camera icon.
		assertEquals(R.drawable.camera, shadowOf(first.getDrawable()).getCreatedFromResId());
		assertNull(((ImageView) right.getAdapter().getView(2, null, right)).getDrawable());

		shadowOf(right).performItemClick(0);
		assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(screen).getNextStartedActivity().getAction());
		shadowOf(right).performItemClick(1);
		assertEquals(FlashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		shadowOf(right).performItemClick(2);
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void eachFunctionOpensItsOwnScreen() {
		ScannerScreen screen = StartLockScreen.start();
		// Entry i identifies the intent of function i by its action, category, component class or
		// data URI.
		String[] targets = { Intent.CATEGORY_APP_MESSAGING, MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA,
				Intent.CATEGORY_APP_CALENDAR, Settings.ACTION_SETTINGS, Intent.CATEGORY_APP_GALLERY, Intent.ACTION_DIAL,
				Intent.CATEGORY_APP_CALCULATOR, FlashActivity.class.getName(), ContactsContract.Profile.CONTENT_URI.toString(),
				Intent.CATEGORY_APP_MUSIC };
		for (int i = 0; i < targets.length; i++) {
			screen.open_function(i);
			Intent intent = shadowOf(screen).getNextStartedActivity();
			// && binds before ||, so the null check guards only the class-name test; the message
			// names the failing index and intent.
			assertTrue(i + ": " + intent, targets[i].equals(intent.getAction()) || intent.hasCategory(targets[i])
					|| intent.getComponent() != null && targets[i].equals(intent.getComponent().getClassName())
					|| targets[i].equals(intent.getDataString()));
		}
	}
}
