/*
 * Single-method callback interface for signalling that a new game should start.
 */
package com.torlador.diveideandconquer;

public   interface NewGameCallback{
	public abstract void onNewGame();
}
