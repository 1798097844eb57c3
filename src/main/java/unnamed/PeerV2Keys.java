/*
 * Holds one peer's key material: crypto version, KEM and signature keys, a key transition string
 * and a device list. hasValidV2Keys is the usability test. equals and hashCode compare all five
 * fields, and null strings are allowed.
 */
package unnamed;

import java.util.List;

public final class PeerV2Keys {
   public final int cryptoVer;
   public final String kemV2;
   public final String sigV2;
   public final String transition;
   public final List devices;

   public PeerV2Keys(int cryptoVer, String kemV2, String sigV2, String transition, List devices) {
      this.cryptoVer = cryptoVer;
      this.kemV2 = kemV2;
      this.sigV2 = sigV2;
      this.transition = transition;
      this.devices = devices;
   }

   public final boolean hasValidV2Keys() {
      // Needs version 2 or higher and both keys present and non-empty. Version 2 with kemV2 ""
      // gives false; version 3 with both keys set gives true.
      if (this.cryptoVer >= 2) {
         CharSequence kem = this.kemV2;
         if (kem != null && kem.length() != 0) {
            CharSequence sig = this.sigV2;
            if (sig != null && sig.length() != 0) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PeerV2Keys)) {
         return false;
      } else {
         PeerV2Keys that = (PeerV2Keys)other;
         if (this.cryptoVer != that.cryptoVer) {
            return false;
         } else if (!Equality.areEqual(this.kemV2, that.kemV2)) {
            return false;
         } else if (!Equality.areEqual(this.sigV2, that.sigV2)) {
            return false;
         } else if (!Equality.areEqual(this.transition, that.transition)) {
            return false;
         } else {
            return Equality.areEqual(this.devices, that.devices);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with multiplier 31, in declaration order.
      int result = Integer.hashCode(this.cryptoVer) * 31;
      String kem = this.kemV2;
      int withKem = (result + (kem == null ? 0 : kem.hashCode())) * 31;
      String sig = this.sigV2;
      int withSig = (withKem + (sig == null ? 0 : sig.hashCode())) * 31;
      String transition = this.transition;
      int withTransition = (withSig + (transition != null ? transition.hashCode() : 0)) * 31;
      // Null strings add 0, but devices is dereferenced, so it must not be null; parsePeerKeys
      // always supplies a list, empty when the devices array is absent.
      return this.devices.hashCode() + withTransition;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PeerV2Keys(cryptoVer=");
      builder.append(this.cryptoVer);
      builder.append(", kemV2=");
      builder.append(this.kemV2);
      builder.append(", sigV2=");
      // Appends sigV2, the transition label and value, and the devices label in one call.
      StringHelpers.appendAll(builder, this.sigV2, ", transition=", this.transition, ", devices=");
      return builder.append(this.devices).append(")").toString();
   }
}
