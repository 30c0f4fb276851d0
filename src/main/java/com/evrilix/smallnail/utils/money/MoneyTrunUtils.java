/*
 * Converts money amounts between fen (whole hundredths) and yuan strings, reformats decimal
 * strings, and limits an EditText to two decimal places. The fen-to-yuan formatters work on the
 * digit string: they strip a leading minus, pad or split off the last two digits as the fraction,
 * and put the sign back at the end. changeF2Y and changeF2Y2 also add thousands separators and
 * drop zero fraction digits. The BigDecimal helpers do exact arithmetic, while outZero and
 * doubleTrans1 go through binary doubles.
 */
package com.evrilix.smallnail.utils.money;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyTrunUtils {

    /**
     * 金额为分的格式
     */
    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

    /**
     * 将data type 为 0.00  保留一位小数切去零
     */
    public static String outZero(String data) {
        double dd = Double.parseDouble(data); // 31.82
        // "#.#" keeps at most one fraction digit and drops it when it is zero. DecimalFormat
        // rounds half-even by default, so "0.25" gives "0.2" and "2.00" gives "2".
        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(dd); // 31.8
    }


    //   data type 为 0.00
    public static String twoXiaoshu(String data) {//  保持两位小数  自动四舍五入
        // Rounds half up to two places and keeps both places: "2.345" → "2.35",
        // "2.10" → "2.10", "3" → "3.00".
        BigDecimal bigDecimal = new BigDecimal(data).setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toPlainString();
    }


    /**
     * @return 小数点切去零  0.80 =====>  0.8     整数切去.00  2.00 =====>  2
     */
    public static String doubleTrans1(String data) {
        double dd = Double.parseDouble(data);
        // A whole value prints through long to drop ".0": "2.00" → "2". Other values use
        // Double.toString, so "0.80" → "0.8", and a fractional value of 10^7 or more prints in
        // exponent form. Non-numeric input throws NumberFormatException.
        if (dd % 1.0 == 0) {
            return String.valueOf((long) dd);
        }
        return String.valueOf(dd);
    }


    // 分转元，不加千位分隔符：1234567890 =====> 12345678.90
    public static String changeF2Y3(Long amount) {
        String currency = amount.toString();
        currency.matches(CURRENCY_FEN_REGEX);
        String str = currency.toString();
        StringBuffer sb = new StringBuffer();
        if (str.startsWith("-")) {
            sb.append("-");
            str = str.substring(1);
        }
        // One digit is padded to two places: 5 → "0.05". Two digits become the fraction: 42 →
        // "0.42". Longer strings split off the last two digits: 1234 → "12.34". Zero gives "0.00",
        // and a null amount throws NullPointerException.
        if (str.length() == 1) {
            sb.append("0.0").append(str);
        } else if (str.length() == 2) {
            sb.append("0.").append(str);
        } else {
            String left = str.substring(0, str.length() - 2);
            sb.append(left).append(".").append(str.substring(str.length() - 2));
        }
        return sb.toString();
    }


    /**
     * 金额为分转换为金额为元，带千位分隔符，并切去末尾的零
     */
    public static String changeF2Y(Long amount) {
        String currency = amount.toString();
        currency.matches(CURRENCY_FEN_REGEX);
        int flag = 0;
        if (currency.charAt(0) == '-') {// 判断是否有负号
            flag = 1;// 标记有负号
            currency = currency.substring(1);// 去掉负号继续做运算
        }
        StringBuffer sb = new StringBuffer();
        if (currency.length() == 1) {// 1位数，只需要补0.0
            if (currency.equals("0")) {
                sb.append(currency);
            } else {
                sb.append("0.0").append(currency);
            }
        } else if (currency.length() == 2) {// 10-99之间的数字，只要补0.
            // A two-digit value ending in 0 loses that zero: 50 → "0.5".
            if (currency.substring(1, currency.length()).equals("0")) {
                String str = currency.substring(0, 1);
                if (str.equals("0")) {
                    sb.append("0");
                } else {
                    sb.append("0.").append(str);
                }
            } else {
                sb.append("0.").append(currency);
            }
        } else {// 增加,
            // 大于两位小数，则拿到元
            String str = currency.substring(0, currency.length() - 2);
            // Builds the yuan digits backwards from the last digit, adding a comma before every
            // fourth, seventh and later digit counted from the right, and then reverses the
            // buffer. For 1234567 fen, str is "12345", sb becomes "543,21" and reverses to
            // "12,345", and ".67" is appended.
            for (int j = 1; j <= str.length(); j++) {
                if ((j - 1) % 3 == 0 && j != 1) {
                    sb.append(",");
                }
                sb.append(str.substring(str.length() - j, str.length() - j + 1));
            }
            // 拿到分
            if (currency.substring(currency.length() - 1, currency.length())
                    .equals("0")) {// 1dd0分 ===>0.X
                // Zero fen digits are dropped: 1200 → "12", 1250 → "12.5", 1234 → "12.34".
                String last = currency.substring(currency.length()
                        - 2, currency.length() - 1);
                if (last.equals("0")) {// 2dd00分
                    sb.reverse();
                } else {// 3dd10分
                    sb.reverse().append(".").append(last);//// 反转扭过来
                }
            } else {// 1dd分
                sb.reverse().append(".") // 反转扭过来
                        .append(currency.substring(currency.length() - 2));
            }
        }
        // The sign is added only after formatting, so -123456 fen gives "-1,234.56".
        return flag == 1 ? "-" + sb.toString() : sb.toString();
    }

    /**
     * Same digit-string formatting as changeF2Y(Long), but starting from a String. Leading zeros
     * are kept ("0012" → "00.12"), "00" gives "0", and an empty string throws
     * StringIndexOutOfBoundsException at charAt(0).
     */
    public static String changeF2Y2(String currency) {
        currency.matches(CURRENCY_FEN_REGEX);
        int flag = 0;
        if (currency.charAt(0) == '-') {// 判断是否有负号
            flag = 1;// 标记有负号
            currency = currency.substring(1);// 去掉负号继续做运算
        }
        StringBuffer sb = new StringBuffer();
        if (currency.length() == 1) {// 1位数，只需要补0.0
            if (currency.equals("0")) {
                sb.append(currency);
            } else {
                sb.append("0.0").append(currency);
            }
        } else if (currency.length() == 2) {// 10-99之间的数字，只要补0.
            if (currency.substring(1, currency.length()).equals("0")) {
                String str = currency.substring(0, 1);
                if (str.equals("0")) {
                    sb.append("0");
                } else {
                    sb.append("0.").append(str);
                }
            } else {
                sb.append("0.").append(currency);
            }
        } else {// 增加,
            // 大于两位小数，则拿到元
            String str = currency.substring(0, currency.length() - 2);
            for (int j = 1; j <= str.length(); j++) {
                if ((j - 1) % 3 == 0 && j != 1) {
                    sb.append(",");
                }
                sb.append(str.substring(str.length() - j, str.length() - j + 1));
            }
            // 拿到分
            if (currency.substring(currency.length() - 1, currency.length())
                    .equals("0")) {// 1dd0分 ===>0.X
                String last = currency.substring(currency.length()
                        - 2, currency.length() - 1);
                if (last.equals("0")) {// 2dd00分
                    sb.reverse();// 反转扭过来
                } else {// 3dd10分
                    sb.reverse().append(".").append(last);//// 反转扭过来
                }
            } else {// 1dd分
                sb.reverse().append(".") // 反转扭过来
                        .append(currency.substring(currency.length() - 2));
            }
        }
        return flag == 1 ? "-" + sb.toString() : sb.toString();
    }


    /**
     * 金额为分转换为金额为元
     */
    public static String changeF2Y(Context context, String amount) {
        // Only an optional minus followed by digits passes, so "12.5" and "" fail. A digit string
        // beyond the long range passes the regex and then throws NumberFormatException in
        // Long.valueOf.
        if (!amount.matches(CURRENCY_FEN_REGEX)) {
            Toast.makeText(context, "金额格式有误", Toast.LENGTH_LONG).show();
            return "";
        }
        // Exact division by 100: 12345 → "123.45", 150 → "1.5", 100 → "1". Input that fails the
        // regex gets the toast and an empty result.
        return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(100)).toString();
    }

    /**
     * 金额为元转换为金额为分
     */
    public static String changeY2F(Long amount) {
        // Exact multiplication by 100: 12 → "1200", and a negative amount keeps its sign.
        return BigDecimal.valueOf(amount).multiply(new BigDecimal(100)).toString();
    }


    /**
     * 金额为元转换为金额为分
     */
    public static String changeY2F(String amount) {
        // Removes "$", "￥" and "," first, so "￥1,234.5" becomes "1234.5".
        String currency = amount.replaceAll("\\$|\\￥|\\,", "");  //处理包含, ￥ 或者$的金额
        int index = currency.indexOf(".");
        int length = currency.length();
        Long amLong = 0l;
        if (index == -1) {
            // No decimal point, so two zeros are appended: "12" → 1200. An empty string becomes
            // "00" and gives 0.
            amLong = Long.valueOf(currency + "00");
        } else if (length - index >= 3) {
            // Two or more fraction digits: only the first two are kept, truncated rather than
            // rounded, so "1.239" → 123.
            amLong = Long.valueOf(currency.substring(0, index + 3).replace(".", ""));
        } else if (length - index == 2) {
            // One fraction digit gets one zero appended: "1.5" → "15" + 0 → 150.
            amLong = Long.valueOf(currency.substring(0, index + 2).replace(".", "") + 0);
        } else {
            // A trailing point with no digits: "12." → "12" + "00" → 1200. Non-numeric text, or a
            // value past the long range, throws NumberFormatException.
            amLong = Long.valueOf(currency.substring(0, index + 1).replace(".", "") + "00");
        }
        return amLong.toString();
    }

    /**
     * 带有两位小数精度的EditText输入。
     */
    public static void limitTwoDecimal(EditText editText){
        // When the text has a point after at least one character and more than two digits follow
        // it, the character three places after the point is deleted. Typing a third decimal digit
        // is undone: "1.234" → "1.23". That delete fires this callback again, so pasted "1.2345"
        // is trimmed one character per pass down to "1.23". A leading "." at position 0 is left
        // alone.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable mEdit) {
                String s = mEdit.toString();
                int position = s.indexOf(".");
                if(position <= 0){
                    return;
                }
                int length = s.length();
                int idx = length - position - 1;
                if(idx > 2){
                    mEdit.delete(position+3,position+4);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

}
