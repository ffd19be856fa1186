/*
 * Backs a drawer ListView with a list of DrawerItem rows. It inflates drawer_list_item only when
 * no view is handed back and sets only the row's icon; the title is not shown. A subclass changes
 * where the icon comes from by overriding setIcon.
 */
package drawer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenviro.crystalclock.lock.theme.R;
import com.fenviro.crystalclock.lock.theme.ScannerScreen;

import java.util.ArrayList;

/**
 * Shows each drawer row's icon; the right drawer's adapter differs only in where the icon comes
 * from.
 */
public class DrawerListAdapter_left extends BaseAdapter {

	ScannerScreen context;
	/**
	 * The wildcard lets the right drawer pass its DrawerItem_Right list unchanged.
	 */
	ArrayList<? extends DrawerItem> items;

	public DrawerListAdapter_left(ScannerScreen context, ArrayList<? extends DrawerItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, since rows carry no id of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused view skips inflation, but the icon is set every time so a recycled row never
		// shows another row's icon.
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(R.layout.drawer_list_item, parent, false);
		}
		setIcon((ImageView) convertView.findViewById(R.id.icon), items.get(position));
		return convertView;
	}

	void setIcon(ImageView view, DrawerItem item) {
		// A null icon, as on blank padding rows, clears the image.
		view.setImageDrawable(item.icon);
	}

}
