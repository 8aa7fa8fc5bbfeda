/*
 * Looks up one attribute value in an X.500 principal's name, rendered in RFC 2253 form. The
 * constructor renders the name once. Each getValue call resets the cursor fields, copies the name
 * into chars and walks type=value pairs, handing each value to the quoted, hex or plain reader
 * according to its first character. The readers share position, valueStart, valueEnd and
 * lastNonSpace, and they unescape in place inside chars, writing at valueEnd, which never runs
 * ahead of position. The first pair whose type matches, ignoring case, wins; no match gives null,
 * and malformed input throws IllegalStateException.
 */
package com.bytedance.sdk.openadsdk.api.principal;

import app.common.text.util.StringHelper;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {

    /**
     * RFC 2253 rendering of the principal; it is the source of chars and is quoted whole in every
     * error message.
     */
    private final String distinguishedName;

    private int position;
    /**
     * Working copy of the name, rebuilt at the start of each getValue because the value readers
     * overwrite it while unescaping and lowercasing.
     */
    private char[] chars;
    /**
     * valueStart and valueEnd bound the value being decoded in chars; valueEnd falls behind
     * position once an escape collapses, e.g. the three input characters of \41 become one.
     */
    private int valueStart;
    private int valueEnd;
    /**
     * In a plain value, the valueEnd recorded at the start of the latest run of spaces, used to
     * cut trailing spaces off.
     */
    private int lastNonSpace;

    /**
     * Length of distinguishedName. Every scan stops at length.
     */
    private final int length;

    public DistinguishedNameParser(X500Principal principal) {
        this.distinguishedName = principal.getName(X500Principal.RFC2253);
        this.length = distinguishedName.length();
    }

    /**
     * Skips leading spaces, takes the type up to '=' or a space, then skips spaces on both sides
     * of '=', leaving position on the first value character. Returns null only when nothing but
     * spaces remains; a type that runs to the end without '=' throws.
     */
    private String readAttributeType() {
        while (position < length && chars[position] == ' ') {
            position++;
        }
        if (position == length) {
            return null;
        }
        int beg = position;
        position++;
        while (position < length
                && chars[position] != '='
                && chars[position] != ' ') {
            position++;
        }
        if (position >= length) {
            throw new IllegalStateException(StringHelper.newBuilder("Unexpected end of DN: ").append(distinguishedName).toString());
        }
        int end = position;
        if (chars[position] == ' ') {
            while (position < length
                    && chars[position] != '='
                    && chars[position] == ' ') {
                position++;
            }
            if (chars[position] != '=' || position == length) {
                throw new IllegalStateException(StringHelper.newBuilder("Unexpected end of DN: ").append(distinguishedName).toString());
            }
        }
        position++;
        while (position < length && chars[position] == ' ') {
            position++;
        }
        if ((end - beg > 4)
                && (chars[beg + 3] == '.')
                && (chars[beg] == 'O' || chars[beg] == 'o')
                && (chars[beg + 1] == 'I' || chars[beg + 1] == 'i')
                && (chars[beg + 2] == 'D' || chars[beg + 2] == 'd')) {
            beg += 4;
        }
        return new String(chars, beg, end - beg);
    }

    /**
     * Entered with position on the opening quote, which the pre-increment skips. Characters up to
     * the closing quote are copied down to valueEnd, with backslash escapes decoded; after the
     * quote, trailing spaces are skipped so getValue sees the separator next. A missing closing
     * quote throws.
     */
    private String readQuotedValue() {
        valueStart = valueEnd = ++position;

        while (true) {
            if (position == length) {
                throw new IllegalStateException(StringHelper.newBuilder("Unexpected end of DN: ").append(distinguishedName).toString());
            }
            if (chars[position] == '"') {
                position++;
                while ((position < length) && (chars[position] == ' ')) {
                    position++;
                }
                return new String(chars, valueStart, valueEnd - valueStart);
            }
            if (chars[position] == '\\') {
                chars[valueEnd] = readEscapedChar();
            } else {
                chars[valueEnd] = chars[position];
            }
            position++;
            valueEnd++;
        }
    }

    /**
     * Reads a value that starts with '#', lowercasing A to F in place, so the returned text is the
     * '#' followed by lowercase hex. The scan stops at a separator, at the end, or at a space,
     * after which the following spaces are skipped.
     */
    private String readHexValue() {
        if (position + 4 >= length) {
            throw new IllegalStateException(StringHelper.newBuilder("Unexpected end of DN: ").append(distinguishedName).toString());
        }
        valueStart = position;
        position++;
        while (true) {
            if ((position == length)
                    || (chars[position] == '+')
                    || (chars[position] == ',')
                    || (chars[position] == ';')) {
                valueEnd = position;
                break;
            }
            if (chars[position] == ' ') {
                valueEnd = position;
                position++;
                while ((position < length) && (chars[position] == ' ')) {
                    position++;
                }
                break;
            } else {
                if ((chars[position] >= 'A') && (chars[position] <= 'F')) {
                    chars[position] += 32;//to lower case
                }
                position++;
            }
        }

        int hexLen = valueEnd - valueStart;

        // hexLen counts the '#', so whole bytes need an odd length, and at least two bytes are
        // required: #0403 gives 5 and passes, #04 gives 3 and throws.
        if ((hexLen < 5) || ((hexLen & 1) == 0)) {
            throw new IllegalStateException(StringHelper.newBuilder("Unexpected end of DN: ").append(distinguishedName).toString());
        }

        byte[] encoded = new byte[hexLen / 2];
        for (int i = 0, p = valueStart + 1; i < encoded.length; p += 2, i++) {
            encoded[i] = (byte) readHexByte(p);
        }

        // the bytes only validate the hex digits; the hex form itself is returned
        return new String(chars, valueStart, hexLen);
    }

    /**
     * Copies characters up to a ',', '+' or ';' or the end, decoding escapes in place. A run of
     * spaces is kept when more text follows and dropped when it reaches a separator or the end: in
     * CN=a b  ,O=x the value is "a b".
     */
    private String readPlainValue() {
        valueStart = position;
        valueEnd = position;

        while (true) {
            if (position >= length) {
                return new String(chars, valueStart, valueEnd - valueStart);
            }
            switch (chars[position]) {
                case '\\':
                    chars[valueEnd++] = readEscapedChar();
                    // readEscapedChar leaves position on the last character it consumed, so one
                    // more step moves past it.
                    position++;
                    break;
                case ' ':
                    lastNonSpace = valueEnd;
                    position++;
                    chars[valueEnd++] = ' ';
                    while ((position < length) && (chars[position] == ' ')) {
                        chars[valueEnd++] = ' ';
                        position++;
                    }
                    if ((position == length)
                            || (chars[position] == ',')
                            || (chars[position] == '+')
                            || (chars[position] == ';')) {
                        return new String(chars, valueStart, lastNonSpace - valueStart);
                    }
                    break;
                case ';':
                case ',':
                case '+':
                    return new String(chars, valueStart, valueEnd - valueStart);
                default:
                    chars[valueEnd++] = chars[position++];
                    break;
            }
        }
    }

    /**
     * Entered with position on the backslash. A special character after it stands for itself, so a
     * backslash before a comma yields a comma. Anything else is read as two hex digits that start
     * a UTF-8 sequence. Position ends on the last consumed character.
     */
    private char readEscapedChar() {
        ++position;
        if (position == length) {
            throw new IllegalStateException(StringHelper.newBuilder("Unexpected end of DN: ").append(distinguishedName).toString());
        }
        switch (chars[position]) {
            case ' ':
            case '%':
            case '\\':
            case '_':
            case '\"':
            case '#':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
            case '*':
                return chars[position];
            default:
                return readUtf8Char();
        }
    }

    /**
     * Decodes a UTF-8 sequence written as backslash-hex pairs. A lead byte under 128 is returned
     * directly. A lead from 192 to 247 announces one, two or three continuation pairs, each of
     * which must match 10xxxxxx; any other lead gives '?'. For \C3\A9, lead 0xC3 keeps 0x03, then
     * (0x03 << 6) + 0x29 = 233, which is é.
     */
    private char readUtf8Char() {
        int res = readHexByte(position);

        position++;

        if (res < 128) {
            return (char) res;
        }
        if (res < 192 || res > 247) {
            return '?';
        }
        int count;
        if (res <= 223) {
            count = 1;
            res = res & 0x1F;
        } else if (res <= 239) {
            count = 2;
            res = res & 0x0F;
        } else {
            count = 3;
            res = res & 0x07;
        }
        for (int i = 0; i < count; i++) {
            // Steps from the second digit of the previous byte onto the backslash that must start
            // the next pair.
            position++;
            if ((position == length) || (chars[position] != '\\')) {
                return '?';
            }
            position++;
            int b = readHexByte(position);
            position++;
            if ((b & 0xC0) != 0x80) {
                return '?';
            }
            res = (res << 6) + (b & 0x3F);
        }

        return (char) res;
    }

    /**
     * Combines the two hex digits at p and p+1, in either case, into 0..255; for example "a9"
     * gives 10 * 16 + 9 = 169. Both digits must lie inside the name and be hex, otherwise it
     * throws.
     */
    private int readHexByte(int p) {
        if (p + 1 >= length) {
            throw new IllegalStateException(
                    StringHelper.newBuilder("Malformed DN: ").append(distinguishedName).toString());
        }
        int b1, b2;
        if ((chars[p] >= '0') && (chars[p] <= '9')) {
            b1 = chars[p] - '0';
        } else if ((chars[p] >= 'a') && (chars[p] <= 'f')) {
            b1 = chars[p] - 'a' + 10;
        } else if ((chars[p] >= 'A') && (chars[p] <= 'F')) {
            b1 = chars[p] - 'A' + 10;
        } else {
            throw new IllegalStateException(StringHelper.newBuilder("Malformed DN: ").append(distinguishedName).toString());
        }
        if ((chars[p + 1] >= '0') && (chars[p + 1] <= '9')) {
            b2 = chars[p + 1] - '0';
        } else if ((chars[p + 1] >= 'a') && (chars[p + 1] <= 'f')) {
            b2 = chars[p + 1] - 'a' + 10;
        } else if ((chars[p + 1] >= 'A') && (chars[p + 1] <= 'F')) {
            b2 = chars[p + 1] - 'A' + 10;
        } else {
            throw new IllegalStateException(StringHelper.newBuilder("Malformed DN: ").append(distinguishedName).toString());
        }
        return (b1 << 4) + b2;
    }

    /**
     * Returns the value of the first attribute whose type equals host, ignoring case. Resetting
     * every cursor field and re-copying chars lets one instance be queried repeatedly. An empty or
     * all-space name, or a type with nothing after '=', gives null.
     */
    public String getValue(String host) {
        position = 0;
        valueStart = 0;
        valueEnd = 0;
        lastNonSpace = 0;
        chars = distinguishedName.toCharArray();
        String attrType;
        String attrValue;

        attrType = readAttributeType();
        if (attrType == null) {
            return null;
        }
        do {
            if (position == length) {
                return null;
            }
            switch (chars[position]) {
                case '"':
                    attrValue = readQuotedValue();
                    break;
                case '#':
                    attrValue = readHexValue();
                    break;
                case ';':
                case '+':
                case ',':
                    // A separator right after '=' means an empty value; position stays on the
                    // separator so the check below consumes it.
                    attrValue = "";
                    break;
                default:
                    attrValue = readPlainValue();
                    break;
            }
            if (host.equalsIgnoreCase(attrType)) {
                return attrValue;
            }
            if ((position >= length)) {
                return null;
            }
            if (chars[position] == ',' || chars[position] == ';' || chars[position] == '+') {
                position++;
            } else {
                throw new IllegalStateException(StringHelper.newBuilder("Malformed DN: ").append(distinguishedName).toString());
            }
            attrType = readAttributeType();
        } while (attrType != null);
        // Reached only when a separator is followed by nothing but spaces.
        throw new IllegalStateException(StringHelper.newBuilder("Malformed DN: ").append(distinguishedName).toString());

    }


}
