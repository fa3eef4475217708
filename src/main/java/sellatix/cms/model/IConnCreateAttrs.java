/*
 * Serializable bundle of options used when creating a connection: DRI node type, selector
 * attributes, admin state and circuit name.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IConnCreateAttrs extends Serializable {
    /**
     * The DRI option type has its own duplicate method as well.
     */
    public IConnCreateAttrs duplicate();
    public IDriNodeTypeOpt getDriNodeTypeOpt();
    public void setDriNodeTypeOpt(IDriNodeTypeOpt driNodeTypeOpt);
    public ISelectorAttrsOpt getSelectorAttrsOpt();
    public void setSelectorAttrsOpt(ISelectorAttrsOpt selectorAttrsOpt);
    public IAdminStateOpt getAdminStateOpt();
    public void setAdminStateOpt(IAdminStateOpt adminStateOpt);
    public void setCktName(String cktName);
    public String getCktName();
}
