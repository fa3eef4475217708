/*
 * Extends the XML adapter with node-level services: association lookups, registration of observers
 * for every model update, access to the LRU manager and state transition, and model lookup by
 * target string and index. The association, registration and persisted-id methods declare
 * CTCUserException.
 */
package sellatix.cms.model;

import sellatix.cms.xml.IXmlAdapter;

import java.util.List;
import java.util.Observer;

public interface INodeAdapter extends IXmlAdapter {
    // Associations are used to keep network model data in sync during
    // MIS generated modelChange events.
    public List getAssociation(String leftKeyName, String leftKeyValue,
            String rightKeyName) throws CTCUserException;

    public void registerForAllModelUpdates(Observer observer)
            throws CTCUserException;

    public void unregisterForAllModelUpdates(Observer observer)
            throws CTCUserException;

    public ILRUManager getLRUManager();

    public void removePersistedNodeId(int i) throws CTCUserException;

    public IModel getModel(String target, int index);

    public IStateTransition getStateTransition();

}
