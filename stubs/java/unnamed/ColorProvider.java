// Stand-in for Compose UI's TextForegroundStyle: what gives a span its color.
package unnamed;

public interface ColorProvider {
    long getColor();
}
