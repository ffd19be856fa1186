package drawer;

/**
 * A right drawer row: a function's icon resource, or 0 for a blank padding row.
 */
public class DrawerItem_Right extends DrawerItem {

	int iconRes;

	public DrawerItem_Right(String title, int iconRes) {
		// The icon is always null here; the right adapter draws iconRes instead.
		super(title, null);
		this.iconRes = iconRes;
	}

}
