package com.torlador.diveideandconquer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The rules of play: the parts of the field, the balls bouncing in them, the one wall that may be
 * growing, the lives and the level. step() moves it all on by a time step.
 */
public class Field {
	/**
	 * What the play screen hears of the game.
	 */
	public interface Listener {
		void onWallFinished();

		void onLifeLost();

		void onLevelCleared();

		void onGameOver();
	}

	/** Ball speed for Easy, Medium and Hard, in lengths of the field's shorter side a second. */
	static final float[] BALL_SPEEDS = { 0.25f, 0.4f, 0.6f };
	static final float WALL_SPEED = 0.5f;
	static final int CLEAR_PERCENT = 80;

	final List<Part> parts = new ArrayList<Part>();
	final List<Ball> balls = new ArrayList<Ball>();
	Wall wall;
	int level, lives;
	float width, height, radius;
	private final float speed;
	private final Random random;
	private final Listener listener;

	public Field(int level, int lives, int difficulty, Random random, Listener listener) {
		this.level = level;
		this.lives = lives;
		this.speed = BALL_SPEEDS[difficulty];
		this.random = random;
		this.listener = listener;
	}

	/**
	 * Sets the size of the field and starts the current level on it.
	 */
	void setSize(float width, float height) {
		this.width = width;
		this.height = height;
		startLevel();
	}

	/**
	 * An empty field with level + 1 balls at random places, heading in random directions.
	 */
	private void startLevel() {
		parts.clear();
		balls.clear();
		wall = null;
		Part all = new Part(0, 0, width, height);
		parts.add(all);
		float unit = Math.min(width, height);
		radius = unit / 40;
		for (int i = 0; i <= level; i++) {
			double angle = random.nextDouble() * 2 * Math.PI;
			balls.add(new Ball(all, radius + random.nextFloat() * (width - 2 * radius),
					radius + random.nextFloat() * (height - 2 * radius),
					(float) Math.cos(angle) * speed * unit, (float) Math.sin(angle) * speed * unit));
		}
	}

	/**
	 * Starts a wall at (x, y) when no wall is growing and the point lies in an open part.
	 */
	void startWall(float x, float y, Direction direction) {
		if (wall != null || lives == 0)
			return;
		for (Part part : parts) {
			if (!part.filled && part.contains(x, y)) {
				wall = new Wall(part, direction, x, y);
				return;
			}
		}
	}

	void step(float seconds) {
		if (lives == 0)
			return;
		for (Ball ball : balls)
			ball.move(seconds, radius);
		if (wall == null)
			return;
		wall.grow(WALL_SPEED * Math.min(width, height) * seconds);
		for (Ball ball : balls) {
			if (ball.part == wall.part && wall.touches(ball, radius)) {
				wall = null;
				lives--;
				listener.onLifeLost();
				if (lives == 0)
					listener.onGameOver();
				return;
			}
		}
		if (wall.finished())
			finishWall();
	}

	/**
	 * Splits the wall's part in two and fills a half with no ball in it.
	 */
	private void finishWall() {
		Part[] halves = wall.split();
		for (Ball ball : balls)
			if (ball.part == wall.part)
				ball.part = halves[0].contains(ball.x, ball.y) ? halves[0] : halves[1];
		for (Part half : halves) {
			half.filled = true;
			for (Ball ball : balls)
				if (ball.part == half)
					half.filled = false;
			parts.add(half);
		}
		parts.remove(wall.part);
		wall = null;
		listener.onWallFinished();
		if (percent() >= CLEAR_PERCENT) {
			level++;
			startLevel();
			listener.onLevelCleared();
		}
	}

	/**
	 * The filled share of the field in whole percent.
	 */
	int percent() {
		float filled = 0;
		for (Part part : parts)
			if (part.filled)
				filled += part.area();
		return (int) (filled * 100 / (width * height));
	}
}
