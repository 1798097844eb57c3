/*
 * Creates two shared codec instances once at class initialization, primary first.
 */
package unnamed;

public abstract class Codecs {
  public static final RouteCodec secondaryCodec;
  public static final MessengerClient primaryCodec;

  static {
    primaryCodec = new MessengerClient((byte) 2);
    secondaryCodec = new RouteCodec((byte) 4);
  }
}
