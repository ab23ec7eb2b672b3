package com.cn.bravetro.circle.view;

/**
 * Told when a child of a CircleLayout is tapped.
 */
public interface CircleItemSelectedListener {
	/**
	 * @param index the tapped child's index in the layout
	 */
	void onItemSelected(int index);
}
