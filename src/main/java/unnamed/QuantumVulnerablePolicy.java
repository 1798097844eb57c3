/*
 * Enforces a time-based policy on uses of classical, quantum-vulnerable cryptographic services.
 * parsePolicy turns a policy name into two thresholds plus flags. For each service event, check
 * compares the current time with those thresholds: it does nothing before deprecatedAfter and logs
 * at INFO between the thresholds. After disallowedAfter it either logs a permitted legacy usage or
 * throws DisallowedException. Names in the inherited names set are exempt.
 */
package unnamed;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;

public final class QuantumVulnerablePolicy extends CipherAlgorithms {
   public static final Date NIST_DEPRECATED_DATE;
   public static final Date NIST_DISALLOWED_DATE;
   public static final Date EPOCH_DATE;
   public static final Date MAX_DATE;
   public final Date deprecatedAfter;
   public final Date disallowedAfter;
   public final boolean allowLegacy;
   public final boolean verbose;

   static {
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      calendar.clear();
      calendar.set(2031, 0, 1);
      NIST_DEPRECATED_DATE = calendar.getTime();
      Calendar calendar1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      calendar1.clear();
      calendar1.set(2036, 0, 1);
      NIST_DISALLOWED_DATE = calendar1.getTime();
      EPOCH_DATE = new Date(0L);
      MAX_DATE = new Date(Long.MAX_VALUE);
   }

   public QuantumVulnerablePolicy(Date deprecatedAfter, Date disallowedAfter, boolean allowLegacy, boolean verbose) {
      Set names = Collections.<String>emptySet();
      // Both dates are required, and disallowedAfter may equal but not precede deprecatedAfter.
      // The dates are copied, so later changes to the arguments have no effect.
      if (deprecatedAfter != null && disallowedAfter != null) {
         if (disallowedAfter.before(deprecatedAfter)) {
            CoroutineErrors.warn("disallowedAfter cannot precede deprecatedAfter");
            throw new IllegalArgumentException("disallowedAfter cannot precede deprecatedAfter");
         } else {
            this.deprecatedAfter = new Date(deprecatedAfter.getTime());
            this.disallowedAfter = new Date(disallowedAfter.getTime());
            this.allowLegacy = allowLegacy;
            this.verbose = verbose;
         }
      } else {
         CoroutineErrors.fail("dates cannot be null");
         throw null;
      }
   }

   public static QuantumVulnerablePolicy parsePolicy(String policy) {
      String normalized = policy.trim();
      int value = ServiceNames.VALUE;
      char[] chars = normalized.toCharArray();
      boolean changed = false;
      int index = 0;

      // ASCII-only lower-casing
      while(true) {
         if (index == chars.length) {
            if (changed) {
               normalized = new String(chars);
            }
            break;
         }

         char c = chars[index];
         // Only 'A' through 'Z' are shifted by 32. For example, " NIST " is trimmed and becomes
         // "nist", and all other characters stay as they are.
         if (65 <= c && 90 >= c) {
            chars[index] = (char)(c + 32);
            changed = true;
         }

         ++index;
      }

      if (normalized.equals("nist")) {
         Set names = Collections.<String>emptySet();
         // nist: deprecated and disallowed at the two NIST constants, with legacy usages allowed
         // and verbose messages.
         return new QuantumVulnerablePolicy(NIST_DEPRECATED_DATE, NIST_DISALLOWED_DATE, true, true);
      } else if (normalized.equals("log")) {
         Set names = Collections.<String>emptySet();
         // log: deprecated from the epoch and never disallowed, so every matching use is only
         // logged.
         return new QuantumVulnerablePolicy(EPOCH_DATE, MAX_DATE, true, false);
      } else if (normalized.equals("legacy")) {
         Set names = Collections.<String>emptySet();
         // legacy: disallowed from the epoch, but legacy usages are still allowed with a log line.
         return new QuantumVulnerablePolicy(EPOCH_DATE, EPOCH_DATE, true, false);
      } else if (normalized.equals("reject")) {
         Set names = Collections.<String>emptySet();
         // reject: disallowed from the epoch with no legacy exception, so every other matching use
         // throws.
         return new QuantumVulnerablePolicy(EPOCH_DATE, EPOCH_DATE, false, false);
      } else if (normalized.equals("none")) {
         // none and unknown names both yield null; an unknown name is also passed to
         // CoroutineErrors.warn.
         return null;
      } else {
         CoroutineErrors.warn("unknown quantum-vulnerable policy: ".concat(policy));
         return null;
      }
   }

   @Override
   public final void check(ServiceEvent event) {
      HashSet vulnerableNames = HashSetHolder.NAMES;
      Object key = event.getKey();
      // An event is in scope if its key is one of the classical key types, or else if its
      // normalized service name is in HashSetHolder.NAMES. Anything else returns at once.
      if (!(key instanceof ClassicalKeyParameters) && !(key instanceof ClassicalDomainParameters) && !(key instanceof ClassicalPublicKey) && !(key instanceof ClassicalPrivateKey) && !(key instanceof ClassicalAgreementKey) && !(key instanceof ClassicalSignatureKey)) {
         String serviceName = event.getName();
         if (serviceName == null || !HashSetHolder.NAMES.contains(ServiceNames.normalize(serviceName))) {
            return;
         }
      }

      String name = event.getName();
      Set names = this.names;
      boolean applies;
      if (names.isEmpty()) {
         applies = true;
      } else {
         // A non-empty names set lists exemptions: a service whose normalized name is in it is
         // skipped.
         applies = true ^ names.contains(ServiceNames.normalize(name));
      }

      if (applies) {
         Date now = new Date();
         // A time equal to deprecatedAfter already counts as past it, since only before is tested.
         if (!now.before(this.deprecatedAfter)) {
            String message;
            if (now.before(this.disallowedAfter)) {
               // When INFO is disabled, the message is not built and nothing happens.
               if (!CipherAlgorithms.logger.isLoggable(Level.INFO)) {
                  return;
               }

               StringBuilder builder = new StringBuilder("usage of deprecated quantum-vulnerable service ");
               builder.append(event.getName());
               builder.append(" for ");
               builder.append(event.getUsage());
               message = builder.toString();
            } else {
               ServiceUsage usage = event.getUsage();
               // Only ANY, VERIFYING, DECRYPTION and VERIFICATION count as legacy usages. Any
               // other usage, or allowLegacy false, falls through to the exception.
               if (this.allowLegacy && (usage == ServiceUsage.ANY || usage == ServiceUsage.VERIFYING || usage == ServiceUsage.DECRYPTION || usage == ServiceUsage.VERIFICATION)) {
                  if (!CipherAlgorithms.logger.isLoggable(Level.INFO)) {
                     return;
                  }

                  StringBuilder builder = new StringBuilder("legacy use of disallowed quantum-vulnerable service ");
                  builder.append(event.getName());
                  builder.append(" for ");
                  builder.append(usage);
                  message = builder.toString();
               } else {
                  StringBuilder builder = new StringBuilder("quantum-vulnerable service ");
                  builder.append(event.getName());
                  builder.append(" is disallowed for ");
                  builder.append(usage);
                  String suffix;
                  // verbose appends the disallowedAfter date to the exception message.
                  if (this.verbose) {
                     StringBuilder after = new StringBuilder();
                     after.append(" after ");
                     after.append(this.disallowedAfter);
                     suffix = after.toString();
                  } else {
                     suffix = "";
                  }

                  builder.append(suffix);
                  message = builder.toString();
                  throw new DisallowedException(message);
               }
            }

            CipherAlgorithms.logger.info(message);
         }
      }
   }
}
