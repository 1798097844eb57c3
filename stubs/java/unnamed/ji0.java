// Stand-in for AndroidX DataStore's InitializerApi (renamed): a hands the data through a transform.
package unnamed;

public interface ji0 {
    Object a(di0 transform);
}
