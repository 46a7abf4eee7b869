package flc.ast.utils;

import java.util.HashMap;

public class TextUtil {

    /**
     * Surnames whose usual first reading is not the surname's: the leading character's pinyin as a
     * surname.
     */
    public static final HashMap<String, String> firstCharReplacements = new HashMap<>();
    static {
        firstCharReplacements.put("单", "shan");
        firstCharReplacements.put("曾", "zeng");
        firstCharReplacements.put("解", "xie");
        firstCharReplacements.put("仇", "qiu");
        firstCharReplacements.put("朴", "piao");
        firstCharReplacements.put("查", "zha");
        firstCharReplacements.put("区", "ou");
        firstCharReplacements.put("覃", "qin");
        firstCharReplacements.put("翟", "zhai");
        firstCharReplacements.put("乐", "yue");
        firstCharReplacements.put("长", "chang");
        firstCharReplacements.put("重", "chong");
        firstCharReplacements.put("盖", "ge");
        firstCharReplacements.put("缪", "miao");
    }

    /** Whether the first character is a CJK ideograph (U+4E00 to U+9FA5). */
    public static boolean startsWithChinese(String text) {
        return text != null && !text.isEmpty() && text.charAt(0) >= '\u4E00' && text.charAt(0) <= '\u9FA5';
    }
}
