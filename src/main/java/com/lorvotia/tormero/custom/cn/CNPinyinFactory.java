/*
 * Builds CNPinyin pairs for a list of cities in input order and leaves sorting to the caller. Each
 * name is converted one character at a time through pinyin4j into uppercase pinyin without tones.
 * A null name is treated as an empty string, and its pair falls into the '#' group.
 */
package com.lorvotia.tormero.custom.cn;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

/**
 * 给城市名配上拼音（pinyin4j），用于排序和字母索引。
 */
public class CNPinyinFactory {

    public static ArrayList<CNPinyin<City>> createCNPinyinList(List<City> cities) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        // Uppercase output lets getFirstChar test the range 'A' to 'Z' directly.
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        ArrayList<CNPinyin<City>> list = new ArrayList<>();
        for (City city : cities) {
            list.add(new CNPinyin<>(city, toPinyin(city.name == null ? "" : city.name, format)));
        }
        return list;
    }

    private static String toPinyin(String text, HanyuPinyinOutputFormat format) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = null;
            try {
                // If this throws, pinyins stays null and the character is kept as it is.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            // 多音字取第一个读音；不是汉字的字符原样保留（字母转大写）
            sb.append(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(Character.toUpperCase(c)));
        }
        return sb.toString();
    }
}
