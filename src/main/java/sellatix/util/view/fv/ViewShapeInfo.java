package sellatix.util.view.fv;

import sellatix.util.IFvDebug;
import sellatix.util.view.fv.helper.FunctDebug;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.awt.geom.Rectangle2D;

/**
 * The shape details are in this class.
 * 
 */
public class ViewShapeInfo implements IViewShapeInfo {

    private static final double DEG_NINETY = 90.0;
    private static final double DEG_TO_UND = 270.0;
    private static final double INFO_ZERO = 0.0;
    private static final boolean FLIP_ZERO = false;
    private double X = INFO_ZERO;
    private double Y = INFO_ZERO;
    private double cX = INFO_ZERO;
    private double cY = INFO_ZERO;
    private double height = INFO_ZERO;
    private double width = INFO_ZERO;
    private double angle = INFO_ZERO;
    private boolean flipH = FLIP_ZERO;
    private boolean flipV = FLIP_ZERO;
    private String side = "UNK";
    private int key = 0;
    private IlvRect box = new IlvRect();

    public static Rectangle2D graphRectToRectangle(Object o) {
        if (o instanceof IlvGraphic) {
            IlvRect box = ((IlvGraphic) o).boundingBox();
            return box.getBounds2D();
        }
        return null;
    }

    /**
     * my empty container for data without graph
     * @param key
     */
    public ViewShapeInfo(int key) {
        this.key = key;
    }

    public ViewShapeInfo(Object o, int key) {
        this(graphRectToRectangle(o), key);
    }

    public ViewShapeInfo(Rectangle2D bb, int key) {
        this(bb.getX(), bb.getY(), bb.getHeight(), bb.getWidth(), 0.0, key);
    }

    public ViewShapeInfo(ViewGrapher grapher, int key) {
        this(grapher.boundingBox(), key);
    }

    /**
     * Constructor.
     * 
     * @param aX
     *            - X;
     * @param aY
     *            - Y;
     * @param aHeight
     *            - height;
     * @param aWidth
     *            - width;
     * @param aAngle
     *            - angle;
     * @param key
     *            - key;
     */
    public ViewShapeInfo(double aX, double aY, double aHeight, double aWidth, double aAngle,
            int key) {
        this(aX, aY, aAngle, key);
        height = aHeight;
        width = aWidth;
        box.setRect(aX, aY, aWidth, aHeight);
    }

    /**
     * 
     * Constructor
     * @param aX
     *            anx X position
     * @param aY
     *            an Y position
     * @param aAngle
     *            angle of rotation
     * @param key
     *            object key
     */
    public ViewShapeInfo(
            double aX,
            double aY,
            double aAngle,
            int key) {
        this(aX, aY, aAngle);
        this.key = key;
    }

    public ViewShapeInfo(
            double aX,
            double aY,
            double aAngle) {

        X = aX;
        Y = aY;
        angle = aAngle;
        box.setRect(aX, aY, INFO_ZERO, INFO_ZERO);
        if (db.on()) {
            db.println("viewShapeInfo: x=" + aX + " y=" + aY + " angle=" + aAngle);
        }
    }

    /**
     * @return - angle;
     */
    public double getAngle() {
        return angle;
    }

    /**
     * @param newAngle
     */
    public void setAngle(double newAngle) {
        if (angle != newAngle)
            angle = newAngle;
    }

    /**
     * @return Returns the cX.
     */
    public double getCenterX() {
        return cX;
    }

    /**
     * @param x
     *            The cX to set.
     */
    public void setCenterX(double x) {
        cX = x;
    }

    /**
     * @return Returns the cY.
     */
    public double getCenterY() {
        return cY;
    }

    /**
     * @param y
     *            The cY to set.
     */
    public void setCenterY(double y) {
        cY = y;
    }

    /**
     * Increment the angle by 90 degree.
     */
    public void incAngle() {
        if (angle < DEG_TO_UND) {
            angle = angle + DEG_NINETY;
        } else {
            angle = INFO_ZERO;
        }
    }

    /**
     * Decrement the angle by 90 degree.
     */
    public void decAngle() {
        if (angle > -DEG_TO_UND) {
            angle = angle - DEG_NINETY;
        } else {
            angle = INFO_ZERO;
        }
    }

    /**
     * Flip the port horizontally.
     */
    public void flipH() {
        flipH = !flipH;
    }

    /**
     * Flip the port vertically.
     */
    public void flipV() {
        flipV = !flipV;
    }

    /**
     * Flip the port horizontally to be positive/negative according to the given parameter.
     * 
     * @param flip :
     *            - true, if horizontally flipped;
     */
    public void setFlipH(boolean flip) {
        flipH = flip;
    }

    /**
     * Flip the port vertically to be positive/negative according to the given parameter.
     * 
     * @param flip :
     *            - true, if vertically flipped;
     */
    public void setFlipV(boolean flip) {
        flipV = flip;
    }

    /**
     * @return - width;
     */
    public double getWidth() {
        return width;
    }

    /**
     * @return - height;
     */
    public double getHeight() {
        return height;
    }

    /**
     * @return - MaxW;
     */
    public double getMaxW() {
        return box.getMaxX();
    }

    /**
     * @return - MaxH;
     */
    public double getMaxH() {
        return box.getMaxY();
    }

    /**
     * @return - MinW;
     */
    public double getMinW() {
        return box.getMinX();
    }

    /**
     * @return - MinH;
     */
    public double getMinH() {
        return box.getMinY();
    }

    /**
     * @return - X;
     */
    public double getX() {
        return X;
    }

    /**
     * @return - Y;
     */
    public double getY() {
        return Y;
    }

    /**
     * Set X: set the X position of the port when it is being moved.
     * 
     * @param x :
     *            - x;
     */
    public void setX(double x) {
        if (db.on()) {
            db.println("FunctShapeInfo: " + X + "->" + x);
        }
        X = x;
    }

    /**
     * Set Y: set the Y position of the port when it is being moved.
     * 
     * @param y :
     *            - y;
     */
    public void setY(double y) {
        if (db.on()) {
            db.println("FunctShapeInfo: " + Y + "->" + y);
        }
        Y = y;
    }

    /**
     * @return - key;
     */
    public int getKey() {
        return key;
    }

    /**
     * @return Returns the fH.
     */
    public boolean getFlipH() {
        return flipH;
    }

    /**
     * @return Returns the fV.
     */
    public boolean getFlipV() {
        return flipV;
    }

    /**
     * @return - side;
     */

    public String getSide() {
        return side;
    }

    public void setSide(String value) {
        side = value;
    }

    private static final IFvDebug db = FunctDebug.instance()
            .addChild("ViewShapeInfo", " View Shape Info");
}
