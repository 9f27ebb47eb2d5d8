package com.torlador.diveideandconquer;

/**
 * A ball moving in a straight line inside its part of the field.
 */
public class Ball {
	float x, y, vx, vy;
	Part part;

	Ball(Part part, float x, float y, float vx, float vy) {
		this.part = part;
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
	}

	/**
	 * Moves on for dt seconds and bounces off the edges of the part.
	 */
	void move(float dt, float radius) {
		x += vx * dt;
		y += vy * dt;
		if (x < part.left + radius) {
			x = part.left + radius;
			vx = Math.abs(vx);
		} else if (x > part.right - radius) {
			x = part.right - radius;
			vx = -Math.abs(vx);
		}
		if (y < part.top + radius) {
			y = part.top + radius;
			vy = Math.abs(vy);
		} else if (y > part.bottom - radius) {
			y = part.bottom - radius;
			vy = -Math.abs(vy);
		}
	}
}
