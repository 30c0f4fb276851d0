/*
 * Converts an integer string to Chinese numerals, using place units up to thousands.
 */
package com.evrilix.smallnail.utils.money;

/**
 * 阿拉伯数字转中文数字：1→一，10→十，12→十二，20→二十，105→一百零五；超过四位逐位读
 */
public class NumberZhuanhuanUtils {

    private static final String[] NUMS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String toChineseCharI(String intString) {
        // parseInt rejects non-numeric text with NumberFormatException and drops leading zeros, so
        // "007" reads as 七.
        String digits = String.valueOf(Integer.parseInt(intString.trim()));
        StringBuilder sb = new StringBuilder();
        int length = digits.length();
        for (int i = 0; i < length; i++) {
            int n = digits.charAt(i) - '0';
            // Five or more digits are read digit by digit: 12345 becomes 一二三四五.
            if (length > UNITS.length) {
                sb.append(NUMS[n]);
                continue;
            }
            int unit = length - 1 - i;
            if (n == 0) {
                // 连续的零只读一个
                if (sb.length() > 0 && sb.charAt(sb.length() - 1) != NUMS[0].charAt(0)) {
                    sb.append(NUMS[0]);
                }
            } else {
                // 十几不读“一十几”
                if (!(n == 1 && unit == 1 && i == 0)) {
                    sb.append(NUMS[n]);
                }
                sb.append(UNITS[unit]);
            }
        }
        // 末尾的零不读
        while (length <= UNITS.length && sb.length() > 1 && sb.charAt(sb.length() - 1) == NUMS[0].charAt(0)) {
            sb.deleteCharAt(sb.length() - 1);
        }
        // Only the input 0 leaves the builder empty, so 零 is returned.
        return sb.length() == 0 ? NUMS[0] : sb.toString();
    }
}
