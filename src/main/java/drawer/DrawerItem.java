package drawer;

import android.graphics.drawable.Drawable;

/**
 * A left drawer row: a picked app's icon, or null for a blank padding row.
 */
public class DrawerItem {

	String title;
	/**
	 * A null icon leaves the row's image empty.
	 */
	Drawable icon;

	public DrawerItem(String title, Drawable icon) {
		this.title = title;
		this.icon = icon;
	}

}
