/*
 * Adds, subtracts and multiplies doubles through BigDecimal, then returns the result as a double.
 */
package com.evrilix.smallnail.utils.money;

import java.math.BigDecimal;

/**
 * 金额计算，用BigDecimal避免浮点误差（0.1+0.2=0.3）
 */
public class CalcUtils {

    public static double add(double v1, double v2) {
        // String.valueOf gives the shortest decimal form, so "1.1" rather than its binary
        // expansion enters BigDecimal: multiply(1.1, 3) gives 3.3, where plain doubles give
        // 3.3000000000000003. NaN or infinity throws NumberFormatException.
        return new BigDecimal(String.valueOf(v1)).add(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(String.valueOf(v1)).subtract(new BigDecimal(String.valueOf(v2))).doubleValue();
    }

    public static double multiply(double v1, double v2) {
        return new BigDecimal(String.valueOf(v1)).multiply(new BigDecimal(String.valueOf(v2))).doubleValue();
    }
}
