package com.torlador.diveideandconquer;

/**
 * A rectangle of the field. The parts tile the field; a filled part holds no ball.
 */
public class Part {
	final float left, top, right, bottom;
	boolean filled;

	Part(float left, float top, float right, float bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	boolean contains(float x, float y) {
		return x >= left && x <= right && y >= top && y <= bottom;
	}

	float area() {
		return (right - left) * (bottom - top);
	}
}
