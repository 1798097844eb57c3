/*
 * Checks that pair safety codes agree whichever side computes them and change with a key, and that
 * group codes ignore member order but depend on the group id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class SafetyNumbersTest {
    /**
     * Builds a deterministic 32-byte test key where byte i is seed*31 + i*7 cast to byte. Seed 1
     * gives 31, 38, 45 and so on, and different seeds give different keys.
     */
    private static byte[] key(int seed) {
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (seed * 31 + i * 7);
        }
        return key;
    }

    @Test
    public void pairCodeIsTheSameOnBothSidesAndChangesWithAKey() {
        SafetyCode mine = SafetyNumbers.computePairSafety(key(1), key(2));
        SafetyCode theirs = SafetyNumbers.computePairSafety(key(2), key(1));
        assertEquals(mine.numeric, theirs.numeric);
        assertEquals(mine.text, theirs.text);
        // The numeric form is exactly 60 decimal digits.
        assertTrue(mine.numeric.matches("[0-9]{60}"));
        assertNotEquals(mine.numeric, SafetyNumbers.computePairSafety(key(1), key(3)).numeric);
    }

    @Test
    public void groupCodeIgnoresMemberOrderButNotTheGroup() {
        byte[] groupId = "group:7".getBytes();
        SafetyCode forward = SafetyNumbers.computeGroupSafety(new ArrayList(Arrays.asList(key(1), key(2), key(3))), groupId);
        SafetyCode shuffled = SafetyNumbers.computeGroupSafety(new ArrayList(Arrays.asList(key(3), key(1), key(2))), groupId);
        assertEquals(forward.numeric, shuffled.numeric);
        // The same members in the same order, but with group id group:8 instead of group:7, must
        // give a different code.
        assertNotEquals(forward.numeric, SafetyNumbers.computeGroupSafety(new ArrayList(Arrays.asList(key(1), key(2), key(3))), "group:8".getBytes()).numeric);
    }
}
