/*
 * Formats numeric strings as short counts with one of the suffixes K, W or 亿, chosen by comparing
 * against 1000, 10000 and 100000000. formatBigNum divides exactly with BigDecimal, keeps at most
 * one decimal digit by truncation, and returns the input string unchanged when it cannot be
 * parsed.
 */
package com.evrilix.smallnail.utils.money;

import java.math.BigDecimal;

/**
 * 数字格式化
 */
public class NumberUtils {

    /**
     * @return 固定返回 12W
     */
    public static String setNum(int data) {

        String amount = 12 + "W";
        return amount;
    }


    /**
     * 将字符串数字转化成1K,1W,1亿
     */
    public static String formatBigNum(String s){
        String rs = "";
        String d = "";
        if("0".equals(s)){
            return "0";
        }
        try {
            StringBuffer sb = new StringBuffer();
            BigDecimal onehun = new BigDecimal("1000");
            BigDecimal oneWan = new BigDecimal("10000");
            BigDecimal tenWan = new BigDecimal("100000000");
            BigDecimal now = new BigDecimal(s);
            // Values below 1000, including negative ones, are returned as BigDecimal prints them,
            // e.g. "999".
            if(now.compareTo(onehun) == -1){
                sb.append(now.toString());
            }else if((now.compareTo(onehun) == 0 || now.compareTo(onehun) == 1) && now.compareTo(oneWan) == -1){
                rs = now.divide(onehun).toString();
                d = "K";
            }else if((now.compareTo(oneWan) == 0 || now.compareTo(oneWan) == 1) && now.compareTo(tenWan) == -1){
                rs = now.divide(oneWan).toString();
                d = "W";
            }else if(now.compareTo(tenWan) == 0 || now.compareTo(tenWan) == 1){
                rs = now.divide(tenWan).toString();
                d = "亿";
            }
            if(!"".equals(rs)){
                int index = rs.indexOf(".");
                // An exact quotient has no point and prints whole: 20000 / 10000 = 2 → "2W".
                if(index == -1){
                    sb.append(rs).append(d);
                }else{
                    // Keeps one decimal digit by cutting, not rounding: 15670 → 1.567 → "1.5W". If
                    // that digit is 0, it is dropped along with the point: 10050 → 1.005 → "1W".
                    String five = rs.substring(index+1,(index+2));
                    if(!five.equals("0")){
                        sb.append(rs.substring(0,(index+2))).append(d);
                    }else{
                        sb.append(rs.substring(0,(index))).append(d);
                    }
                }
            }
            if(sb.length() != 0){
                d = sb.toString();
            }else{
                d = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Non-numeric input such as "abc" is returned as given, and null input returns null.
            d = s;
        }

        return d;
    }

}
