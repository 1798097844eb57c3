/*
 * encodes bytes as Base64 text and maps primitive classes to their wrapper classes. Each 3 input
 * bytes become four characters from Base64Alphabet.table, a line feed follows every 76 characters,
 * a one- or two-byte tail is padded with '=' (61), and every non-empty result ends with a line
 * feed
 */
package unnamed;

public abstract class Base64Utils {
    public static final SectionContent composableLambda;

    public static byte[] encodeBase64(byte[] input) {
        int inLen = input.length;
        byte[] alphabet = Base64Alphabet.table;
        // e.g. 4 input bytes give 4 + 4 = 8 characters, the extra group holding the padded tail
        int outLen = (inLen / 3) * 4 + ((inLen % 3 > 0) ? 4 : 0);
        byte[] output;
        // one line feed per 76 output characters (57 input bytes)
        if (inLen > 0) {
            // e.g. 58 bytes need (57 / 57) + 1 = 2 line feeds: one after character 76 and one at
            // the end
            output = new byte[outLen + (((inLen - 1) / 57) + 1)];
        } else {
            output = new byte[outLen];
        }
        int inPos = 0;
        int outPos = 0;
        // groups left on the current line; 19 groups of 4 fill the 76 characters
        int lineCount = 19;
        while (inPos + 3 <= inLen) {
            int next = inPos + 1;
            int high = (input[inPos] & 255) << 16;
            // together with the increment at the end of the loop, each pass consumes exactly three
            // bytes
            inPos += 2;
            int bits = ((input[next] & 255) << 8) | high | (input[inPos] & 255);

            output[outPos] = alphabet[(bits >> 18) & 63];
            output[outPos + 1] = alphabet[(bits >> 12) & 63];
            output[outPos + 2] = alphabet[(bits >> 6) & 63];
            output[outPos + 3] = alphabet[bits & 63];

            outPos += 4;
            lineCount--;
            if (lineCount == 0) {
                output[outPos] = 10;
                outPos++;
                lineCount = 19;
            }
            inPos++;
        }

        // one byte left: shifting it by 4 gives 12 bits, enough for two characters
        if (inPos == inLen - 1) {
            int bits = (input[inPos] & 255) << 4;
            output[outPos] = alphabet[(bits >> 6) & 63];
            output[outPos + 1] = alphabet[bits & 63];
            output[outPos + 2] = 61;
            output[outPos + 3] = 61;
            output[outPos + 4] = 10;
        } else if (inPos == inLen - 2) {
            int bits = (input[inPos] & 255) << 10 | ((input[inPos + 1] & 255) << 2);
            output[outPos] = alphabet[(bits >> 12) & 63];
            output[outPos + 1] = alphabet[(bits >> 6) & 63];
            output[outPos + 2] = alphabet[bits & 63];
            output[outPos + 3] = 61;
            output[outPos + 4] = 10;
        } else if (outPos > 0 && lineCount != 19) {
            output[outPos] = 10;
        }

        return output;
    }

    static {
        composableLambda = new SectionContent(
                1975118100, false, new ScreenContentLambda((byte) 4));
    }

    /**
     * primitives, void included, map to their boxed class and any other class passes through
     * unchanged. The cast fails unless the handle is a ClassHandleImpl
     */
    public static final Class toWrapperType(ClassHandle classHandle) {
        Class javaClass = ((ClassHandleImpl) classHandle).getJavaClass();
        if (javaClass.isPrimitive()) {
            switch (javaClass.getName()) {
                case "boolean":
                    return Boolean.class;
                case "char":
                    return Character.class;
                case "byte":
                    return Byte.class;
                case "short":
                    return Short.class;
                case "int":
                    return Integer.class;
                case "float":
                    return Float.class;
                case "long":
                    return Long.class;
                case "double":
                    return Double.class;
                case "void":
                    return Void.class;
            }
        }
        return javaClass;
    }
}
