package sellatix.cms.xml;

import java.util.Iterator;

/**
 * An <code>Iterator</code> extended to support a <code>release</code> function that
 * releases underlying connection objects and resources.
 */
public interface IAssociationIterator extends Iterator {
    /**
     * Requests implementations release all connections and resources held.
     */
    public void release();
}
