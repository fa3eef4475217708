package sellatix.cms.model;

import sellatix.util.IObservable;

/**
 * Observable, so listeners can track changes to links. createVirtualLink takes each end's id
 * before its node. changeRemoteVlinkEnd takes each node before its id, and the new term end comes
 * first. The ids are all shorts, so swapping two arguments still compiles. deleteVirtualLink finds
 * the link by its origin id alone.
 */
public interface IVirtualLinksManager extends IObservable
{
  /**
   * Gets all the virtual links
   */
  public IVirtualLinkModel[] getVirtualLinks();

  /**
   * Gets all the available candidates for virtual link creation
   */
  public IEntityModel[] getVirtualLinkCandidates();

  /**
   * Gets all the available (NON-OTS) candidates for virtual link creation from an L2 node
   */
  public IEntityModel[] getVirtualLinkCandidatesForL2();

  /**
   * Gets all the available (protected / non protected OTS) candidates for virtual link creation
   */
  public IEntityModel[] getVirtualLinkCandidatesForOTS( boolean protect );

  /**
   * Creates a virtual link
   * @param origVlId - The virtual link id at the origin end
   * @param termVlId - The virtual link id at the termination end
   * @param origNode - The IIp Address of the originating node
   * @param termNode - The IIp Address of the terminating node
   * @param vlCandidate - The IEntityModel (Facility / Ots) to bridge the 2 endpoints
   */
  public void createVirtualLink( IEntityModel vlCandidate,
                                 short origVlId,
                                 IIpAddr origNode,
                                 short termVlId,
                                 IIpAddr termNode
                               ) throws FeatureUnsupported,
                                        NoSuchInterface,
                                        EndPointInUse,
                                        DuplicateLocalVlinkId,
                                        DuplicateRemoteVlinkId,
                                        ProvisionError;

  /**
   * Deletes a virtual link
   */
  public void deleteVirtualLink( short origVlId ) throws Exception;

  /**
   * Modifies the terminating node and the terminating virtual link id
   * of an existing virtual link
   */
  public void changeRemoteVlinkEnd( IIpAddr newTermNode,
                                    short newTermVlId,
                                    IIpAddr origNode,
                                    short origVlId 
                                  ) throws FeatureUnsupported,
                                           NoSuchVirtualLink,
                                           DuplicateRemoteVlinkId;
}
