package com.app.grammaritalian;

public class AppFlags {

	/**
	 * Whether the end screen has played its game-over sound; starts false for each process.
	 */
	public static boolean gameOverSoundPlayed = false;
}
