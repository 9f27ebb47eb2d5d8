/*
 * Drives DivideAndConquerActivity under Robolectric. Swipes are dispatched straight to its
 * BallsView, and the paused main looper is advanced so that the frame ticks run. Balls are pinned
 * or moved by hand to make each outcome certain, and results are read back from the three
 * TextViews and the stored preferences.
 */
package com.torlador.diveideandconquer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	Application app = RuntimeEnvironment.getApplication();
	Preferences preferences = new Preferences(app);

	@Before
	public void mediaFiles() {
		// Gives every sound source media info, so that the MediaPlayer.create calls in onCreate
		// succeed in the shadow player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
	}

	@Test
	public void swipesBuildWallsAndTheTextsFollow() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		menu.findViewById(R.id.playbutton).performClick();
		ActivityController<DivideAndConquerActivity> controller = Robolectric
				.buildActivity(DivideAndConquerActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
		DivideAndConquerActivity play = controller.get();
		Field field = play.field;
		assertEquals("Level 1 | 5 lives left | 0% contained", texts(play));
		for (Ball ball : field.balls) {
			ball.x = field.width / 8;
			ball.vx = 0;
			ball.vy = 100;
		}
		// A vertical swipe at three quarters of the width, with every ball kept at one eighth of
		// it, leaves the right quarter without a ball, so it fills.
		swipe(play, field.width * 3 / 4, field.height / 2, 0, 40);
		wait(3000);
		assertEquals("Level 1 | 5 lives left | 25% contained", texts(play));

		Ball ball = field.balls.get(0);
		// Swiping on a ball starts a horizontal wall through it, which the next step touches: one
		// life lost and a vibration.
		swipe(play, ball.x, ball.y, 40, 0);
		wait(100);
		assertEquals("Level 1 | 4 lives left | 25% contained", texts(play));
		assertTrue(shadowOf((Vibrator) app.getSystemService(Vibrator.class)).isVibrating());

		controller.pause();
		float y = ball.y;
		wait(500);
		// While paused, no tick is pending, so the ball moving at vy = 100 stays where it was.
		assertEquals(y, ball.y, 0);
		controller.resume();
		wait(500);
		assertTrue(y != ball.y);
	}

	@Test
	public void clearingALevelAddsABallAndListsTheLevelForThatDifficultyOnly() {
		preferences.setDifficulty_controler(1);
		// Medium at the stored stage 0 starts level 1 with two balls; one is removed so that a
		// single ball remains near the left edge.
		DivideAndConquerActivity play = Robolectric.setupActivity(DivideAndConquerActivity.class);
		Field field = play.field;
		field.balls.remove(1);
		field.balls.get(0).x = field.width / 20;
		field.balls.get(0).vx = 0;
		// A wall at 0.19 of the width leaves 81% without a ball, past the 80% that clears the
		// level, so level 2 starts with three balls.
		swipe(play, field.width * 0.19f, field.height / 2, 0, 40);
		wait(3000);
		assertEquals("Level 2 | 5 lives left | 0% contained", texts(play));
		assertEquals(3, field.balls.size());
		CommanAppPrefrence common = new CommanAppPrefrence(app);
		assertEquals(2, common.getMediumListSize());
		assertEquals(1, common.getEasyListSize());
		assertEquals(1, common.getHardListSize());
		assertEquals(2, ScreensTest.stageLevels(Robolectric.setupActivity(SettingActivity.class)));
	}

	@Test
	public void theSettingsSetTheStartAndALostGameOffersNewGameAndExit() {
		preferences.setDifficulty_controler(2);
		preferences.setstageLevelHard(4);
		preferences.setLife_controler(2);
		DivideAndConquerActivity play = Robolectric.setupActivity(DivideAndConquerActivity.class);
		// Hard, stage 4 and lives index 2 give level 5, one life and six balls.
		assertEquals("Level 5 | 1 life left | 0% contained", texts(play));
		assertEquals(6, play.field.balls.size());

		Dialog dialog = loseALife(play);
		assertEquals("Level 5 | 0 lives left | 0% contained", texts(play));
		Field lost = play.field;
		dialog.findViewById(R.id.new_game_bt).performClick();
		assertFalse(dialog.isShowing());
		assertNotSame(lost, play.field);
		assertEquals("Level 5 | 1 life left | 0% contained", texts(play));

		loseALife(play).findViewById(R.id.exit_bt).performClick();
		assertTrue(play.isFinishing());
	}

	/**
	 * With one life left, a wall drawn through a ball ends the game, and the GameOverDialog must
	 * then be showing.
	 */
	static Dialog loseALife(DivideAndConquerActivity play) {
		Ball ball = play.field.balls.get(0);
		swipe(play, ball.x, ball.y, 40, 0);
		wait(100);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof GameOverDialog && dialog.isShowing());
		return dialog;
	}

	/**
	 * Only the down point places the wall; the offset to the up point decides its direction.
	 */
	static void swipe(DivideAndConquerActivity play, float x, float y, float dx, float dy) {
		play._ballsView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		play._ballsView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
	}

	static void wait(int ms) {
		// Advances the paused main looper's clock and runs each 20 ms tick that falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static String texts(DivideAndConquerActivity play) {
		return ((TextView) play.findViewById(R.id.levelInfo)).getText() + " | "
				+ ((TextView) play.findViewById(R.id.livesLeft)).getText() + " | "
				+ ((TextView) play.findViewById(R.id.percentContained)).getText();
	}
}
