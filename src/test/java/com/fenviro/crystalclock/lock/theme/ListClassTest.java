/*
 * Robolectric tests of ListClass through its real ListView and adapter. Rows are built by calling
 * the adapter's getView directly, so each assertion sees a fresh view of the current state, and
 * box always reads row 0's check box. The preferences are the default shared ones that ListClass
 * writes to. The tests read the stored string back directly and reopen the activity to check that
 * the box is restored from storage.
 */
package com.fenviro.crystalclock.lock.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListClassTest {

	SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	ListView open() {
		return (ListView) Robolectric.buildActivity(ListClass.class).setup().get().findViewById(R.id.list);
	}

	View row(ListView list, int position) {
		// A null convertView forces a new row, so it shows the current state rather than a
		// recycled view.
		return list.getAdapter().getView(position, null, list);
	}

	CheckBox box(ListView list) {
		return (CheckBox) row(list, 0).findViewById(R.id.check);
	}

	@Test
	public void rowsShowAndTheBoxStoresTheChoice() {
		ListView list = open();
		assertEquals(5, list.getCount());
		View share = row(list, 2);
		assertEquals("Share", ((TextView) share.findViewById(R.id.txt)).getText().toString());
		assertEquals("Share with Friends and Family Members", ((TextView) share.findViewById(R.id.lowertext)).getText().toString());
		assertEquals(R.drawable.sms, shadowOf(((ImageView) share.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
		// Only row 0 shows its box; the other rows keep theirs invisible.
		assertEquals(View.INVISIBLE, share.findViewById(R.id.check).getVisibility());
		assertEquals(View.VISIBLE, box(list).getVisibility());
		assertFalse(box(list).isChecked());

		// Clicking the box itself goes through Adapter to clicked_checked. Reopening the activity
		// shows the choice survives into a new activity.
		box(list).performClick();
		assertEquals("Checked", preferences.getString("lock_enable_disable", null));
		assertTrue(box(open()).isChecked());

		box(list).performClick();
		assertEquals("notChecked", preferences.getString("lock_enable_disable", null));
		assertFalse(box(open()).isChecked());

		// Tapping row 1 toggles the same stored value, and box(list) sees the redraw without
		// reopening.
		shadowOf(list).performItemClick(1);
		assertEquals("Checked", preferences.getString("lock_enable_disable", null));
		assertTrue(box(list).isChecked());
		shadowOf(list).performItemClick(1);
		assertEquals("notChecked", preferences.getString("lock_enable_disable", null));
		assertFalse(box(list).isChecked());
	}

	@Test
	public void rowTapsShareRateAndWrite() {
		ListView list = open();
		// Built the same way ListClass builds it, so the share text and the rate data can be
		// matched.
		String page = "market://details?id=" + RuntimeEnvironment.getApplication().getPackageName();
		shadowOf(list).performItemClick(2);
		// getNextStartedActivity takes intents off the application's queue in start order, so each
		// check follows its own tap.
		Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(page));
		shadowOf(list).performItemClick(3);
		Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(page, rate.getDataString());
		shadowOf(list).performItemClick(4);
		assertEquals(Intent.ACTION_SENDTO, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
	}
}
