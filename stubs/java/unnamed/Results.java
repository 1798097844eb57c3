// Stand-in for the Kotlin standard library's Result (exceptionOrNull of a boxed result).
package unnamed;

public final class Results {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
