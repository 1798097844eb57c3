// Stand-in for AppCompat's MenuBuilder (obfuscated); only passed through.
package unnamed;

public class o02 {
}
