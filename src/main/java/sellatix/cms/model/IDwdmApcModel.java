package sellatix.cms.model;

/**
 * APC view for one domain. Most getters throw WrongNodeSide, but getApcNodeSide declares no
 * exception, so it can be read first.
 */
public interface IDwdmApcModel
{
    public void runApc() throws Busy, CannotPerform;
    public void setApcAdminState(int newState) throws WrongNodeSide;

    public int getApcState() throws WrongNodeSide;
    public int getApcAdminState() throws WrongNodeSide;
    public int getApcProgressState() throws WrongNodeSide;
    
    public int getApcNodeSide();
    public int getApcFailingNodeId() throws WrongNodeSide;
    
    /**
     * The node model getter is needed to access things like nodeSense from
     * within the netwave browser tree because this model does not contain this info.
     */
    public INodeModel getNodeModel();
}
