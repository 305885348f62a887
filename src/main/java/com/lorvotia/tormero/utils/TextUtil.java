/*
 * Static helpers for text views and strings. Emptiness checks are built on whitespace removal, and
 * the read helpers fall back to "". It also has input validators (password, email, phone,
 * bank-card check digit, plate, contact name), dot-grouped amount formatting and small date and
 * currency string builders. Most checks go through replaceBlank, so whitespace-only text counts as
 * empty wherever isEmpty is used. The listener installers attach TextWatchers that react to each
 * edit: some toggle another view's visibility, and one regroups digits with dots as the user
 * types. No state is kept between calls, and each pattern is compiled inside the method that uses
 * it.
 */
package com.lorvotia.tormero.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {

    private static final String TAG = "TextUtil";
    private static final String EMOJI_REGEX = "(?:[\ud83c\udf00-\ud83d\uddff]|[\ud83e\udd00-\ud83e\uddff]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]\ufe0f?|[\u2700-\u27bf]\ufe0f?|\u24c2\ufe0f?|[\ud83c\udde6-\ud83c\uddff]{1,2}|[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|[#*0-9]\ufe0f?\u20e3|[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|[\u2934\u2935]\ufe0f?|[\u3030\u303d]\ufe0f?|[\u3297\u3299]\ufe0f?|[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|[\u203c\u2049]\ufe0f?|[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|[\u00a9\u00ae]\ufe0f?|[\u2122\u2139]\ufe0f?|\ud83c\udc04\ufe0f?|\ud83c\udccf\ufe0f?|[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)";
    /**
     * Whole-string match of ASCII letters, digits, spaces and any Unicode punctuation (\p{P}).
     */
    private static final String REGEX_VALID_CONTACT_NAME = "^[a-zA-Z0-9 \\p{P}]*$";
    /**
     * Matches one character outside the set above; findRealContactName deletes every such match.
     */
    private static final String REGEX_REAL_CONTACT_NAME = "[^0-9a-zA-Z \\p{P}]";

    /**
     * Null, "" and whitespace-only text all count as empty, because the length is tested after
     * replaceBlank strips every whitespace character.
     */
    public static boolean isEmpty(TextView txtview) {
        if (txtview == null) {
            return true;
        }
        String data = txtview.getText().toString();
        if (replaceBlank(data).length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEmpty(EditText edtview) {
        if (edtview == null) {
            return true;
        }
        String data = edtview.getText().toString();
        if (replaceBlank(data).length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEmpty(String data) {
        if (data == null) {
            return true;
        }
        if (data.length() == 0) {
            return true;
        }
        String str = replaceBlank(data);
        if (str.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * RadioButton calls of getString resolve to the TextView overload of isEmpty, since
     * RadioButton is a TextView. The returned text is trimmed only at its ends; inner spaces stay.
     */
    public static String getString(TextView txtview) {
        return isEmpty(txtview) ? "" : txtview.getText().toString().trim();
    }

    public static String getString(EditText edtview) {
        return isEmpty(edtview) ? "" : edtview.getText().toString().trim();
    }

    public static String getString(RadioButton btn) {
        return isEmpty(btn) ? "" : btn.getText().toString().trim();
    }

    public static String replaceBlank(TextView txtview) {
        return isEmpty(txtview) ? "" : TextUtil.replaceBlank(txtview.getText().toString());
    }

    public static String replaceBlank(EditText edtview) {
        return isEmpty(edtview) ? "" : TextUtil.replaceBlank(edtview.getText().toString());
    }

    /**
     * The pattern "\s*" also matches the empty string at every position, but replacing that with
     * "" changes nothing, so the net effect is that all whitespace is removed, including inner
     * whitespace: "a b\tc" becomes "abc". Null gives "".
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * Switches between visible and masked text input, then moves the caret to the end of the
     * current text after the type change.
     */
    public static void showPwd(EditText editText, boolean isShow) {
        if (editText != null) {
            if (isShow) {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            editText.setSelection(editText.length());
        }
    }

    /**
     * Loads the font from the app's assets on every call and applies it to the given view.
     */
    public static void setFont(Context ctx, TextView txtNumber) {
        AssetManager mgr = ctx.getAssets();
        String fontName = "fonts/DINEngschrift-Alternate.otf";
        Typeface font = Typeface.createFromAsset(mgr, fontName);
        txtNumber.setTypeface(font);
    }

    /**
     * Shows a fixed placeholder built from two coloured HTML font segments, then applies the same
     * asset font as setFont.
     */
    public static void setAmountDisable(Context ctx, TextView amount) {
        amount.setText(Html.fromHtml("<font color='#26D2F7'>?</font><font color='#455A64'>000"));
        TextUtil.setFont(ctx, amount);
    }

    /**
     * Each word is used as a regular expression in replaceAll, so words containing regex
     * metacharacters match by pattern, not literally. Every occurrence is wrapped in a font tag
     * before the whole string is parsed as HTML.
     */
    public static void setTextColor(TextView txt, String value, String[] words) {
        for (int i = 0; i < words.length; i++) {
            value = value.replaceAll(words[i], "<font color='#EA2D31'>" + words[i] + "</font>");
        }
        txt.setText((Spannable) Html.fromHtml(value));
    }

    public static void setTextYellowColor(TextView txt, String value, String[] words) {
        for (int i = 0; i < words.length; i++) {
            value = value.replaceAll(words[i], "<font color='#FF8D00'>" + words[i] + "</font>");
        }
        txt.setText((Spannable) Html.fromHtml(value));
    }

    public static boolean isUrl(String str) {
        if (str == null) {
            return false;
        } else if (str.startsWith("http://")) {
            return true;
        } else if (str.startsWith("https://")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPswFormatRight(String psw) {
        // Each lookahead scans the whole input, so a password passes when it has at least two of
        // the three kinds (letter, digit, underscore) and is 6 to 16 characters long. Any other
        // characters are also allowed: "abc123" passes, "abcdef" fails.
        String regex = "(((?=.*?[a-zA-Z])(?=.*?[0-9]))|((?=.*?[a-zA-Z])(?=.*?[_]))|((?=.*?[_])(?=.*?[0-9]))).{6,16}";
        Pattern pa = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher ma = pa.matcher(psw);
        return ma.matches();
    }

    public static boolean isEmail(String email) {
        // Leading and trailing whitespace is tolerated by \s* at both ends, and the domain must
        // end in a dot followed by letters.
        String regex = "^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";
        Pattern pa = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher ma = pa.matcher(email);
        return ma.matches();
    }

    public static boolean isPayPswFormatRight(String psw) {
        // Only the length is checked (exactly 6); the characters themselves are not restricted to
        // digits.
        if (TextUtils.isEmpty(psw) || psw.length() != 6) {
            return false;
        }
        return true;
    }

    public static boolean isPhoneFormatRight(String phone) {
        // Eleven digits in total: a leading 1, then one of 3 to 9, then nine more digits.
        String regex = "^[1][3456789][0-9]{9}$";
        Pattern pa = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher ma = pa.matcher(phone);
        return ma.matches();
    }

    /**
     * Both numbers are normalized before comparing. When both normalize to blank the result is
     * true, and when only one is blank it is false. For example, "+62 812-345" and "0812345" both
     * become "812345" and compare equal.
     */
    public static boolean compareIdPhoneNumber(String idNumber1, String idNumber2) {
        String id1 = TextUtil.getRealIdPhoneNumber(idNumber1);
        String id2 = TextUtil.getRealIdPhoneNumber(idNumber2);
        if (!TextUtil.isEmpty(id1)) {
            return id1.equals(id2);
        }
        if (!TextUtil.isEmpty(id2)) {
            return id2.equals(id1);
        }
        return true;
    }

    /**
     * Whitespace and dashes are removed first, then one country or trunk prefix is cut so that the
     * number starts at the 8. "62812" becomes "812", "+62812" becomes "812" and "0812" becomes
     * "812". Blank input is returned unchanged.
     */
    public static String getRealIdPhoneNumber(String id) {
        if (!TextUtil.isEmpty(id)) {
            id = id.replaceAll("\\s", "").replaceAll("-", "");
            if (id.startsWith("628")) {
                id = id.substring(2);
            } else if (id.startsWith("+628")) {
                id = id.substring(3);
            } else if (id.startsWith("08")) {
                id = id.substring(1);
            }
            return id;
        }
        return id;
    }

    /**
     * Accepts only ASCII letters, digits and spaces, and needs at least one non-space character.
     */
    public static boolean isName(String str) {
        if (str == null) {
            return false;
        }
        if (str.trim().length() == 0) {
            return false;
        }
        String regex = "^[a-zA-Z0-9 ]*$";
        Pattern pa = Pattern.compile(regex);
        Matcher ma = pa.matcher(str);
        return ma.matches();
    }

    public static boolean isValidContactName(String str) {
        if (TextUtil.isEmpty(str)) {
            return false;
        }
        // After stripping, the remainder holds only characters that REGEX_VALID_CONTACT_NAME
        // accepts. The result is therefore true exactly when non-blank text survives the strip:
        // "张三 Bob" becomes " Bob" and passes.
        str = TextUtil.findRealContactName(str);
        if (TextUtil.isEmpty(str)) {
            return false;
        }
        Pattern pa = Pattern.compile(REGEX_VALID_CONTACT_NAME);
        Matcher ma = pa.matcher(str);
        return ma.matches();
    }

    public static String findRealContactName(String str) {
        if (isEmpty(str)) {
            return "";
        }
        Pattern pa = Pattern.compile(REGEX_REAL_CONTACT_NAME);
        Matcher ma = pa.matcher(str);
        str = ma.replaceAll("");
        return str;
    }

    /**
     * The other view is shown while the field holds any characters (spaces count) and is gone once
     * it is emptied.
     */
    public static void setListener(final EditText editText, final View onView) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editText.getText().toString().length() > 0) {
                    onView.setVisibility(View.VISIBLE);
                } else {
                    onView.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void setRpListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // A reformat runs only when the edit changed the text length (count differs from
                // before). The setText call below fires this method again; it reformats while the
                // length still changes and stops once the dot-grouped text comes back at the same
                // length.
                if (i2 != i1) {
                    String str = s.toString();
                    String afterInput = "";
                    // Existing dots are removed first, so the grouping is always rebuilt from the
                    // bare digits.
                    str = str.replace(".", "");
                    int temp = str.length() / 3;
                    if (str.length() >= 3) {
                        // length of the leading group before the first separator
                        int first = str.length() % 3;
                        // When the length is a multiple of 3, the whole first group is taken as
                        // the leading group and one fewer loop pass is needed. For "123456",
                        // first=3 and temp=1, so the first pass emits "123." and the remaining
                        // "456" is appended, giving "123.456".
                        if (first == 0) {
                            temp = str.length() / 3 - 1;
                            first = 3;
                        }
                        // Each pass emits the leading group plus the next digits up to index 3,
                        // then drops the first three characters. For "1234567" (temp=2, first=1):
                        // "1.23", then "4.56", then the final "7" is appended, giving "1.234.567".
                        for (int j = 0; j < temp; j++) {
                            String sub = str.substring(0, first);
                            String sub2 = str.substring(first, 3);
                            afterInput = afterInput + sub + "." + sub2;
                            str = str.substring(3, str.length());
                        }
                        afterInput = afterInput + str;
                        editText.setText(afterInput);
                    }
                }
                // Runs on every change, including the nested one caused by setText, so the caret
                // ends up after the last character.
                editText.setSelection(editText.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static void setPromptListener(final EditText editText, final View onView, final TextChangeLintener textChangeLintener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The callback runs before the visibility toggle, on every text change.
            @Override
            public void afterTextChanged(Editable s) {
                if (null != textChangeLintener) {
                    textChangeLintener.changeAfter();
                }
                if (editText.getText().toString().length() > 0) {
                    onView.setVisibility(View.VISIBLE);
                } else {
                    onView.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void setListener(TextView textView, final View onView) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textView.getText().toString().length() > 0) {
                    onView.setVisibility(View.VISIBLE);
                } else {
                    onView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 过滤emoji 或者 其他非文字类型的字符
     */
    public static String filterEmoji(String source) {
        // Null or empty input is returned as is; otherwise every match of EMOJI_REGEX is removed.
        if (!TextUtils.isEmpty(source)) {
            Pattern emoji = Pattern.compile(EMOJI_REGEX);
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                source = emojiMatcher.replaceAll("");
                return source;
            }
            return source;
        }
        return source;
    }

    /**
     * Spaces are removed, then dots are inserted every three characters from the right. "1234567"
     * gives a leading group of 1 ("1."), then "234.", then "567", which makes "1.234.567". "123"
     * has no remainder and the loop does not run, so it stays "123"; input shorter than 3 is
     * returned unchanged.
     */
    public static String formatRp(String rp) {
        if (isEmpty(rp)) {
            return rp;
        }
        rp = rp.replace(" ", "");
        int len = rp.length();
        int temp;
        if (len < 3) {
            return rp;
        } else {
            StringBuilder builder = new StringBuilder();
            temp = len % 3;
            if (temp != 0) {
                builder.append(rp.substring(0, temp));
                builder.append(".");
                rp = rp.substring(temp);
            }
            while (rp.length() > 3) {
                builder.append(rp.substring(0, 3));
                builder.append(".");
                rp = rp.substring(3);
            }
            builder.append(rp);
            return builder.toString();
        }

    }

    public static boolean isBankCard(String bankCard) {
        // Card numbers must be 15 to 19 characters. The last character is the check digit and is
        // compared with the digit computed from all the others.
        if (bankCard.length() < 15 || bankCard.length() > 19) {
            return false;
        }
        char bit = getBankCardCheckCode(bankCard.substring(0, bankCard.length() - 1));
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;

    }

    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // j counts positions from the right of the partial number. Even positions are doubled
        // because the check digit will occupy position 0 once it is appended. A doubled value over
        // 9 has its digits summed (16 becomes 1+6=7).
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // The check digit brings the total up to a multiple of 10. For "7992739871" the sum is 67,
        // 67 % 10 = 7, and 10 - 7 gives '3'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    public static String formatDate(String date) {
        String result = "";
        // Expects a "yyyy-MM-dd" prefix. One leading zero is dropped from the month and from the
        // day ("05" becomes "5"), and each part is suffixed with 年, 月 or 日. Input shorter than 10
        // characters gives "".
        if (date != null && date.length() >= 10) {
            date = date.substring(0, 10);
            String[] ss = date.split("-");
            result = ss[0] + "年";
            if (ss[1].startsWith("0")) {
                result += ss[1].substring(1);
            } else {
                result += ss[1];
            }
            result += "月";
            if (ss[2].startsWith("0")) {
                result += ss[2].substring(1);
            } else {
                result += ss[2];
            }
            result += "日";
        }
        return result;
    }

    public static boolean isCarNo(String code) {
        // The first alternative accepts 8 characters (province, letter, six more with D/F rules at
        // both ends); the second accepts 7 (province, letter, five letters or digits).
        // CASE_INSENSITIVE makes lowercase letters match too.
        Pattern pattern1 = Pattern.compile("^([京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新][ABCDEFGHJKLMNPQRSTUVWXY][1-9DF][1-9ABCDEFGHJKLMNPQRSTUVWXYZ]\\d{3}[1-9DF]|[京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新][ABCDEFGHJKLMNPQRSTUVWXY][\\dABCDEFGHJKLNMxPQRSTUVWXYZ]{5})$",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher1 = pattern1.matcher(code);
        return matcher1.matches();
    }

    public static boolean isMoreThanMillion(String vale) {
        if (vale != null && vale.length() > 0) {
            // True only when the number is strictly greater than 100. A non-numeric string makes
            // the BigDecimal constructor throw NumberFormatException.
            BigDecimal bigDecimal = new BigDecimal(vale);
            if (bigDecimal.compareTo(new BigDecimal(100)) > 0) {
                return true;
            }
        }
        return false;
    }

    public static String formatWan(String vale) {
        if (vale == null) {
            return "";
        }
        // Divides by 10000 and keeps two decimals, rounding up toward positive infinity: "12345"
        // becomes 1.2345, shown as "￥1.24万".
        return "￥" + new BigDecimal(vale).divide(new BigDecimal(10000), 2, RoundingMode.CEILING) + "万";
    }

    public static String getYearMonth(String time) {
        // Only strings longer than 7 characters are rewritten: the first dash of "yyyy-MM" becomes
        // 年 and 月 is appended. Shorter strings and null are returned unchanged.
        if (time != null && time.length() > 7) {
            time = time.substring(0, 7).replace("-", "年") + "月";
        }

        return time;
    }

    public static String getTime(Date date) {
        if (null == date) {
            return "";
        }
        // Formats with the device's default time zone and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    public static String getString(String text) {
        return text == null ? "" : text;
    }

    /**
     * Callback that setPromptListener runs after each text change.
     */
    public interface TextChangeLintener {
        void changeAfter();
    }

}
