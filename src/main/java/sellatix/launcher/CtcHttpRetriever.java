package sellatix.launcher;

import sellatix.util.orb.IIorRewriter;

/**
 * Retrieves node information over HTTP; object references it fetches are
 * rewritten by the IIorRewriter the ORB registers.
 */
public class CtcHttpRetriever
{
    private static IIorRewriter iorRewriter;

    public static void setIorRewriter(IIorRewriter rewriter)
    {
        iorRewriter = rewriter;
    }
}
