package sellatix.cms.model;

import sellatix.util.IObservable;

/**
 * Observable holder of the node's data links; getIDataLinks declares plain Exception.
 */
public interface ILmpDataLinkModels extends IObservable {
    // get models of data links actually created
    // this gives snapshot view of the list of data links
    public ILmpDataLinkModel[] getIDataLinks() throws Exception;

    // gets models of data links supporting teLink model passed
    // returns an Array with zero size if none of them found
    public ILmpDataLinkModel[] getIDataLinksForTeLink(ILmpTeLinkModel te)
            throws AbstractLmpException;

    public INodeModel getNodeModel();
    
    /**
     * Returns a port for rxPort and fails with the entity or interface exceptions when none
     * matches.
     */
    public int getTxPortByRx2(int rxPort)
    	throws AbstractCmsNoSuchEntityException, WrongInterfaceType, NoSuchInterface;
}
