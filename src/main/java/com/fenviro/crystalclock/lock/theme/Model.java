package com.fenviro.crystalclock.lock.theme;

/**
 * One row of the settings list and whether its box is ticked.
 */
public class Model {

	String name;
	/**
	 * Starts false, so every row is unticked until set.
	 */
	boolean selected;

	public Model(String name) {
		this.name = name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
