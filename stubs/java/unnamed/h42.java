// Stand-in for AndroidX lifecycle's CreationExtras (obfuscated); only passed through.
package unnamed;

public class h42 {
}
