/*
 * Text label in plain Arial at a stored size. setNodeLabel changes the text through the containing
 * graphic bag when there is one, and directly otherwise.
 */
package com.cisco.fv.grapher.util;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.graphic.IlvText;

import java.awt.Font;

public class NodeText extends IlvText {

	private int fontSize;

	public NodeText(String label, int size) {
		setLabel(label);
		fontSize = size;
		setFont(new Font("Arial", Font.PLAIN, fontSize));
	}

	public String getNodeLabel() {
		return (this.getLabel());
	}

	public void setNodeLabel(String newLabel) {
		IlvGraphicBag gborder = getGraphicBag();

		if (gborder != null) {
			gborder.applyToObject(this, new IlvApplyObject() {
				public void apply(IlvGraphic obj, Object arg) {
					// Sets the label on the enclosing NodeText from the String argument; here obj
					// is that same object.
					NodeText.this.setLabel(((String) arg));

				}
			}, new String(newLabel), true);
		} else {
			this.setLabel(newLabel);
		}
	}

	public int getSize() {
		return (fontSize);
	}

	public void setSize(int fSize) {
		// Stores the size and builds a new font, so getSize reports the font size, not the
		// graphic's bounds.
		fontSize = fSize;
		setFont(new Font("Arial", Font.PLAIN, fontSize));
	}

}
