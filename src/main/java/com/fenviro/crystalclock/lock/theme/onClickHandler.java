package com.fenviro.crystalclock.lock.theme;

/**
 * Told by Adapter when the box of the row at position is ticked or unticked.
 */
public interface onClickHandler {
	/**
	 * position is the row whose box changed; ListClass ignores it.
	 */
	void clicked_checked(int position);

	void clicked_nonChecked(int position);
}
