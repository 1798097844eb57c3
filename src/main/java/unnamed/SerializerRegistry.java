/*
 * Builds, once at class load, the shared EncoderRegistry that maps seven classes to their
 * singleton encoders.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final EncoderRegistry SERIALIZERS;

    static {
        HashMap contextualEncoders = new HashMap<>();
        HashMap encoders = new HashMap<>();

        // Each class is put into the contextual map and removed from the plain one, so a class is
        // never in both; the plain map gets no entries and ends empty.
        contextualEncoders.put(SerializerRegistry.class, SerializerRegistryEncoder.INSTANCE);
        encoders.remove(SerializerRegistry.class);

        contextualEncoders.put(Envelope.class, EnvelopeEncoder.INSTANCE);
        encoders.remove(Envelope.class);

        contextualEncoders.put(Timestamp.class, StartEndEncoder.INSTANCE);
        encoders.remove(Timestamp.class);

        contextualEncoders.put(Duration.class, DurationEncoder.INSTANCE);
        encoders.remove(Duration.class);

        contextualEncoders.put(Uri.class, UriEncoder.INSTANCE);
        encoders.remove(Uri.class);

        contextualEncoders.put(Bytes.class, BytesEncoder.INSTANCE);
        encoders.remove(Bytes.class);

        contextualEncoders.put(Flag.class, FlagEncoder.INSTANCE);
        encoders.remove(Flag.class);

        // Both maps are copied into new HashMaps for the registry.
        SERIALIZERS = new EncoderRegistry(
                new HashMap(contextualEncoders), new HashMap(encoders)
        );
    }
}
