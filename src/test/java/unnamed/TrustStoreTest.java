/*
 * Drives the trust store through one peer, id 5, and checks the state each update reports: New on
 * first sight, Same for keys already recorded, and Changed when a recorded part differs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrustStoreTest {
    @Test
    public void firstKeyIsNewTheSameKeyIsSameAndAnotherKeyIsChanged() {
        PreferencesStore trust = new PreferencesStore(RuntimeEnvironment.getApplication(), (byte) 1);
        assertEquals(EncryptionState.New, trust.updateTrust(5L, new RequestInfo("1111", "aa.-.-")));
        // A second store built over the same application still reports Same, so the record made by
        // the first store outlives that object.
        assertEquals(EncryptionState.Same, new PreferencesStore(RuntimeEnvironment.getApplication(), (byte) 1).updateTrust(5L, new RequestInfo("1111", "aa.-.-")));
        // A peer that publishes a signing key it lacked before keeps its trust.
        assertEquals(EncryptionState.Same, trust.updateTrust(5L, new RequestInfo("1111", "aa.bb.-")));
        assertEquals(EncryptionState.Changed, trust.updateTrust(5L, new RequestInfo("2222", "aa.bb.-")));
        // A different first string, or a middle part that changes after it was set, each gives
        // Changed.
        assertEquals(EncryptionState.Changed, trust.updateTrust(5L, new RequestInfo("1111", "aa.cc.-")));
    }
}
