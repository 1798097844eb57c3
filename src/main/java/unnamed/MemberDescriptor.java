/*
 * describes a member by owner, type, name, signature, kind and flags, with value equality over all
 * of them and a rendered text form. equals and hashCode read the same seven fields, so equal
 * descriptors always hash alike
 */
package unnamed;

import java.io.Serializable;

public abstract class MemberDescriptor implements ArityAware, Serializable {
    public final Object owner;
    public final Class type;
    public final String name;
    public final String signature;
    public final boolean flagged;
    public final byte kind;
    public final int flags;

    /**
     * flags are stored shifted right by one, so inputs 4 and 5 both store 2; flagged is always
     * false
     */
    public MemberDescriptor(int kind, Object owner, Class type, String name, String signature, int flags) {
        this.owner = owner;
        this.type = type;
        this.name = name;
        this.signature = signature;
        this.flagged = false;
        this.kind = (byte) kind;
        this.flags = flags >> 1;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberDescriptor)) {
            return false;
        }
        MemberDescriptor that = (MemberDescriptor) obj;
        return this.flagged == that.flagged &&
                this.kind == that.kind &&
                this.flags == that.flags &&
                this.owner.equals(that.owner) &&
                this.type.equals(that.type) &&
                this.name.equals(that.name) &&
                this.signature.equals(that.signature);
    }

    @Override
    public final int hashCode() {
        int result = this.owner.hashCode() * 31;
        result = Strings.hashWith(Strings.hashWith((this.type.hashCode() + result) * 31, 31, this.name), 31, this.signature);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false
        result = (result + (this.flagged ? 1231 : 1237)) * 31;
        result = (result + this.kind) * 31;
        result = (result + this.flags);
        return result;
    }

    @Override
    public final String toString() {
        // getClass forces a NullPointerException here if factory is null, before rendering starts
        ReflectionHolder.factory.getClass();
        return ReflectionRenderer.render(this);
    }
}
