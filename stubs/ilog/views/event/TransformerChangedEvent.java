// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.event;

import ilog.views.IlvTransformer;

import java.util.EventObject;

/**
 * The transformer of a view changed.
 */
public class TransformerChangedEvent extends EventObject {

    private final IlvTransformer oldValue;
    private final IlvTransformer newValue;

    public TransformerChangedEvent(Object source, IlvTransformer oldValue, IlvTransformer newValue) {
        super(source);
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public IlvTransformer getOldValue() {
        return oldValue;
    }

    public IlvTransformer getNewValue() {
        return newValue;
    }
}
