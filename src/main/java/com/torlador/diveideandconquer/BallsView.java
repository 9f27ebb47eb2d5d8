package com.torlador.diveideandconquer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the field and turns a swipe into a wall where the swipe started.
 */
public class BallsView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Field field;
	private float downX, downY;

	public BallsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStrokeWidth(3);
	}

	/**
	 * Shows the field, sized to this view as soon as the view has a size.
	 */
	void setField(Field field) {
		this.field = field;
		if (getWidth() > 0)
			field.setSize(getWidth(), getHeight());
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		field.setSize(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (Part part : field.parts) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(part.filled ? 0xFF1565C0 : Color.BLACK);
			canvas.drawRect(part.left, part.top, part.right, part.bottom, paint);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.GRAY);
			canvas.drawRect(part.left, part.top, part.right, part.bottom, paint);
		}
		Wall wall = field.wall;
		if (wall != null) {
			paint.setColor(Color.RED);
			if (wall.direction == Direction.Horizontal)
				canvas.drawLine(wall.from, wall.at, wall.to, wall.at, paint);
			else
				canvas.drawLine(wall.at, wall.from, wall.at, wall.to, paint);
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.YELLOW);
		for (Ball ball : field.balls)
			canvas.drawCircle(ball.x, ball.y, field.radius, paint);
	}

	/**
	 * A swipe wider than tall starts a horizontal wall, any other a vertical one.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			boolean wide = Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY);
			field.startWall(downX, downY, wide ? Direction.Horizontal : Direction.Vertical);
		}
		return true;
	}
}
