/*
 * Draws a link label centered over a rounded, alarm-colored balloon, and passes pointer and
 * orientation settings on to that balloon. Showing and scaling run through the containing graphic
 * bag's applyToObject when there is one; otherwise they apply directly, and then the layout is
 * redone.
 */
package com.cisco.fv.grapher.util;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.graphic.IlvIcon;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;
import ilog.views.graphic.composite.layout.IlvCenteredLayout;

import java.awt.Color;
import java.awt.Insets;

public class LinkBalloon extends IlvCompositeGraphic {
    public static final int PATCH_BASE_SIZE = 20;
    public static final int BASE_SIZE = 10;
    public static final Color BASE_COLOR  = new Color(255, 255, 255); //white
    public static final Color PATCH_BASE_COLOR  = new Color(255, 255, 255); //white
    private AlarmBalloon alarmBalloon;
    public NodeText linkLabel;
    private IlvIcon icon;

    public LinkBalloon(String label,
		       Color alarmColor,
		       int fontSize) {

      // Child 0 is the balloon and child 1 is the label. The centered layout with insets of 2,
      // plus the center-to-center attachment on index 1, puts the text in the middle of the
      // balloon.
      setLayout(new IlvCenteredLayout(new Insets(2,2,2,2)));
      alarmBalloon = new AlarmBalloon(alarmColor);
      alarmBalloon.setRadius(5);
      alarmBalloon.setPointerDepth(5);
      linkLabel = new NodeText(label, fontSize);
      setChildren(0, alarmBalloon);
      setChildren(1, linkLabel);
      setConstraints(1, new IlvAttachmentConstraint(IlvAttachmentLocation.Center,
                                                    IlvAttachmentLocation.Center,
                                                    0,
                                                    0));
    }

    public void setPointerDistance(int pd) {
      alarmBalloon.setPointerDistance(pd);
    }

    public void setPointerDepth(int pd) {
      alarmBalloon.setPointerDepth(pd);
    }

    public void setOrientation(int orientation) {
      alarmBalloon.setOrientation(orientation);
    }

    public String getLinkLabel() {
      return(this.linkLabel.getLabel());
    }

    public void setLinkLabel(String newLabel) {
      this.linkLabel.setLabel(newLabel);
    }

    public void resetLinkLabel() {
      // With an empty label, conditionedShowIt keeps the balloon hidden.
      this.linkLabel.setLabel("");
    }

   // showIt/conditionedShowIt set the visible flag of the Link Balloon; when it is in a GraphicBag
   // the change is applied through the bag. conditionedShowIt only shows a balloon with a valid link label.
    public void showIt(boolean visible)
    {
    	IlvGraphicBag gborder = getGraphicBag();
    	if (gborder == null) {
    		setVisible(visible);
    		doLayout();
    	return;
    	}
    	else {
    	gborder.applyToObject(this,
    			      new IlvApplyObject() {
    				public void apply(IlvGraphic obj, Object arg) {
    						// The visibility flag comes in as the Boolean argument given to
    						// applyToObject below.
    						obj.setVisible(((Boolean)arg).booleanValue());
    					// Calls doLayout on the enclosing LinkBalloon, not on obj.
    					doLayout();
    				}
    			    },
    	    new Boolean(visible),
    	    true);
    	}
    }

    public void conditionedShowIt(boolean visible) {
    	// Shows the balloon only when the label is neither empty nor the literal text "null".
    	// Otherwise it hides the balloon whatever the argument is.
    	if (!this.getLinkLabel().equals("") && !this.getLinkLabel().equals("null"))
    		showIt(visible);
    	else
    		showIt(false);
        }

    public void scaleIt(double sx,
			double sy) {

      IlvGraphicBag gborder = getGraphicBag();
      if (gborder == null) {
	super.scale(sx, sy);
	doLayout();
	return;
      }
      else gborder.applyToObject(this,
				 new ScaleBalloon(sx, sy),
				 this,
				 true);
    }

    /**
     * Holds the scale factors until the bag calls apply. Its argument must be a LinkBalloon, or
     * the cast fails.
     */
    static class ScaleBalloon implements IlvApplyObject {
      double scalex, scaley;
      ScaleBalloon(double sx, double sy) {
	scalex = sx;
	scaley = sy;
      }
      public void apply(IlvGraphic obj, Object arg) {
	obj.scale(scalex, scaley);
	((LinkBalloon)arg).doLayout();
      }
    }
}
