// Stand-in for AndroidX lifecycle's ViewModel (obfuscated); what the view-model factories return.
package unnamed;

public abstract class iw3 {
}
