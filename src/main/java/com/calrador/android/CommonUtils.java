/*
 * Runs the four basic sums with BigDecimal so values like 0.1 + 0.2 don't pick up binary rounding
 * errors. A null operand counts as 0, and the result is rounded half-up to two decimals.
 */
package com.calrador.android;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommonUtils {

	/** operation: 1 add, 2 subtract (a - b), 3 multiply, 4 divide; the result has two decimals at most. */
	public static double performArithmeticCalculations(Double a, Double b, int operation) {
		BigDecimal x = BigDecimal.valueOf(a == null ? 0 : a);
		BigDecimal y = BigDecimal.valueOf(b == null ? 0 : b);
		BigDecimal r;
		switch (operation) {
		case 1:
			r = x.add(y);
			break;
		case 2:
			r = x.subtract(y);
			break;
		case 3:
			r = x.multiply(y);
			break;
		case 4:
			// Division by zero gives 0 instead of throwing; 10 / 3 gives 3.33.
			r = y.signum() == 0 ? BigDecimal.ZERO : x.divide(y, 2, RoundingMode.HALF_UP);
			break;
		default:
			r = x;
		}
		// Every result is rounded, so 1.005 * 1 gives 1.01, and any unknown operation code just
		// returns a.
		return r.setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	public static double performArithmeticCalculations(String a, String b, int operation) {
		// The strings are trimmed and parsed, so a non-numeric value throws NumberFormatException.
		return performArithmeticCalculations(Double.valueOf(a.trim()), Double.valueOf(b.trim()), operation);
	}
}
