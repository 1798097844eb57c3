/*
 * Unchecked exception that carries an ErrorSource alongside its message.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
  public final ErrorSource source;

  public WrappedRuntimeException(ErrorSource source, String message) {
    super(message);
    this.source = source;
  }
}
