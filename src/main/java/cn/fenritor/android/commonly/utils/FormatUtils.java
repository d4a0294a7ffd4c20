/*
 * Formats a price with exactly two decimals, rounding half up. For example, 120.5 gives "120.50"
 * and 2.345 gives "2.35".
 */
package cn.fenritor.android.commonly.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {

	public static String formatPrice(double price) {
		return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}
}
