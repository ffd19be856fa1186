/*
 * Draws right drawer icons from resource ids. The cast holds because the constructor takes only
 * DrawerItem_Right lists.
 */
package drawer;

import android.widget.ImageView;

import com.fenviro.crystalclock.lock.theme.ScannerScreen;

import java.util.ArrayList;

public class DrawerListAdapter_right extends DrawerListAdapter_left {

	public DrawerListAdapter_right(ScannerScreen context, ArrayList<DrawerItem_Right> items) {
		super(context, items);
	}

	@Override
	void setIcon(ImageView view, DrawerItem item) {
		view.setImageResource(((DrawerItem_Right) item).iconRes);
	}

}
