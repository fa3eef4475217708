package sellatix.cms.model;

import sellatix.util.IObservable;

import java.io.Serializable;
import java.util.Observable;

/**
 * Every model is observable, serializable and a write replacer, so implementations must support
 * all three.
 */
public interface IModel extends IObservable, Serializable, IWriteReplacer {

    /**
     * Has the java.util.Observer callback shape, although IModel does not extend Observer.
     */
    public void update(Observable o, Object arg);

    // Stop listening to all observables and display panels.
    //CAVEAT: The model is unusable after this call, as it stops itself from
    //further updates, which keeps its attributes from being correctly retained.
    public void dispose();

    // destroy() does everything that dispose() does and more, such as
    // cleaning up any links to other models.
    // This method is called when the model is being removed from the cache,
    // which is called from the subclass in response to a destroy from the MIS.
    // Other subclass specific methods to which the subclass listens may also
    // respond to destroy()s, destroying this model as well as other models that
    // point to it.
    // When any model is destroyed, its corresponding subclass will disconnect
    // itself from all other model references and destroy itself by calling
    // this method.
    // For this reason, when the model is told to self destroy by its
    // model subclass, dispose() is done instead of destroy().
    public void destroy();

    /**
     * Each model reports the node it belongs to, and its index comes from getIndex.
     */
    public INodeModel getNodeModel();

    public int getIndex();

    // necessary for serialization
    public String getImplementationClassName();
}
