package com.torlador.diveideandconquer;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Offers a new game, through the callback, or a way out of the play screen.
 */
public class GameOverDialog extends Dialog {

	public GameOverDialog(final Activity activity, final NewGameCallback callback) {
		super(activity, R.style.FullHeightDialog);
		setContentView(R.layout.game_over_dialog);
		setCancelable(false);
		findViewById(R.id.new_game_bt).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				callback.onNewGame();
			}
		});
		findViewById(R.id.exit_bt).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				activity.finish();
			}
		});
	}
}
