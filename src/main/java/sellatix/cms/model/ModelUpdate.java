/*
 * Pairs an IModel with an update-type code and renders both for logging. toString matches the code
 * by int value against ModelUpdateType constants, so code 0 with a model gives "[DELETED(0)
 * model]"; an unknown code 9 gives "[(9) model]" and a null code "[null model]".
 */
package sellatix.cms.model;

public class ModelUpdate {
  private IModel model; 
  private Integer updateType; 
  public ModelUpdate(IModel model,Integer updateType) {
    this.model=model;
    this.updateType=updateType;
  }
  public IModel getModel() {return model;}
  public Integer getUpdateType() {return updateType;}
  public String toString() {
    StringBuffer buf=new StringBuffer();
    buf.append('[');
    if (updateType==null) {
      buf.append("null");
    } else {
      int ut=updateType.intValue();
      // Compared by intValue so equal codes match even when not the same Integer instance;
      // STRUCTURE_CHANGED shares 2 and so prints as ADDED.
      if (ut==ModelUpdateType.CHANGED.intValue()) {
        buf.append("CHANGED");  
      } else if (ut==ModelUpdateType.DELETED.intValue()) {
        buf.append("DELETED");
      } else if (ut==ModelUpdateType.ADDED.intValue()) {
        buf.append("ADDED");
      } else if (ut==ModelUpdateType.REBOOT.intValue()) {
        buf.append("REBOOT");
      } else if (ut==ModelUpdateType.LOGOUT.intValue()) {
        buf.append("LOGOUT");
      } else if (ut==ModelUpdateType.INIT_NEEDED.intValue()) {
        buf.append("INIT_NEEDED");
      } else if (ut==ModelUpdateType.SYSTEM_TIME_CHANGED.intValue()) {
        buf.append("SYSTEM_TIME_CHANGED");
      }
      buf.append('(');
      buf.append(updateType);
      buf.append(')');
    }
    buf.append(' ');
    // If the model's toString throws, the simple class name is used instead, e.g. NodeModel for
    // a.b.NodeModel.
    try {
      buf.append(model.toString());
    } catch (Exception e) {
      String typ=model.getClass().getName();
      int i=typ.lastIndexOf('.');
      if (i>=0) typ=typ.substring(i+1);
      buf.append(typ);
    }
    buf.append(']');
    return buf.toString();
  }
}
