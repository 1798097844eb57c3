// Stand-in for the Kotlin standard library's JDK version check (the major Java version the platform implementations are chosen by).
package unnamed;

public final class JavaVersionInfo {
    /** From java.specification.version ("1.8" is 8, "17" is 17); null when it cannot be read. */
    public static final Integer majorVersion = readMajorVersion();

    private JavaVersionInfo() {
    }

    private static Integer readMajorVersion() {
        String version = System.getProperty("java.specification.version");
        if (version == null) {
            return null;
        }
        if (version.startsWith("1.")) {
            version = version.substring(2);
        }
        int dot = version.indexOf('.');
        try {
            return Integer.valueOf(dot < 0 ? version : version.substring(0, dot));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
