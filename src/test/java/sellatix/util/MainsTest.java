/*
 * Runs the self-test main methods of several utility classes with standard output captured, and
 * checks key lines of what they print. The output helper swaps System.out for a UTF-8 buffer
 * around one call and restores the old stream in a finally block, so a main that throws cannot
 * leave output redirected; KDebugTest reuses it. One test also swaps System.in to feed input to an
 * interactive main.
 */
package sellatix.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * The self-test mains of sellatix.util, run as a user runs them.
 */
class MainsTest
{
    /**
     * Like Runnable but allowed to throw any Throwable, so a main that declares checked exceptions
     * can be passed as a lambda.
     */
    interface MainCall
    {
        void run() throws Throwable;
    }

    static String output(MainCall call) throws Throwable
    {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush is on, and the encoding matches the decode at the end, so non-ASCII output
        // reads back unchanged.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try
        {
            call.run();
        }
        finally
        {
            System.setOut(old);
        }
        // Read only after the original stream is back; if the call throws, the exception
        // propagates and nothing is returned.
        return buf.toString("UTF-8");
    }

    @Test
    void dictionaryFindsItsWords() throws Throwable
    {
        String out = output(() -> Dictionary.main(new String[0]));
        assertTrue(out.contains("'foo' position: -1"), out);
        assertTrue(out.contains("'subwordB1' position: 8"), out);
    }

    @Test
    void utf8UtilsEncodesAndDecodes() throws Throwable
    {
        // The expected output shows h as 68 and é as its two UTF-8 bytes c3 a9, each printed as a
        // four-digit hex value.
        String enc = output(() -> UTF8Utils.main(new String[] {"-n", "h\u00e9"}));
        assertTrue(enc.contains("0068 00c3 00a9"), enc);
        // Decoding goes the other way: three hex bytes yield two characters, printed as 0068 and
        // 00e9.
        String dec = output(() -> UTF8Utils.main(new String[] {"-hi", "-u", "68 c3 a9"}));
        assertTrue(dec.contains("decoded utf8 output(2)") && dec.contains("0068 00e9"), dec);
        // A non-hex byte makes main print a NumberFormatException; if it threw instead, output
        // would rethrow and the test would fail.
        String bad = output(() -> UTF8Utils.main(new String[] {"-hi", "-u", "zz"}));
        assertTrue(bad.contains("NumberFormatException"), bad);
    }

    @Test
    void genericDelegatorSelfTest() throws Throwable
    {
        String out = output(() -> GenericDelegator.main(new String[0]));
        assertTrue(out.contains("foo.helloWorld: FooImpl"), out);
    }

    @Test
    void integerEnumUtilLooksUpModelUpdateTypes() throws Throwable
    {
        String out = output(() -> IntegerEnumUtil.main(new String[0]));
        // The backreference requires some single digit to be looked up as itself, and 7 has no
        // match, so it prints null.
        assertTrue(out.matches("(?s).*lookup for val: (\\d) is: \\1\\s.*") && out.contains("lookup for val: 7 is: null"), out);
    }

    @Test
    void identitiesRoundTrip() throws Throwable
    {
        String out = output(() -> sellatix.util.id.IdentityTest.main(new String[0]));
        assertTrue(out.contains("cpid & cpid1 are equal") && out.contains("exception thrown as expected"), out);
    }

    @Test
    void methodMatcherListsMatchingMethods() throws Throwable
    {
        String out = output(() -> sellatix.util.matcher.MethodMatcher.main(
            new String[] {"public * java.lang.String.index*(..)", "java.lang.String"}));
        assertTrue(out.contains("matches int java.lang.String.indexOf(java.lang.String, int)"), out);
        assertTrue(out.contains("# matches: 4"), out);
    }

    @Test
    void objectSizersMeasureTheirFixtures() throws Throwable
    {
        String out = output(() -> AbstractObjectSizer.main(new String[0]));
        assertTrue(out.contains("*** size of complex rollup sellatix.util.O_AOS:"), out);
        // The original input is saved so the finally block can restore it for later tests.
        InputStream in = System.in;
        System.setIn(new ByteArrayInputStream("x 10 5\n".getBytes()));
        try
        {
            String total = output(() -> TestAttrCollectionSavings.main(new String[0]));
            // The regex accepts only a positive total written without a leading zero.
            assertTrue(total.matches("(?s).*total: [1-9][0-9]*.*"), total);
        }
        finally
        {
            System.setIn(in);
        }
    }
}
