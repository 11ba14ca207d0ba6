package com.app.grammaritalian;

public class AppFlags {

	/**
	 * A shared mutable static that starts false for each process.
	 */
	public static boolean enabled = false;
}
