/*
 * Maps a CJK character to its pinyin name. Characters from U+4E00 are split into three tables of
 * 7000, each giving a 9-bit index into PinyinData.PINYIN_NAMES. U+3007 is handled by name, and
 * unmapped characters come back unchanged.
 */
package app.pinyin;

public final class PinyinUtil {
    // The ninth bit of each index is kept in a separate bitmap
    public static short lookup(byte[] bitmap, byte[] values, int ch) {
        int pos = ch / 8;
        int mod = ch % 8;
        // The low 8 bits come from values. The ninth bit is bit ch % 8 of bitmap byte ch / 8; for
        // example, ch 10 checks bitmap[1] with BIT_MASKS[2].
        short result = (short) (values[ch] & 0xff);
        if ((bitmap[pos] & PinyinData.BIT_MASKS[mod]) != 0) {
            result |= 0x100;
        }
        return result;
    }

    public static int getPinyinIndex(char c) {
        // The offset from U+4E00 selects the table. For example, U+5A00 gives 3072 and uses the
        // low table, while U+6000 gives 4608 and also uses the low table.
        int ch = c - 0x4E00;
        if (0 <= ch && ch < 7000) {
            return lookup(PinyinTableLow.BITMAP, PinyinTableLow.VALUES, ch);
        } else if (7000 <= ch && ch < 14000) {
            return lookup(PinyinTableMid.BITMAP, PinyinTableMid.VALUES, ch - 7000);
        } else {
            return lookup(PinyinTableHigh.BITMAP, PinyinTableHigh.VALUES, ch - 14000);
        }
    }

    public static String toPinyin(char c) {
        // Only characters up to U+9FA5 with an index above 0 count, so index 0 means no pinyin is
        // known.
        boolean canPinyin = 0x4E00 <= c && c <= 0x9fa5 && getPinyinIndex(c) > 0 ||
                0x3007 == c;
        if (canPinyin) {
            if (c == 0x3007) {
                return "LING";
            }
            return PinyinData.PINYIN_NAMES[getPinyinIndex(c)];
        }
        return String.valueOf(c);
    }
}
