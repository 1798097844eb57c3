/*
 * passes all five constructor arguments unchanged to the jn2 constructor and adds no members
 */
package unnamed;

public abstract class MemberBinding extends jn2 {
    public MemberBinding(Object obj, Class kClass, String str, String str2, int i) {
        super(obj, kClass, str, str2, i);
    }
}
