package sellatix.cms.model;

import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;

/**
 * Holds APC models for several domains.
 */
public interface IDwdmApcModels
{

    //0: end   1: abort   2: running
    public static final int APCPROGRESSENDED = 0;
    public static final int APCPROGRESSABORTED = 1;
    public static final int APCPROGRESSRUNNING = 2;
    //0: not applicable   1: enable   2: disable  3: forcedisable
    public static final int APCSTATUS_NOT_APPLICABLE = 0;
    public static final int APCSTATUS_ENABLE = 1;
    public static final int APCSTATUS_DISABLE = 2;
    public static final int APCSTATUS_FORCE_DISABLE = 3;
    //0: forcedisable   1: freetorun
    public static final int APCADMINSTATUS_FORCE_DISABLE = 0;
    /**
     * Admin status uses different numbering from APCSTATUS_*: force-disable is 0 here but 3 there,
     * so do not mix the two sets.
     */
    public static final int APCADMINSTATUS_FREE_TO_RUN = 1;

    public Pane getApcPlugin(TabbedView tView, short domain);
    /**
     * The domain is an int here and in getDwdmApcModel, but a short in runApc and the state calls.
     */
    public IApcDomainItem[] getNetApcDomain(int domain) throws CannotPerform, WrongNodeSide, FeatureUnsupported, Busy;

    public void runApc(short domain) throws Busy, CannotPerform, WrongNodeSide;
    public void setApcAdminState(int newState, short domain) throws WrongNodeSide;

    public int getApcState(short domain) throws WrongNodeSide;
    public int getApcAdminState(short domain) throws WrongNodeSide;
    
    /** 
     * @param domain index
     * @return the APC data for the domain indicated or null
     */
    public IDwdmApcModel getDwdmApcModel(int domain) throws WrongNodeSide;

    public IDwdmApcModel[] getAllDwdmApcModel();
    /**
     * The node model getter is needed to access things like nodeSense from
     * within the netwave browser tree because this model does not contain this info.
     */
    public INodeModel getNodeModel();

    //0x0000000000000002:apcStatus
    public final static int APCSTATUS = 2;
    /**
     * APCSTATUS (2) through APCDOMAIN (11) are a different group from the APCSTATUS_* status
     * values above, despite the shared prefix.
     */
    public final static int APCADMINSTATUS = 8;
    public final static int APCMODIFIEDLIST = 9;
    public final static int APCPROGRESSSTATUS = 10;
    public final static int APCDOMAIN = 11;
}
