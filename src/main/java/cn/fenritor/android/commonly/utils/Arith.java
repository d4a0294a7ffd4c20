/*
 * Adds two doubles through BigDecimal, so 0.1 plus 0.2 gives exactly 0.3.
 */
package cn.fenritor.android.commonly.utils;

import java.math.BigDecimal;

public class Arith {

	public static double add(double v1, double v2) {
		return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
	}
}
