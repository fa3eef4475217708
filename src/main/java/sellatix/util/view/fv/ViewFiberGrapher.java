/*
 * Adds nothing to ViewGeneralCompositeGraphic and only forwards its constructor arguments.
 */
package sellatix.util.view.fv;

public class ViewFiberGrapher extends ViewGeneralCompositeGraphic {
  public ViewFiberGrapher( ISvgParams params, ViewGraphicSet set) {
    super(params, set);    
  }

}
