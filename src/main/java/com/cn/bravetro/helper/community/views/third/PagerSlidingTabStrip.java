/*
 * Keeps a scrollable row of tabs in step with a ViewPager. setViewPager checks the adapter,
 * registers a PageListener and builds the tabs. notifyDataSetChanged must be called again whenever
 * the page count or titles change. PageListener writes currentPosition and currentOffset on each
 * scroll step and invalidates, and onDraw reads them to place the indicator between the current
 * tab and the next. It also scrolls the strip to keep that spot centred. The selected tab's text
 * takes the indicator colour and the rest take textColor.
 */
package com.cn.bravetro.helper.community.views.third;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tab titles bound to a ViewPager: one TextView per page, titled from the adapter's
 * getPageTitle. Clicking a tab moves the pager; a page change marks its tab (selected state and
 * indicator colour) and an indicator line under it follows the scrolling.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	private static final int INDICATOR_COLOR = 0xFF2E9E47;
	private static final int INDICATOR_HEIGHT_DP = 3;
	private static final int TAB_PADDING_DP = 20;

	private final LinearLayout tabsContainer;
	private final Paint indicatorPaint = new Paint();
	private final int indicatorHeight;
	private final int tabPadding;
	private final int textColor = 0xFF666666;
	private ViewPager pager;
	private int currentPosition;
	private float currentOffset;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Filling the viewport, together with weight 1 on each tab, makes the tabs share the
		// visible width evenly when they fit.
		setFillViewport(true);
		// A ViewGroup skips onDraw by default, and the indicator is drawn there.
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Converts dp to pixels, truncated: at density 2 the indicator is 6 px high and the tab
		// padding is 40 px.
		indicatorHeight = (int) (INDICATOR_HEIGHT_DP * dm.density);
		tabPadding = (int) (TAB_PADDING_DP * dm.density);
		indicatorPaint.setColor(INDICATOR_COLOR);
	}

	/**
	 * Builds the tabs from the pager's adapter, which must be set first, and follows its pages.
	 */
	public void setViewPager(ViewPager pager) {
		if (pager.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		this.pager = pager;
		pager.addOnPageChangeListener(new PageListener());
		notifyDataSetChanged();
	}

	/**
	 * Rebuilds the tabs after the adapter's pages changed.
	 */
	public void notifyDataSetChanged() {
		tabsContainer.removeAllViews();
		int count = pager.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			// Copied into a final local so that each click listener keeps its own page.
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setFocusable(true);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					PagerSlidingTabStrip.this.pager.setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 means the width comes from the weight.
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
		}
		// Marks the pager's current page, so a rebuild keeps the selection.
		currentPosition = pager.getCurrentItem();
		markSelected(currentPosition);
	}

	private void markSelected(int position) {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setSelected(i == position);
			tab.setTextColor(i == position ? INDICATOR_COLOR : textColor);
		}
	}

	private void scrollToChild(int position, float offset) {
		View tab = tabsContainer.getChildAt(position);
		if (tab != null) {
			// Centres the point that lies offset of the way across the tab. Example: tab left 300,
			// width 200, offset 0.5, strip 720 wide gives 300 + 100 - 360 + 100 = 140.
			// HorizontalScrollView clamps the result to its scroll range.
			scrollTo(tab.getLeft() + (int) (offset * tab.getWidth()) - getWidth() / 2 + tab.getWidth() / 2, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		View tab = tabsContainer.getChildAt(currentPosition);
		// With no tabs yet, or a position past the last tab, nothing is drawn.
		if (isInEditMode() || tab == null) {
			return;
		}
		float left = tab.getLeft();
		float right = tab.getRight();
		View next = tabsContainer.getChildAt(currentPosition + 1);
		if (currentOffset > 0f && next != null) {
			// Moves both edges towards the next tab. Example: a tab at 0..200, the next at
			// 200..420 and offset 0.25 give 50..255.
			left += currentOffset * (next.getLeft() - left);
			right += currentOffset * (next.getRight() - right);
		}
		// A strip indicatorHeight tall along the bottom edge.
		canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
	}

	private final class PageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// position is the left one of the two pages in view, and positionOffset is the
			// fraction of the way towards the next.
			currentPosition = position;
			currentOffset = positionOffset;
			scrollToChild(position, positionOffset);
			invalidate();
		}

		@Override
		public void onPageSelected(int position) {
			// Only the text colour and selected state change here. The indicator moves with
			// onPageScrolled.
			markSelected(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				// At rest the offset is reset, so the indicator sits exactly under the current
				// tab.
				currentPosition = pager.getCurrentItem();
				currentOffset = 0f;
				scrollToChild(currentPosition, 0);
				invalidate();
			}
		}
	}
}
