/*
 * Room entity for an account entry (name, account, password, tag, time). Its constructor also
 * derives three search keys from the name with pinyin4j: full upper-case pinyin, a grouping letter
 * and upper-case initials. These keys are held only in memory, not as columns.
 */
package flc.ast.bean;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import flc.ast.utils.TextUtil;

import java.util.HashMap;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import net.sourceforge.pinyin4j.PinyinHelper;

@Keep
@Entity
public class AccountBean {
    private String name;
    private String account;
    private String password;
    private String tag;
    private long timeMillis;
    /**
     * Not stored by Room; filled from name in the constructor or through its setter.
     */
    @Ignore
    private String pinyin;
    @Ignore
    private String word;
    @Ignore
    private String jianpin;
    /**
     * Room assigns the key on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * name must be non-null, since trim() is called on it. A blank name gives empty pinyin and
     * jianpin (matcherSearch needs them non-null), and word "#".
     */
    public AccountBean(String name, String account, String password, String tag, long timeMillis) {
        this.name = name;
        this.account = account;
        this.password = password;
        this.tag = tag;
        this.timeMillis = timeMillis;

        // Full pinyin of the name, upper-cased
        String fullPinyin;
        // Example: name "abc" with no replacement for "a" gives pinyin "ABC", since none of its
        // characters are Chinese.
        if (name.trim().length() < 1) {
            fullPinyin = "";
        } else {
            String head = name.trim().substring(0, 1);
            HashMap<String, String> replacements = TextUtil.firstCharReplacements;
            // A replacement for the first trimmed character is applied with String.replace, which
            // swaps every occurrence of that character in name, not only the first.
            char[] chars = (replacements.containsKey(head) ? name.replace(head, replacements.get(head)) : name).toCharArray();
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            String result = "";
            try {
                for (char ch : chars) {
                    // Each character in the range U+4E00 to U+9FA5 adds its first pinyin reading,
                    // lower-case and without tone; any other character is copied unchanged.
                    if (Character.toString(ch).matches("[\\u4E00-\\u9FA5]+")) {
                        result = result + PinyinHelper.toHanyuPinyinStringArray(ch, format)[0];
                    } else {
                        result = result + Character.toString(ch);
                    }
                }
                fullPinyin = result.toUpperCase();
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
                fullPinyin = result.toUpperCase();
            }
        }
        pinyin = fullPinyin;

        // Index letter for grouping, "#" when there is none
        String indexLetter = "#";
        // Only a name that TextUtil.startsWithChinese accepts, or whose first character is an
        // ASCII letter, gets a real index letter; blank names, digits and symbols keep "#".
        if (name.trim().length() != 0
                && (TextUtil.startsWithChinese(name) || Pattern.compile("^[A-Za-z]+$").matcher("" + name.charAt(0)).matches())) {
            char first = name.trim().substring(0, 1).charAt(0);
            // A Latin first letter is used directly: "abc" gives "A".
            if (Pattern.compile("^[A-Za-z]+$").matcher("" + first).matches()) {
                indexLetter = ("" + first).toUpperCase();
            } else {
                String initial;
                if (name.trim().length() < 1) {
                    initial = null;
                } else {
                    String head = name.trim().substring(0, 1);
                    HashMap<String, String> replacements = TextUtil.firstCharReplacements;
                    // With a replacement, its first character is read; otherwise the untrimmed
                    // name's first character is.
                    char headChar = (replacements.containsKey(head) ? replacements.get(head) : name).charAt(0);
                    String[] readings = PinyinHelper.toHanyuPinyinStringArray(headChar);
                    // The first letter of the first pinyin reading becomes the index letter; a
                    // character with no reading is used itself, upper-cased.
                    initial = (readings != null ? "" + readings[0].charAt(0) : "" + headChar).toUpperCase();
                }
                if (initial != null && initial.length() > 0) {
                    indexLetter = initial.substring(0, 1);
                }
            }
        }
        word = indexLetter;

        // First letter of each character's pinyin, upper-cased
        String initials = "";
        if (name.trim().length() >= 1) {
            StringBuilder builder = new StringBuilder();
            // Every character, spaces included, adds one character: the first letter of its first
            // reading, or itself when pinyin4j has no reading, so "ab c" gives "AB C".
            for (int i = 0; i < name.length(); i++) {
                char ch = name.charAt(i);
                String[] readings = PinyinHelper.toHanyuPinyinStringArray(ch);
                if (readings != null) {
                    builder.append(readings[0].charAt(0));
                } else {
                    builder.append(ch);
                }
            }
            initials = builder.toString().toUpperCase();
        }
        jianpin = initials;
    }

    /**
     * Only name changes; pinyin, word and jianpin keep the values derived from the constructor's
     * name.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

}
