/*
 * Holds the ServiceSource given at construction in a final public field.
 */
package unnamed;

public final class ServiceHolder implements ServiceProvider {

  public final ServiceSource source;

  public ServiceHolder(ServiceSource serviceSource) {
    this.source = serviceSource;
  }
}
