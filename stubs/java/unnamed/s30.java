// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback (renamed): a diagnostic (e) and a result code with its data (g).
package unnamed;

public interface s30 {
    void e();

    void g(int code, Object data);
}
