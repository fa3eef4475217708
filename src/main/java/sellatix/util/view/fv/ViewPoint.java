package sellatix.util.view.fv;

import ilog.views.IlvPoint;

/**
 * Une extension sp&eacute;cifique de la classe 
 * graphique <code>IlvPoint</code>.
 * <p>
 * cf. documentation ilog
 */
public class ViewPoint extends IlvPoint {

	/**
	 * Copies an IlvPoint so it can fill the ViewPoint array that ViewPolicyAwareLinkImage takes.
	 */
	public ViewPoint(IlvPoint p) {
		super(p);
	}

	/**
	 * Point correspondant aux coordonn&eacute;es <code>x</code>, <code>y</code>.
	 *
	 * @param x abscisse
	 * @param y ordonn&eacute;e
	 */
	public ViewPoint(float x, float y) {
		super(x, y);
	}	

}
