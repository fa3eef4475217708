// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.io.Serializable;

/**
 * Attaches a location of a child to a location of the reference graphic, with an offset; the child is
 * also turned by the rotation angle.
 */
public class IlvAttachmentConstraint implements Serializable {

    private final IlvAttachmentLocation childLocation;
    private final IlvAttachmentLocation referenceLocation;
    private final float offsetX;
    private final float offsetY;
    private double rotationAngle;
    private double appliedAngle;

    public IlvAttachmentConstraint(IlvAttachmentLocation childLocation, IlvAttachmentLocation referenceLocation) {
        this(childLocation, referenceLocation, 0, 0);
    }

    public IlvAttachmentConstraint(IlvAttachmentLocation childLocation, IlvAttachmentLocation referenceLocation,
            float offsetX, float offsetY) {
        this.childLocation = childLocation;
        this.referenceLocation = referenceLocation;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void setRotationAngle(double angle) {
        rotationAngle = angle;
    }

    /**
     * Turns and moves child as this constraint says.
     */
    void place(IlvGraphic child, IlvGraphic reference) {
        if (rotationAngle != appliedAngle) {
            child.rotate(child.getCenter(null), rotationAngle - appliedAngle);
            appliedAngle = rotationAngle;
        }
        IlvPoint target = referenceLocation.locate(reference);
        IlvPoint current = childLocation.locate(child);
        float dx = target.x + offsetX - current.x;
        float dy = target.y + offsetY - current.y;
        if (dx != 0 || dy != 0) {
            child.applyTransform(new IlvTransformer(1, 0, 0, 1, dx, dy));
        }
    }
}
