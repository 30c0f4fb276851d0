/*
 * Covers three money helpers: reading digit strings as Chinese numerals, double arithmetic that
 * must come out as exact decimals, and turning a fen amount into yuan text with a toast when the
 * input is malformed.
 */
package com.evrilix.smallnail.utils.money;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoneyUtilsTest {

    @Test
    public void numbersReadAsChineseNumerals() {
        // Expected readings: 10 reads "十", not "一十"; a run of inner zeros gives a single "零", as
        // in "一千零一". "10001" is read digit by digit, so five-digit numbers get no 万.
        String[][] cases = {{"0", "零"}, {"1", "一"}, {"10", "十"}, {"12", "十二"}, {"20", "二十"}, {"101", "一百零一"},
                {"110", "一百一十"}, {"1001", "一千零一"}, {"10001", "一零零零一"}};
        for (String[] c : cases) assertEquals(c[0], c[1], NumberZhuanhuanUtils.toChineseCharI(c[0]));
    }

    @Test
    public void sumsDifferencesAndProductsOfAmountsAreExact() {
        // A delta of 0 requires the exact double literal. Plain 0.1 + 0.2 in double arithmetic
        // gives 0.30000000000000004, so the helpers must round their results.
        assertEquals(0.3, CalcUtils.add(0.1, 0.2), 0);
        assertEquals(0.1, CalcUtils.sub(0.3, 0.2), 0);
        assertEquals(3.3, CalcUtils.multiply(1.1, 3), 0);
        assertEquals(7.0, CalcUtils.multiply(0.07, 100), 0);
    }

    @Test
    public void fenTextWithAPointIsRefusedWithAToast() {
        // 150 fen becomes "1.5", with the trailing zero dropped. Text that contains a point is
        // refused: the method returns "" and shows a toast.
        assertEquals("1.5", MoneyTrunUtils.changeF2Y(RuntimeEnvironment.getApplication(), "150"));
        assertEquals("", MoneyTrunUtils.changeF2Y(RuntimeEnvironment.getApplication(), "1.50"));
        assertEquals("金额格式有误", ShadowToast.getTextOfLatestToast());
    }
}
