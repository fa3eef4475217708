package sellatix.cms.ui.helper;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.INodeModel;
import sellatix.util.KDebug;

/**
 * Helper class for common slot utilities.
 */
public class SlotHelper {

	private SlotHelper() {}

	/**
	 * Returns the string that displays the slot number associated with
	 * the entity corresponding to the given index, or the empty string if
	 * not found.
	 *
	 * @param nm the node model to which the slot is associated
	 * @param idx the index of the slot model within the table
	 * @return the slot number string
	 */
	public static String getSlotNumString(INodeModel nm, int idx) {
		String slotNumString = "";
		// Index 0 means no entity. A null node or table, a failed lookup or a null entity all give
		// "".
		if (nm == null || idx == 0) return slotNumString;

		IEntityTableModel table = nm.getEntityTable();
		if (table == null) return slotNumString;

		try {
			IEntityModel slot = table.getEntityModelByIndex(idx);
			// safety check
			if (slot instanceof IEntityModel)
				slotNumString = SlotHelper.getSlotNumString(slot);
		} catch (AbstractCmsNoSuchEntityException e) {
			if (db.on()) KDebug.printStackTrace(e);
		}
		return slotNumString;
	}

	/**
	 * Returns the string that displays the slot number associated with
	 * the provided slot model. Uses a dash to separate the shelf and slot
	 * numbers.
	 */
	public static String getSlotNumString(IEntityModel slot) {
		return getSlotNumString(slot, '-');
	}

	/**
	 * Returns the string that displays the slot number for the
	 * provided slot model. Allows user to specify a character
	 * to separate the shelf and slot numbers.
	 */
	public static String getSlotNumString(IEntityModel slot, char separator) {
		// On a multishelf node this gives prefix, shelf, separator and slot, e.g. "Shelf 2-Slot
		// 5". Otherwise it gives just "5".
		return getConcatenatedString(slot, separator, "Shelf");
	}

	/**
	 * Returns the string that displays the slot number for the
	 * provided slot model. Allows user to specify a character
	 * to separate the shelf and slot numbers.
	 */
	public static String getShortConcatenatedString(IEntityModel slot,
	                                                char separator) {

		// Short form without words, e.g. "2-5" on a multishelf node, else "5".
		StringBuffer buf = new StringBuffer();

		if (Feature.provides(slot.getNodeModel(), Feature.MULTISHELF) && slot.getNodeModel().isMultishelf()) {
			buf.append(slot.getShelfId());
			buf.append(separator);
			buf.append(Integer.toString(slot.getSlot()));
		} else {
			buf.append(Integer.toString(slot.getSlot()));
		}

		return buf.toString();
	}

	/**
	 * Returns the string that displays the slot number for the
	 * provided slot model. Allows user to specify a character
	 * to separate the shelf and slot numbers.
	 */
	public static String getConcatenatedString(IEntityModel slot, char separator, String prefix) {
		StringBuffer buf = new StringBuffer();

		// Shelf details appear only when the node supports MULTISHELF and is currently multishelf.
		// Both are checked on every call.
		if (Feature.provides(slot.getNodeModel(), Feature.MULTISHELF) &&
				slot.getNodeModel().isMultishelf()) {
			buf.append(prefix + " ");
			buf.append(slot.getShelfId());
			buf.append(separator + "Slot ");
			buf.append(Integer.toString(slot.getSlot()));
		} else {
			buf.append(Integer.toString(slot.getSlot()));
		}

		return buf.toString();
	}

	/**
	 * Returns just the shelf string that displays the shelf number associated 
	 * with the slot.  Nothing is returned (not an error string) if this call is
	 * made to a single shelf node or if the feature is not supported.
	 */
	public static String getShelfNumString(IEntityModel slot) {
		// Gives "" on a single-shelf node or without the feature, never an error string.
		StringBuffer buf = new StringBuffer();

		if (Feature.provides(slot.getNodeModel(), Feature.MULTISHELF) && slot.getNodeModel().isMultishelf()) {
			buf.append(slot.getShelfId());
		}

		return buf.toString();
	}

	/**
	 * Returns a String (i.e. "Shelf 3", "Tray 2") if the slot's node supports
	 * the Multishelf feature and is currently multishelf.
	 */
	public static String getShelfString(IEntityModel slot, String prefix) {
		// The prefix is joined with no space, so prefix "Shelf " gives "Shelf 3" and "Shelf" gives
		// "Shelf3".
		StringBuffer buf = new StringBuffer();

		if (Feature.provides(slot.getNodeModel(), Feature.MULTISHELF) && slot.getNodeModel().isMultishelf()) {
			buf.append(prefix);
			buf.append(slot.getShelfId());
		}

		return buf.toString();
	}

	private static final KDebug db = new KDebug("SlotHelper");
}
