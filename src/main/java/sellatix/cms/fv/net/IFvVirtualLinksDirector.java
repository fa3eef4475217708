package sellatix.cms.fv.net;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.MissingLink;

public interface IFvVirtualLinksDirector {

    /**
     * Declares MissingLink, unlike getTheAvailLinkTerminations, which declares no exception.
     */
    IFvNetLink[] getTheLinkTerminations(IFvVirtualLink vLink) throws MissingLink;

    // Tells whether the link can be used.
    boolean isTheLinkUp(IFvVirtualLink vLink);

    IFvNetLink[] getTheAvailLinkTerminations(IFvVirtualLink vLink);

    // Meaningful only when combined with getTheAvailLinkTerminations().
    boolean hasASeparateTxRx(IFvVirtualLink vLink) throws AbstractCmsNoSuchEntityException;
}
