package com.cn.bravetro.circle.view;

/**
 * Told when turning a CircleLayout brings another child to its first position.
 */
public interface CircleTabChangeListener {
	/**
	 * @param positionIndex index of the child now at the first position
	 */
	void updateTabTitle(int positionIndex);
}
