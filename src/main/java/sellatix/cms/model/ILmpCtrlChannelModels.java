package sellatix.cms.model;

import sellatix.util.IObservable;

/**
 * Observable, so views can listen for changes instead of polling the control channel array.
 */
public interface ILmpCtrlChannelModels extends IObservable {

    // get control channel models
    // this give snapshot view of the list of control channels
    public ILmpCtrlChannelModel[] getICtrlChannels()
            throws AbstractLmpException;

    public INodeModel getNodeModel();

}
