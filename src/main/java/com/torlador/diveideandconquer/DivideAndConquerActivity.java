/*
 * Runs one game at a time on the main thread. onNewGame builds a Field from the stored difficulty,
 * stage and lives choices and hands it to the BallsView. A self-reposting Runnable then steps the
 * field and redraws it every FRAME_MS while the screen is resumed. The Field reports back through
 * Field.Listener: each callback plays a sound, vibrates or refreshes the three texts, and game
 * over opens a GameOverDialog whose new-game button leads back to onNewGame.
 */
package com.torlador.diveideandconquer;

import java.util.Random;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Window;
import android.widget.TextView;

/**
 * The play screen: runs the Field with the choices stored in Settings and shows its level, lives
 * and filled share.
 */
public class DivideAndConquerActivity extends Activity implements Field.Listener, NewGameCallback {
	/** Lives at the start for getLife_controler 0, 1 and 2. */
	static final int[] LIVES = { 5, 3, 1 };
	/**
	 * Each tick advances the field by FRAME_MS / 1000 = 0.02 s, so game time follows the posting
	 * delay at 50 steps per second.
	 */
	static final long FRAME_MS = 20;
	static final long VIBRATE_MS = 200;

	Preferences preferences;
	CommanAppPrefrence _common;
	Field field;
	/**
	 * Kept from the start of the game, so onLevelCleared records the level against the difficulty
	 * that was played even if Settings change in the meantime.
	 */
	int _difficulty;
	BallsView _ballsView;
	TextView _levelInfo, _livesLeft, _percentContained;
	MediaPlayer _collision, _line, _gameOver;
	/**
	 * Bound to the main looper, so steps, listener callbacks and text updates all run on the UI
	 * thread.
	 */
	final Handler handler = new Handler(Looper.getMainLooper());
	final Runnable tick = new Runnable() {
		@Override
		public void run() {
			field.step(FRAME_MS / 1000f);
			_ballsView.invalidate();
			// Reposting only after the step keeps a single tick pending; onPause removes it and
			// onResume posts it again, which freezes and resumes play.
			handler.postDelayed(this, FRAME_MS);
		}
	};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		preferences = new Preferences(getApplicationContext());
		_common = new CommanAppPrefrence(getApplicationContext());
		_ballsView = (BallsView) findViewById(R.id.ballsView);
		_levelInfo = (TextView) findViewById(R.id.levelInfo);
		_livesLeft = (TextView) findViewById(R.id.livesLeft);
		_percentContained = (TextView) findViewById(R.id.percentContained);
		_collision = MediaPlayer.create(this, R.raw.collision);
		_line = MediaPlayer.create(this, R.raw.line);
		_gameOver = MediaPlayer.create(this, R.raw.game_over);
		// Comes last because onNewGame needs the views and preferences found above; the view has
		// no size yet, so the field starts its level later, in onSizeChanged.
		onNewGame();
	}

	/**
	 * Starts a game at the stage chosen in Settings for the current difficulty (0 is level 1).
	 */
	@Override
	public void onNewGame() {
		_difficulty = preferences.getDifficulty_controler();
		int stage = _difficulty == 0 ? preferences.getstageLevel()
				: _difficulty == 1 ? preferences.getstageLevelMeadium() : preferences.getstageLevelHard();
		// The stored stage is zero-based, so Hard with stage 4 starts level 5 and, with level + 1
		// balls, six balls; getLife_controler indexes LIVES, so 2 gives one life.
		field = new Field(stage + 1, LIVES[preferences.getLife_controler()], _difficulty, new Random(), this);
		_ballsView.setField(field);
		showTexts();
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.postDelayed(tick, FRAME_MS);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(tick);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		_collision.release();
		_line.release();
		_gameOver.release();
		super.onDestroy();
	}

	void showTexts() {
		_levelInfo.setText(getString(R.string.level, field.level));
		_livesLeft.setText(field.lives == 1 ? getString(R.string.one_life_left)
				: getString(R.string.lives_left, field.lives));
		// Before the field has a size, width and height are 0, the float 0/0 is NaN and the int
		// cast turns that into 0%.
		_percentContained.setText(getString(R.string.percent_contained, field.percent()));
	}

	void play(MediaPlayer player) {
		if (preferences.getSoud()) {
			// Rewinding first lets a sound play again from its start, whether it is still playing
			// or has ended.
			player.seekTo(0);
			player.start();
		}
	}

	@Override
	public void onWallFinished() {
		play(_line);
		showTexts();
	}

	@Override
	public void onLifeLost() {
		play(_collision);
		if (preferences.getVibration())
			((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VIBRATE_MS);
		showTexts();
	}

	/**
	 * Lists the level now reached in Settings' Stage dialog for the current difficulty.
	 */
	@Override
	public void onLevelCleared() {
		int reached = field.level;
		// The Field has already raised field.level when it calls this, so clearing level 1 on
		// Medium stores 2; a stored count is only ever raised.
		if (_difficulty == 0 && reached > _common.getEasyListSize())
			_common.setEasyListSize(reached);
		else if (_difficulty == 1 && reached > _common.getMediumListSize())
			_common.setMediumListSize(reached);
		else if (_difficulty == 2 && reached > _common.getHardListSize())
			_common.setHardListSize(reached);
		showTexts();
	}

	@Override
	public void onGameOver() {
		play(_gameOver);
		new GameOverDialog(this, this).show();
	}
}
