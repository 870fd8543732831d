/*
 * Checks the BundleUtils helpers, and one CompatHelpers helper, against the JDK's own hashCode and
 * StringBuilder results. This pins the exact formula and text that value classes rely on for
 * hashCode and toString.
 */
package app.util4;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;

/**
 * The hash and text steps that the app's value classes build hashCode and toString from.
 */
public class BundleUtilsTest {

    @Test
    public void hashStepsFoldEachFieldIntoTheRunningHash() {
        // (field hash + running hash) * prime, field after field.
        assertEquals((Integer.hashCode(3) + 5) * 31, BundleUtils.hashInt(3, 5, 31));
        assertEquals((Boolean.hashCode(true) + 7) * 31, BundleUtils.hashBoolean(true, 7, 31));
        assertEquals((Long.hashCode(1L << 40) + 2) * 31, BundleUtils.hashLong(1L << 40, 2, 31));
        assertEquals((Arrays.asList("a", "b").hashCode() + 1) * 31, BundleUtils.hashList(Arrays.asList("a", "b"), 1, 31));
        BigDecimal amount = new BigDecimal("12.50");
        assertEquals((amount.hashCode() + 4) * 31, app.util.CompatHelpers.combineDecimalHash(amount, 4, 31));
    }

    @Test
    public void textStepsAppendTheLastFieldAndTheClosingText() {
        // A null value is written as the text null, the same way StringBuilder.append writes it.
        assertEquals("Shuttered(state=null)", BundleUtils.appendValue(new StringBuilder("Shuttered(state="), null, ")"));
        assertEquals("ServerError(code=503)", BundleUtils.appendValue(new StringBuilder("ServerError(code="), 503, ")"));
        assertEquals("Range(from=1, to=2)", BundleUtils.newBuilderWithTwo("Range(from=", 1, ", to=", 2, ")").toString());
    }
}
