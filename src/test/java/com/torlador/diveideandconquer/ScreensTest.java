/*
 * Checks the screens around play under Robolectric: splash, menu, settings, help and resource ids.
 * Each screen is driven through clicks, key events or dialog item picks, and the intents it starts
 * and the preferences it stores are then checked. The helpers at the end read labels by child
 * position and open the Stage dialog.
 */
package com.torlador.diveideandconquer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void mediaFiles() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
	}

	@Test
	public void launcherSplashOpensTheMenuAfterItsWait() throws Exception {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SpleshActivity.class.getName(), launch.getComponent().getClassName());
		SpleshActivity splash = Robolectric.buildActivity(SpleshActivity.class, launch).setup().get();
		// Joining the splash thread waits out its delay, so the intent it starts can then be read.
		splash.splashTread.join();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("start", next.getStringExtra("activity"));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDuringTheSplashOpensNothing() throws Exception {
		SpleshActivity splash = Robolectric.setupActivity(SpleshActivity.class);
		// Back is consumed during the wait; afterwards the splash finishes without starting the
		// menu.
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		splash.splashTread.join();
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void menuButtonsOpenTheirScreensAndEachCreationCounts() {
		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		Robolectric.setupActivity(MainActivity.class);
		// Each creation of the menu raises the count once, so two setups give 2.
		assertEquals(2, new Preferences(app).getRateThisAppCount());
		int[] buttons = { R.id.playbutton, R.id.settingButton, R.id.helpbutton };
		String[] words = { "Play", "Settings", "Help" };
		Class<?>[] screens = { DivideAndConquerActivity.class, SettingActivity.class, HelpActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			View button = menu.findViewById(buttons[i]);
			// A button's label is expected to be the second child of the button's parent layout.
			assertEquals(words[i], word((ViewGroup) button.getParent(), 1));
			button.performClick();
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void settingsRowsStoreTheirPicksAndBackReturnsToTheMenu() {
		SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
		Preferences preferences = new Preferences(app);
		pick(settings, R.id.difficultyLayoutId, "Difficulty", 2);
		assertEquals(2, preferences.getDifficulty_controler());
		pick(settings, R.id.lifeLayoutId, "Lives", 1);
		assertEquals(1, preferences.getLife_controler());
		pick(settings, R.id.vibrationLayoutId, "Vibration", 1);
		assertFalse(preferences.getVibration());
		pick(settings, R.id.soundLayoutId, "Sound", 1);
		assertFalse(preferences.getSoud());
		// Raising the Hard count to 3 makes item 2 pickable in the Stage dialog; only the Hard
		// stage is stored, and the other two stay at 0.
		new CommanAppPrefrence(app).setHardListSize(3);
		pick(settings, R.id.stageLayoutId3, "Stage", 2);
		assertEquals(2, preferences.getstageLevelHard());
		assertEquals(0, preferences.getstageLevel());
		assertEquals(0, preferences.getstageLevelMeadium());

		settings.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		Intent menu = shadowOf(settings).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
		assertEquals("end", menu.getStringExtra("activity"));
		// Going back starts the menu with the "end" extra and FLAG_ACTIVITY_CLEAR_TOP, and the
		// settings screen finishes.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertTrue(settings.isFinishing());
	}

	@Test
	public void stageDialogListsTheLevelsHeldForTheCurrentDifficulty() {
		SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
		assertEquals(1, stageLevels(settings));
		new CommanAppPrefrence(app).setMediumListSize(20);
		new Preferences(app).setDifficulty_controler(1);
		// The screen was built before these changes, yet the count follows them, so the dialog
		// reads difficulty and count only when it opens; a stored 20 is expected to list just 15
		// entries.
		assertEquals(15, stageLevels(settings));
	}

	@Test
	public void helpShowsTheInstructionsAndBackClosesIt() {
		HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
		ViewGroup content = help.findViewById(android.R.id.content);
		// The first child of the content view holds the instructions text as its own first child.
		assertEquals(help.getString(R.string.instructions), word((ViewGroup) content.getChildAt(0), 0));
		assertTrue(help.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		assertTrue(help.isFinishing());
	}

	@Test
	public void builtResourcesCarryTheIdsThatRJavaGives() throws Exception {
		int found = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (java.lang.reflect.Field name : type.getFields()) {
				int id = app.getResources().getIdentifier(name.getName(), type.getSimpleName(), app.getPackageName());
				if (id != 0) {
					// Each public field of each nested class must equal the id that the resources
					// return for that field's name and that class's simple name as type.
					assertEquals(type.getSimpleName() + "/" + name.getName(), name.getInt(null), id);
					found++;
				}
			}
		}
		// Exactly 65 names must resolve to an id.
		assertEquals(65, found);
	}

	static String word(ViewGroup group, int child) {
		return ((TextView) group.getChildAt(child)).getText().toString();
	}

	static void pick(SettingActivity settings, int row, String word, int item) {
		View view = settings.findViewById(row);
		// A row's label is its first child and must also be the title of the list dialog the row
		// opens; clicking an item stores that item's index.
		assertEquals(word, word((ViewGroup) view, 0));
		view.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(word, shadowOf(dialog).getTitle());
		shadowOf(dialog).clickOnItem(item);
	}

	static int stageLevels(SettingActivity settings) {
		settings.findViewById(R.id.stageLayoutId3).performClick();
		// Counts the entries the Stage dialog offers for the stored difficulty.
		return ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount();
	}
}
