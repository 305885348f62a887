package com.lorvotia.common.custom;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：去掉表情符号(emoji)。Drops surrogate pairs (most emoji), symbols of the "other symbol"
 * class (☀, ✂ ...) and the emoji variation selector; all other text is kept.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean emoji = Character.isSurrogate(c)
                    || Character.getType(c) == Character.OTHER_SYMBOL
                    || c == '\uFE0F' || c == '\u200D';
            if (emoji && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (!emoji && kept != null) {
                kept.append(c);
            }
        }
        // null keeps the source unchanged
        return kept;
    }
}
