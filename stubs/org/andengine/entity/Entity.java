/* Stand-in for AndEngine (not the real engine): plain state, no GL and no drawing. */
package org.andengine.entity;

import org.andengine.util.color.Color;

import java.util.ArrayList;

public class Entity {

	protected float mX, mY;
	private float mRotation;
	private boolean mVisible = true;
	private Color mColor = Color.WHITE;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setX(final float pX) {
		this.mX = pX;
	}

	public float getRotation() {
		return this.mRotation;
	}

	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public Color getColor() {
		return this.mColor;
	}

	public void setColor(final Color pColor) {
		this.mColor = pColor;
	}

	/**
	 * Unlike AndEngine, which throws if the child already has a parent, this stub adds it with no
	 * check and no parent link.
	 */
	public void attachChild(final Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public void detachChildren() {
		this.mChildren.clear();
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void clearEntityModifiers() {
	}

	public void clearUpdateHandlers() {
	}
}
