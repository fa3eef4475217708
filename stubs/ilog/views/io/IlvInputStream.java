// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.io;

import java.io.InputStream;

/**
 * Source of ILOG-format data (the stand-in reads none, see IlvPolicyAwareLinkImage).
 */
public class IlvInputStream {

    private final InputStream in;

    public IlvInputStream(InputStream in) {
        this.in = in;
    }

    public InputStream getInputStream() {
        return in;
    }
}
