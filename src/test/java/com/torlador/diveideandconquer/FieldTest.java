/*
 * Exercises Field without Android on a 400 by 400 field at level 1, with both balls pinned still.
 * A listener logs every event into one string, so both which callbacks fire and their order can be
 * checked.
 */
package com.torlador.diveideandconquer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class FieldTest {
	final StringBuilder heard = new StringBuilder();
	final Field.Listener listener = new Field.Listener() {
		public void onWallFinished() { heard.append("wall "); }
		public void onLifeLost() { heard.append("life "); }
		public void onLevelCleared() { heard.append("level "); }
		public void onGameOver() { heard.append("over "); }
	};

	/** A 400 by 400 field with two still balls at the given places. */
	Field field(int lives, float x1, float y1, float x2, float y2) {
		// Level 1 gives two balls, and setSize is what creates them, so they exist only after it.
		Field field = new Field(1, lives, 0, new Random(1), listener);
		field.setSize(400, 400);
		place(field.balls.get(0), x1, y1);
		place(field.balls.get(1), x2, y2);
		return field;
	}

	static void place(Ball ball, float x, float y) {
		ball.x = x;
		ball.y = y;
		ball.vx = ball.vy = 0;
	}

	static void run(Field field, float seconds) {
		// Steps in 0.02 s frames as the play screen does; on this field walls grow 0.5 × 400 = 200
		// a second at each end.
		for (float t = 0; t < seconds; t += 0.02f)
			field.step(0.02f);
	}

	@Test
	public void finishedWallsSplitTheirPartAndFillTheHalvesWithNoBall() {
		Field field = field(3, 50, 50, 50, 350);
		field.startWall(300, 200, Direction.Vertical);
		run(field, 2);
		assertNull(field.wall);
		// The wall at x = 300 reaches both edges after one second; the right strip, 100 × 400 out
		// of 160000, holds no ball and fills: 25%.
		assertEquals(25, field.percent());
		Part left = field.parts.get(0), right = field.parts.get(1);
		assertFalse(left.filled);
		assertTrue(right.filled);
		assertEquals(300, right.left, 0);
		assertSame(left, field.balls.get(0).part);

		// The point lies in the filled right part, so no wall starts.
		field.startWall(350, 100, Direction.Horizontal);
		assertNull(field.wall);
		field.startWall(100, 200, Direction.Horizontal);
		// Splits the left part into halves that each hold a ball, so neither fills and the share
		// stays at 25%.
		run(field, 2);
		assertEquals(3, field.parts.size());
		assertEquals(25, field.percent());
		assertEquals(200, field.balls.get(1).part.top, 0);
		assertEquals("wall wall ", heard.toString());
	}

	@Test
	public void aBallTouchingAGrowingWallCostsALifeAndTheLastEndsTheGame() {
		Field field = field(2, 100, 200, 300, 300);
		field.startWall(200, 200, Direction.Horizontal);
		run(field, 1);
		// The ball at (100, 200) lies on the wall's line; once the left end comes within the
		// radius of 10, the wall goes and a life is lost.
		assertNull(field.wall);
		assertEquals(1, field.lives);
		assertEquals(1, field.parts.size());

		field.startWall(300, 290, Direction.Vertical);
		// The wall starts 10 from a ball on its own line, so the first step touches it and the
		// last life goes.
		run(field, 0.04f);
		assertEquals(0, field.lives);
		assertEquals("life life over ", heard.toString());
		field.balls.get(0).vx = 100;
		field.startWall(200, 100, Direction.Vertical);
		// With no lives left, startWall and step do nothing, so even a ball given speed stays put.
		run(field, 1);
		assertNull(field.wall);
		assertEquals(100, field.balls.get(0).x, 0);
	}

	@Test
	public void ballsBounceOffTheEdgesOfTheirOwnPart() {
		Field field = field(3, 50, 50, 50, 350);
		field.startWall(200, 200, Direction.Vertical);
		run(field, 2);
		Ball ball = field.balls.get(0);
		ball.vx = 100;
		run(field, 2);
		// The wall at 200 leaves both balls on the left; the ball sent right bounces at 200 minus
		// the radius.
		assertTrue(ball.x <= 200 - field.radius);
		assertTrue(ball.vx < 0);
	}
}
