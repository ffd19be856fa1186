/*
 * Shows five settings rows through Adapter, which gets the titles, the icons, one Model per title
 * and this activity as the handler its box clicks report to. Ticking row 0's box reaches
 * clicked_checked or clicked_nonChecked, and tapping row 1 flips the same stored string. Rows 2 to
 * 4 start activities of other apps.
 */
package com.fenviro.crystalclock.lock.theme;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings list opened from the lock screen. Row 0's box and row 1 store the
 * "lock_enable_disable" choice; rows 2 to 4 share, rate and write to us.
 */
public class ListClass extends Activity implements onClickHandler {

	/**
	 * Parallel to icons: the row at index i shows titles[i] with icons[i], so both arrays need the
	 * same length.
	 */
	String[] titles = { "Screen Lock", "Enable Lock", "Share", "Rate Us", "Feedback" };
	Integer[] icons = { R.drawable.settings, R.drawable.profile, R.drawable.sms, R.drawable.media,
			R.drawable.call };
	SharedPreferences preferences;
	Adapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_class);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		List<Model> models = new ArrayList<Model>();
		for (String title : titles) {
			models.add(new Model(title));
		}
		// The last argument is this activity, which implements onClickHandler, so the box clicks
		// on row 0 land in the two methods below.
		adapter = new Adapter(this, titles, icons, models, this);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The store page of this package is built on each tap, and rows 2 and 3 both use
				// it.
				String page = "market://details?id=" + getPackageName();
				// Row 0 has no case, so a tap outside its box does nothing here.
				switch (position) {
				case 1:
					// A missing key reads as "notChecked", so the first tap stores "Checked". Each
					// later tap stores the opposite of what is stored.
					if (preferences.getString("lock_enable_disable", "notChecked").equals("Checked")) {
						clicked_nonChecked(position);
					} else {
						clicked_checked(position);
					}
					// Redraws the rows so that row 0's box follows the value just stored.
					adapter.notifyDataSetChanged();
					break;
				case 2:
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + page);
					startActivity(share);
					break;
				case 3:
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
					break;
				case 4:
					// A bare mailto: URI opens a mail app with no recipient filled in.
					startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
					break;
				}
			}
		});
	}

	@Override
	public void clicked_checked(int position) {
		// commit writes synchronously, so the value is stored before the adapter is told to
		// redraw.
		preferences.edit().putString("lock_enable_disable", "Checked").commit();
	}

	@Override
	public void clicked_nonChecked(int position) {
		preferences.edit().putString("lock_enable_disable", "notChecked").commit();
	}

}
