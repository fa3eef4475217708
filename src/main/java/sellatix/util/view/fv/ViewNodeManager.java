/*
 * A view manager for the functional view of a single node. It lists the node's cards by walking
 * every chassis and slot, and turns the optical patch cords those cards report into
 * ViewInternalLink objects, one per cord index. PatchCordModel adapts a cord to the link-model
 * interface and resolves its end indexes to port models through the node model each time they are
 * asked for. Most remaining overrides return an empty list, an empty map or null.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvChassisModel;
import sellatix.cms.fv.IFvEditDialog;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.fv.IFvSlotModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.OpticalPatchCord;
import sellatix.util.view.fv.helper.SvgParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observer;

import javax.swing.event.TreeSelectionEvent;

/**
 * The view manager of the functional view of one node: the node's cards and patch cords,
 * as the node model gives them.
 */
public class ViewNodeManager extends ViewManager {

	/**
	 * fvActions is set after super returns, so any use during the superclass constructor sees it
	 * unset.
	 */
	public ViewNodeManager(IFvNodeModel nm, IFvEditDialog parentdialog, IFvOpenActions actions) {
		super(nm, parentdialog);
		fvActions = actions;
	}

	public IFvNodeModel getNodeModel() {
		return nm;
	}

	public IFvEditDialog getParentDialog() {
		return parentdialog;
	}

	/**
	 * the cards of the node, shelf by shelf and slot by slot
	 * @return
	 */
	public ArrayList<IFvCardModel> getNodeCards() {
		// Order follows the chassis list, then each chassis's slot list. Empty slots are skipped.
		ArrayList<IFvCardModel> cards = new ArrayList<IFvCardModel>();
		for (IFvChassisModel shelf : nm.getAllChassisModels()) {
			for (IFvSlotModel slot : shelf.getListOfSlots()) {
				if (slot.getIFVCardModel() != null) {
					cards.add(slot.getIFVCardModel());
				}
			}
		}
		return cards;
	}

	/**
	 * the patch cords of the node, once each
	 */
	public ArrayList<ViewInternalLink> getNodeLinks() {
		// Keyed by cord index. A cord reported by both cards it joins is built twice but kept
		// once: the later build replaces the earlier one while keeping its first place in
		// insertion order.
		Map<Integer, ViewInternalLink> links = new LinkedHashMap<Integer, ViewInternalLink>();
		for (IFvCardModel card : getNodeCards()) {
			// The try covers one card at a time, so a failure drops only the rest of that card's
			// cords. Links already put in the map stay.
			try {
				for (OpticalPatchCord pc : card.getAllOpticalPatchCords()) {
					// Each link gets its own params, because the params carry the link model.
					SvgParams params = new SvgParams(nm, this);
					params.linkModel = new PatchCordModel(nm, pc);
					links.put(pc.index, new ViewInternalLink(params));
				}
			} catch (Exception e) {
				FunctDebug.printStackTrace(e);
			}
		}
		return new ArrayList<ViewInternalLink>(links.values());
	}

	// the members below are not reached by this view's jobs

	public ArrayList<ViewInternalLink> getLinksBySide(ArrayList<ViewInternalLink> b, int side) {
		return new ArrayList<ViewInternalLink>();
	}

	public ArrayList<ViewInternalLink> getTxLink() {
		return new ArrayList<ViewInternalLink>();
	}

	public ArrayList<ViewInternalLink> getTxLink(ArrayList<ViewInternalLink> b) {
		return new ArrayList<ViewInternalLink>();
	}

	public ArrayList<ViewInternalLink> getLinksCrossSide(ArrayList<ViewInternalLink> b) {
		return new ArrayList<ViewInternalLink>();
	}

	public Map<ViewPortTypeEnum, Map<Integer, IFvCardModel>> getDomainSortedCards(IFvSideModel[] a, ArrayList<ViewInternalLink> b) {
		return new HashMap<ViewPortTypeEnum, Map<Integer, IFvCardModel>>();
	}

	public ViewCircuitPath getCircuitsPathManager() {
		return circuitPath;
	}

	public ArrayList<ViewInternalLink> getInternalLinks(HashMap<Integer, IViewLink> m) {
		// Delegates to the superclass's getInternalLink with the same map.
		return getInternalLink(m);
	}

	public ArrayList<ViewInternalLink> getLinkByBand(ArrayList<ViewInternalLink> b, IViewValueOfType vi) {
		return new ArrayList<ViewInternalLink>();
	}

	public ViewCommand getTreeViewCommand(TreeSelectionEvent ev) {
		return null;
	}

	/**
	 * A patch cord of the node as a link model: its ends are the node's port entities.
	 */
	static class PatchCordModel implements IFvOptLinkModel {
		private final IFvNodeModel nm;
		private final OpticalPatchCord pc;

		PatchCordModel(IFvNodeModel nm, OpticalPatchCord pc) {
			this.nm = nm;
			this.pc = pc;
		}

		public int getIndex() {
			return pc.index;
		}

		public IFvPortModel getFromPortModel() {
			// Looked up on each call, so it reflects setFrom. The cast fails if the index names an
			// entity that is not a port.
			return (IFvPortModel) nm.getEntityModelByIndex(pc.from);
		}

		public IFvPortModel getToPortModel() {
			return (IFvPortModel) nm.getEntityModelByIndex(pc.to);
		}

		public int getFrom() {
			return pc.from;
		}

		public int getTo() {
			return pc.to;
		}

		public void setFrom(int index) {
			// Writes into the cord object itself, not into a copy held by this model.
			pc.from = index;
		}

		public void setTo(int index) {
			pc.to = index;
		}

		public int getWaveLength() {
			return pc.lambda;
		}

		public int getFromOpticsSideId() {
			// The side is read from the from port, resolved through the node model.
			return getFromPortModel().getSide();
		}

		/**
		 * Observers are not kept, so no change notice is ever sent, not even by setFrom or setTo.
		 */
		public void addObserver(Observer observer) {
		}

		public void deleteObserver(Observer observer) {
		}

		public boolean equals(Object obj) {
			// Equality and hash use only the cord index, so models of two cord objects with the
			// same index are equal.
			return obj instanceof PatchCordModel && ((PatchCordModel) obj).pc.index == pc.index;
		}

		public int hashCode() {
			return pc.index;
		}
	}
}
