/*
 * Reads a persisted flag and writes a persisted value, both keyed by an arbitrary object.
 */
package sellatix.cms.fv.net;

public interface IFvMapPersist {

    boolean getThePersistProperty(Object normalPropKey, int connAttempt);
    void setThePersistProperty(Object normalPropKey, int value, String label,
                               String host);
}
