/*
 * The single state is turn, and setTurn is its only writer: it lays the children out again,
 * redraws, and reports a new first child. Touch events from both onInterceptTouchEvent and
 * onTouchEvent go through track. track turns the circle directly while dragging, and on release it
 * hands a target to turnTo, whose animator feeds setTurn frame by frame. radius and the center
 * come from onSizeChanged, so layout and drawing depend on a size pass having run.
 */
package com.cn.bravetro.circle.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.cn.bravetro.helper.R;

/**
 * Lays its children out evenly on a circle, child 0 at the first position: firstChildPosition is
 * an angle in degrees clockwise from East (East 0, South 90, West 180, North 270, the default).
 * Dragging turns the circle and a fling keeps it turning a while; each time another child comes
 * to the first position the tab listener is told. With rotateToCenter the circle comes to rest
 * with a child there and a tapped child turns there. isRotating false stops turning by touch.
 * circleBackground is drawn under the children and turns with them.
 */
public class CircleLayout extends ViewGroup implements View.OnClickListener,
		ValueAnimator.AnimatorUpdateListener {
	/**
	 * A tap or a settle animates for TURN_MS, and a fling for FLING_MS.
	 */
	private static final long TURN_MS = 400L;
	private static final long FLING_MS = 1000L;
	private Drawable circleBackground;
	private float firstChildAngle = 270f;
	private boolean rotateToCenter = true;
	private boolean rotating = true;
	/** Degrees the circle is turned by, clockwise, 0 to 360. */
	private float turn = 0f;
	/**
	 * This is the index last reported to the tab listener. It starts at 0, so no report is sent
	 * while child 0 stays first.
	 */
	private int selectedIndex = 0;
	private CircleItemSelectedListener itemSelectedListener;
	private CircleTabChangeListener tabChangeListener;
	/**
	 * Both are pixel values from ViewConfiguration: touchSlop is a distance and minFlingSpeed is
	 * in pixels per second.
	 */
	private final int touchSlop;
	private final int minFlingSpeed;
	private VelocityTracker tracker;
	private ValueAnimator animator;
	/**
	 * down is used for the slop test and last for the angle change since the previous move, both
	 * in view coordinates.
	 */
	private float downX, downY, lastX, lastY;
	private boolean dragging = false;
	/**
	 * These are zero until onSizeChanged has run.
	 */
	private float radius, centerX, centerY;

	public CircleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Circle);
			circleBackground = a.getDrawable(R.styleable.Circle_circleBackground);
			firstChildAngle = a.getInt(R.styleable.Circle_firstChildPosition, 270);
			rotateToCenter = a.getBoolean(R.styleable.Circle_rotateToCenter, true);
			rotating = a.getBoolean(R.styleable.Circle_isRotating, true);
			a.recycle();
		}
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		minFlingSpeed = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
		// ViewGroups skip onDraw by default. Without this line circleBackground would never be
		// drawn.
		setWillNotDraw(false);
	}

	public void setItemSelectedListener(CircleItemSelectedListener listener) {
		itemSelectedListener = listener;
	}

	public void setTabChangeListener(CircleTabChangeListener listener) {
		tabChangeListener = listener;
	}

	@Override
	public void onViewAdded(View child) {
		super.onViewAdded(child);
		// This replaces any click listener the child had before it was added.
		child.setOnClickListener(this);
	}

	/** A tapped child is selected and, with rotateToCenter, turned to the first position. */
	@Override
	public void onClick(View v) {
		int index = indexOfChild(v);
		if (index < 0) {
			return;
		}
		if (rotateToCenter) {
			// This takes the shortest way round. For example, with 4 children (step 90), child 2
			// tapped and turn 10: normalize(-190) is 170, so the target is 180, and child 2 lands
			// at 270+180+180, which is 270, the first position.
			turnTo(turn + normalize(-index * step() - turn), TURN_MS);
		}
		if (itemSelectedListener != null) {
			itemSelectedListener.onItemSelected(index);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		layoutChildren();
	}

	private void layoutChildren() {
		int childSize = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			childSize = Math.max(childSize, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
		}
		// Centers sit half the largest child's side inside the radius, so every child stays within
		// the circle. For example, radius 200 and a largest side of 80 give an orbit of 160.
		float orbit = Math.max(0f, radius - childSize / 2f);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Screen y points down, so larger angles go clockwise. For example, with 4 children,
			// turn 0 and a first angle of 270, child 1 sits at 360, which is East.
			double angle = Math.toRadians(firstChildAngle + turn + i * step());
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			int left = Math.round(centerX + orbit * (float) Math.cos(angle) - w / 2f);
			int top = Math.round(centerY + orbit * (float) Math.sin(angle) - h / 2f);
			child.layout(left, top, left + w, top + h);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (circleBackground != null) {
			int r = Math.round(radius);
			int x = Math.round(centerX);
			int y = Math.round(centerY);
			canvas.save();
			// Rotating around the center makes the background turn with the children. save and
			// restore keep the rotation off anything drawn afterwards.
			canvas.rotate(turn, x, y);
			circleBackground.setBounds(x - r, y - r, x + r, y + r);
			circleBackground.draw(canvas);
			canvas.restore();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The radius is half the smaller side of the padded content box, and the center is the
		// middle of that box.
		w -= getPaddingLeft() + getPaddingRight();
		h -= getPaddingTop() + getPaddingBottom();
		radius = Math.min(w, h) / 2f;
		centerX = getPaddingLeft() + w / 2f;
		centerY = getPaddingTop() + h / 2f;
	}

	private float step() {
		// Taking at least 1 keeps an empty layout from dividing by zero.
		return 360f / Math.max(1, getChildCount());
	}

	/** The same angle in -180 to 180 degrees. */
	private static float normalize(float degrees) {
		// % keeps the sign, so -190 stays -190 here and then becomes 170.
		float d = degrees % 360f;
		return d > 180f ? d - 360f : (d < -180f ? d + 360f : d);
	}

	private float angleAt(float x, float y) {
		// atan2 is applied in view coordinates: 0 is East and 90 is South, in the range -180 to
		// 180, the same scale as firstChildPosition.
		return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
	}

	/** Turns the circle to value degrees and tells the tab listener if another child is first. */
	final void setTurn(float value) {
		// This wraps into 0 up to 360, negative values included: -30 becomes 330.
		turn = ((value % 360f) + 360f) % 360f;
		layoutChildren();
		invalidate();
		int count = getChildCount();
		if (count == 0) {
			return;
		}
		// Child i is first when turn equals -i*step modulo 360. For example, with 4 children and
		// turn 270: round(-3) % 4 is -3, plus 4 gives 1, and child 1 sits at 270+270+90, which is
		// 270.
		int index = ((Math.round(-turn / step()) % count) + count) % count;
		if (index != selectedIndex) {
			selectedIndex = index;
			if (tabChangeListener != null) {
				tabChangeListener.updateTabTitle(index);
			}
		}
	}

	private void turnTo(float target, long duration) {
		if (animator != null) {
			// Cancelling first keeps two animators from writing turn at the same time.
			animator.cancel();
		}
		// The target may lie outside 0 to 360. setTurn wraps each frame.
		animator = ValueAnimator.ofFloat(turn, target);
		animator.setDuration(duration);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addUpdateListener(this);
		animator.start();
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		setTurn((Float) animation.getAnimatedValue());
	}

	/** Follows a touch; once it has moved farther than the touch slop, it turns the circle. */
	private void track(MotionEvent ev) {
		float x = ev.getX();
		float y = ev.getY();
		if (tracker == null) {
			// The tracker is obtained once and reused; it is cleared at the end of each gesture.
			tracker = VelocityTracker.obtain();
		}
		tracker.addMovement(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = x;
			downY = lastY = y;
			dragging = false;
			// A new touch stops any turning animation, so the finger takes over at the current
			// angle.
			if (animator != null) {
				animator.cancel();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Once the touch passes the slop, dragging stays true until up or cancel.
			dragging |= Math.hypot(x - downX, y - downY) > touchSlop;
			if (dragging) {
				// normalize keeps a crossing of the ±180 seam from counting as almost a full turn.
				// For example, moving from 179 to -179 adds 2, not -358.
				setTurn(turn + normalize(angleAt(x, y) - angleAt(lastX, lastY)));
				lastX = x;
				lastY = y;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			tracker.computeCurrentVelocity(1000);
			float vx = tracker.getXVelocity();
			float vy = tracker.getYVelocity();
			tracker.clear();
			boolean fling = Math.hypot(vx, vy) > minFlingSpeed;
			if (dragging && (fling || rotateToCenter)) {
				// A fling turns on from its angular speed (degrees per second, clockwise), slowing
				// down; with rotateToCenter the circle comes to rest with the nearest child first.
				float dx = x - centerX;
				float dy = y - centerY;
				// The cross product of the radius and the velocity, divided by the squared radius,
				// gives the angular speed in radians per second, clockwise positive because y
				// points down. The max of 1 avoids dividing by zero at the center.
				float speed = (float) Math.toDegrees((dx * vy - dy * vx) / Math.max(1f, dx * dx + dy * dy));
				// A fling adds speed times half a second. For example, 360 degrees per second
				// carries the circle 180 degrees further.
				float target = turn + (fling ? speed * FLING_MS / 2000f : 0f);
				// Snapping to a multiple of step puts a child exactly at the first position. For
				// example, step 90 and target 130 give 1.44, which rounds to 1, so 90. A drag that
				// is neither flung nor snapped just stops where it is.
				turnTo(rotateToCenter ? Math.round(target / step()) * step() : target, fling ? FLING_MS : TURN_MS);
			}
			dragging = false;
			break;
		}
	}

	/** Takes the touch from a child once it turns the circle. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Tracking here sees the down even when a child goes on to take the gesture. Returning
		// true once dragging sends the rest of the gesture to onTouchEvent.
		if (rotating) {
			track(ev);
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!rotating) {
			return super.onTouchEvent(ev);
		}
		// Every event is consumed, so the whole gesture keeps arriving here.
		track(ev);
		return true;
	}
}
