/*
 * Base for property references that identifies a property by owner, name, signature and receiver.
 * It lazily resolves a reflected KotlinProperty for toString and for equality with other KProperty
 * types.
 */
package unnamed;

public abstract class ReflectivePropertyBase extends PropertyBase implements KProperty {
   public final boolean skipReflection;

   public ReflectivePropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
      // Bit 1 of flags is passed to the superclass as a boolean, and the other bits are ignored.
      super(receiver, owner, name, signature, (flags & 1) == 1);
      this.skipReflection = false;
   }

   public final KotlinProperty getKotlinProperty() {
      if (this.skipReflection) {
         return this;
      } else {
         KotlinProperty property = this.kotlinProperty;
         // skipReflection is always false here, so the reflected property is computed once and
         // cached in kotlinProperty.
         if (property == null) {
            property = this.computeReflected();
            this.kotlinProperty = property;
         }

         return property;
      }
   }

   @Override
   public final int hashCode() {
      return this.signature.hashCode() + Strings.combineHash(this.getOwner().hashCode() * 31, 31, this.name);
   }

   @Override
   public final String toString() {
      KotlinProperty property = this.getKotlinProperty();
      String text;
      // A resolved property prints itself. When resolution returned this object, a fixed text
      // naming the property is used instead.
      if (property != this) {
         text = property.toString();
      } else {
         StringBuilder builder = new StringBuilder("property ");
         text = Strings.appendToString(builder, this.name, " (Kotlin reflection is not available)");
      }

      return text;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof ReflectivePropertyBase) {
         ReflectivePropertyBase property = (ReflectivePropertyBase)other;
         return this.getOwner().equals(property.getOwner()) && this.name.equals(property.name) && this.signature.equals(property.signature) && Equality.areEqual(this.receiver, property.receiver);
      } else if (other instanceof KProperty) {
         return other.equals(this.getKotlinProperty());
      } else {
         return false;
      }
   }
}
