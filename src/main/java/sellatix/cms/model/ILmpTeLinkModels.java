package sellatix.cms.model;

/**
 * Lookup of TE links; unlike the control channel and data link holders it is not observable, so
 * callers must query again.
 */
public interface ILmpTeLinkModels {

    // get model for a given teLinkID
    // if teLinkId is valid a model is returned
    // if teLinkId is invalid exception AbstractCmsNoSuchEntityException
    // is thrown
    public ILmpTeLinkModel getITeLink(int teLinkId)
            throws AbstractCmsNoSuchEntityException;

    // gets models for te links actually created.
    // this gives snapshot view of the list of te links
    public ILmpTeLinkModel[] getITeLinks() throws Exception;

    // gets models of TELinks supporting control channel model passed
    public ILmpTeLinkModel[] getITeLinksForCtrlChannel(ILmpCtrlChannelModel cc)
            throws AbstractLmpException;

}
