// Stand-in for the Kotlin standard library's KClass implementation (obfuscated): a() gives the Java class.
package unnamed;

public interface v30 {
    Class a();
}
