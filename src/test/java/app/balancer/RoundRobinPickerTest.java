/*
 * Checks the order in which RoundRobinPicker hands out its subchannels from a start offset, and
 * when two pickers count as equivalent.
 */
package app.balancer;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import core.Subchannel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RoundRobinPickerTest {

    @Test
    public void pickerCyclesOverItsSubchannelsFromTheOffset() {
        Subchannel a = new Subchannel() {};
        Subchannel b = new Subchannel() {};
        Subchannel c = new Subchannel() {};
        RoundRobinPicker picker = new RoundRobinPicker(new ArrayList(Arrays.asList(a, b, c)), 1);

        // Offset 1 starts at b, and the seven picks wrap past the end of the three-item list
        // twice.
        Subchannel[] expected = {b, c, a, b, c, a, b};
        for (Subchannel subchannel : expected) {
            assertSame(subchannel, picker.createBuilder().subchannel);
        }
        // Starting from c at offset 0 over the list c, a, b gives the same cyclic order as a, b, c
        // started at b.
        assertTrue(picker.isEquivalent(new RoundRobinPicker(new ArrayList(Arrays.asList(c, a, b)), 0)));
    }
}
