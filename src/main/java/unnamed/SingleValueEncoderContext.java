/*
 * Encodes at most one value through the wrapped FieldEncoder, using whatever currentField and
 * inlineFlag hold at call time. The first add or addBoolean sets valueAdded, and any later call
 * throws EncodingException. A boolean is written as the int 1 for true or 0 for false.
 */
package unnamed;

import java.io.IOException;

public final class SingleValueEncoderContext implements EncoderContext {
    public FieldDescriptor currentField;
    public final FieldEncoder encoder;
    public boolean valueAdded = false;
    public boolean inlineFlag = false;

    public SingleValueEncoderContext(FieldEncoder fieldEncoder) {
        this.encoder = fieldEncoder;
    }

    @Override // unnamed.EncoderContext
    public final EncoderContext add(String str) throws IOException {
        // valueAdded is set before encoding, so even if the encoder throws, later calls are
        // refused.
        if (!this.valueAdded) {
            this.valueAdded = true;
            this.encoder.encodeString(this.currentField, str, this.inlineFlag);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override // unnamed.EncoderContext
    public final EncoderContext addBoolean(boolean z) throws IOException {
        if (!this.valueAdded) {
            this.valueAdded = true;
            this.encoder.encodeInt(this.currentField, z ? 1 : 0, this.inlineFlag);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
