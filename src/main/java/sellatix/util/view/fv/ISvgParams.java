/*
 * View parameters extended with an SVG key, type and value and the drawing layer.
 */
package sellatix.util.view.fv;

public interface ISvgParams extends IViewParams{
    
    public Object getSvgKey();
    
    public int getSvgType();

    public Object getSvgValue();
    
    public IViewGraph.Layers getLayer();
}
