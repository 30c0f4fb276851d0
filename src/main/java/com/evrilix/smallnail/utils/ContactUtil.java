/*
 * Gives each contact an index letter from the first character of its name, using the first pinyin
 * reading for Chinese characters. sortData sorts the list by that letter and puts "#" last.
 * getTags then collects the distinct letters in list order. sortData must run before getTags,
 * because getTags reads the tags sortData sets.
 */
package com.evrilix.smallnail.utils;

import com.evrilix.smallnail.bean.ContactModel;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Collections;
import java.util.List;

/**
 * 通讯录按首字母分组：中文取拼音首字母，A-Z 以外归入 #
 */
public class ContactUtil {

    /**
     * 给每个联系人设置首字母，并按首字母排序（# 排最后）
     */
    public static void sortData(List<ContactModel> list) {
        for (ContactModel model : list) {
            model.setIndexTag(getIndexTag(model.getName()));
        }
        Collections.sort(list, (a, b) -> {
            String ta = a.getIndexTag();
            String tb = b.getIndexTag();
            // Equal tags compare as 0; Collections.sort is stable, so contacts sharing a letter
            // keep their original order.
            if (ta.equals(tb)) {
                return 0;
            }
            // "#" is checked before the plain comparison because '#' sorts before 'A' in character
            // order and would otherwise come first.
            if ("#".equals(ta)) {
                return 1;
            }
            if ("#".equals(tb)) {
                return -1;
            }
            return ta.compareTo(tb);
        });
    }

    /**
     * 已排序列表中出现的首字母，如 "ABZ#"
     */
    public static String getTags(List<ContactModel> list) {
        StringBuilder tags = new StringBuilder();
        for (ContactModel model : list) {
            String tag = model.getIndexTag();
            // indexOf on the builder skips repeats: tags A, A, B, # give "AB#".
            if (tags.indexOf(tag) == -1) {
                tags.append(tag);
            }
        }
        return tags.toString();
    }

    static String getIndexTag(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char first = name.charAt(0);
        // For a non-Chinese character pinyin4j returns null and first stays unchanged; for a
        // Chinese character, the first letter of its first reading is used.
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyin != null && pinyin.length > 0 && pinyin[0].length() > 0) {
            first = pinyin[0].charAt(0);
        }
        first = Character.toUpperCase(first);
        // Digits, symbols and letters outside A–Z all map to "#".
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
