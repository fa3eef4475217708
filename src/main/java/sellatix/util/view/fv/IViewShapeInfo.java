/*
 * Shape geometry a view graph reads from its model: an integer key, a rotation angle, and centre
 * and top-left coordinates that can all be set. It also gives the current width and height with
 * their minimum and maximum bounds, horizontal and vertical flip flags, and a settable side
 * string.
 */
package sellatix.util.view.fv;

/**
 * Modelli che implementa IViewShapeInfo, dovrebbe essere passati al
 * viewGraph, per implementare le informazioni legati alla shape
 */
public interface IViewShapeInfo {

    public int getKey();

    public double getAngle();

    public void setAngle(double a);

    public double getCenterX();

    public void setCenterX(double x);

    public double getCenterY();

    public void setCenterY(double y);

    public double getWidth();

    public double getHeight();

    public double getMaxW();

    public double getMaxH();

    public double getMinW();

    public double getMinH();

    public double getX();

    public void setX(double x);

    public double getY();

    public void setY(double y);

    public void setFlipH(boolean fflip);

    public void setFlipV(boolean fflip);

    public boolean getFlipH();

    public boolean getFlipV();

    public String getSide();

    public void setSide(String s);

}
