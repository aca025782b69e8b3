/*
 * Holds a global, mutable pair of boolean flags; the tests set index 1 to route connections
 * through a proxy.
 */
package com.glu.android.cod6;

public class Control {
	public static boolean[] namedBooleans = new boolean[2];
}
