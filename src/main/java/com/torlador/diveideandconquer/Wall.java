package com.torlador.diveideandconquer;

/**
 * A wall growing both ways across its part from the point where it started, until each end meets
 * the edge of the part.
 */
public class Wall {
	final Part part;
	final Direction direction;
	/** The fixed coordinate: y of a horizontal wall, x of a vertical one. */
	final float at;
	/** The ends, along the wall. */
	float from, to;

	Wall(Part part, Direction direction, float x, float y) {
		this.part = part;
		this.direction = direction;
		at = direction == Direction.Horizontal ? y : x;
		from = to = direction == Direction.Horizontal ? x : y;
	}

	private float low() {
		return direction == Direction.Horizontal ? part.left : part.top;
	}

	private float high() {
		return direction == Direction.Horizontal ? part.right : part.bottom;
	}

	void grow(float length) {
		from = Math.max(low(), from - length);
		to = Math.min(high(), to + length);
	}

	boolean finished() {
		return from == low() && to == high();
	}

	boolean touches(Ball ball, float radius) {
		float along = direction == Direction.Horizontal ? ball.x : ball.y;
		float across = direction == Direction.Horizontal ? ball.y : ball.x;
		return Math.abs(across - at) < radius && along > from - radius && along < to + radius;
	}

	/**
	 * The two parts the finished wall makes of its part.
	 */
	Part[] split() {
		if (direction == Direction.Horizontal)
			return new Part[] { new Part(part.left, part.top, part.right, at),
					new Part(part.left, at, part.right, part.bottom) };
		return new Part[] { new Part(part.left, part.top, at, part.bottom),
				new Part(at, part.top, part.right, part.bottom) };
	}
}
