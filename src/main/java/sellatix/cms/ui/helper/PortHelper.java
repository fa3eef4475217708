package sellatix.cms.ui.helper;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractCmsObjectNotExistException;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IDwdmPortModel;
import sellatix.cms.model.IDwdmTrkLineModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.IEqType;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IPpmModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.KDebug;
import sellatix.util.TDMTerminology;

import java.util.Iterator;
import java.util.List;

/**
 * Helper class for common port utilities.
 */
public class PortHelper {

	private PortHelper() {}

	/**
	 * Returns the string that displays the port number associated with
	 * the port corresponding to the given index. Uses a dash to separate
	 * the slot and port numbers.
	 */
	public static String getPortNumString(INodeModel nm, int entityIndex) {
		String portNumString = "";
		// Index 0 means no entity. A null node or table, a failed lookup or a non-port entity all
		// give "".
		if (nm == null || entityIndex == 0) return portNumString;

		IEntityTableModel table = nm.getEntityTable();
		if (table == null) return portNumString;

		try {
			IEntityModel port = table.getEntityModelByIndex(entityIndex);
			// safety check
			if (port instanceof IPortModel)
				portNumString = PortHelper.getPortNumString((IPortModel)port);
		} catch (AbstractCmsNoSuchEntityException e) {
			if (db.on()) KDebug.printStackTrace(e);
		}
		return portNumString;
	}

	/**
	 * Returns the string that displays the port number for the
	 * provided port model. Uses a dash to separate the slot and port
	 * numbers.
	 */
	public static String getPortNumString(IPortModel port) {
		return getPortNumString(port, '-');
	}

	/**
	 * Returns the string that displays the port number for the
	 * provided port model. Allows user to specify a character
	 * to separate the slot and port numbers.
	 */
	public static String getPortNumString(IPortModel port, char separator) {
		// With EXP_PORT_NUM the parts are joined, e.g. {1, 2} gives "1-2". Otherwise the single
		// port number is used and the separator is ignored.
		if (Feature.provides(port.getNodeModel(), Feature.EXP_PORT_NUM)) {
			return PortHelper.getConcatenatedString(port.getPortNum(), separator);
		} else {
			return Integer.toString(port.getPort());
		}
	}

	/**
	 * Converts an array of integer values into a string where the
	 * elements are separated by the delimiter character <code>-</code>.
	 */
	public static String getConcatenatedString(int[] vals) {
		return getConcatenatedString(vals, '-');
	}

	/**
	 * Converts an array of integer values into a string where the
	 * elements are separated by a delimiter character, whose value is
	 * provided by the caller.
	 */
	public static String getConcatenatedString(int[] vals, char delimiter) {
		StringBuffer buf = new StringBuffer();
		// An empty array gives "", and a single value gets no delimiter.
		for (int i=0; i<vals.length; i++) {
			buf.append(vals[i]);
			// if not last element, append separator
			if (i != vals.length-1)
				buf.append(delimiter);
		}
		return buf.toString();
	}

	/**
	 * Returns a string representing the "type" of port that is associated
	 * with the entity (port) provided. The node that contains the port is
	 * needed to determine node-specific "stringTerm"s.
	 */
	public static String getPortTypeString(IEntityModel pm) {
		return getPortTypeString(pm.getNodeModel(), pm.getModuleModel(), pm.getEqType());
	}

	/**
	 * Returns a string representing the "type" of port that is associated
	 * with the given eqType value. The term "PORT" will be removed from
	 * the string. The node that contains the eqType is
	 * needed to determine node-specific "stringTerm"s.
	 */
	public static String getPortTypeString(INodeModel nm, int eqType) {
		// no module model is available here
		return getPortTypeString(nm, null, eqType);
	}

	/**
	 * The first "_VT_MAPPED" and then the first "_PORT" are cut off along with everything after
	 * each, before the overrides below. A match at position 0 is not cut. For example, a name
	 * "A_B_PORT" becomes "A_B".
	 */
	private static String getPortTypeString(INodeModel nm, IModuleModel mm, int eqType) {

		// The eqType will be of the form "TYPE_PORT" and we need to take off the "_PORT".
		String portTypeStr = EqTypeHelper.eqTypeToName(nm.getTDMTerminology(), eqType);

		// remove the "_VT_MAPPED" suffix
		int idx = portTypeStr.indexOf("_VT_MAPPED");
		if (idx > 0) {
			portTypeStr = portTypeStr.substring(0, idx);
		}

		// remove "_PORT" suffix
		idx = portTypeStr.indexOf("_PORT");
		if (idx > 0) {
			portTypeStr = portTypeStr.substring(0,idx);
		}

		// 
		// override some of the port types
		// 

		// remove card type prefix
		if (eqType == IEqType.L1P_ETHER_PORT ||
		    eqType == IEqType.L2SC_ETHER_PORT) {

			// find first "_"
			idx = portTypeStr.indexOf("_");
			if (idx > 0) {
				portTypeStr = portTypeStr.substring(idx+1, portTypeStr.length());
			}

		} else if (eqType == IEqType.L1P_POS_PORT ||
		           eqType == IEqType.L2SC_POS_PORT) {

			// Use "RPR" when the module is in RPR mode, otherwise "POS".
			boolean posMode = true;
			// Callers of the public eqType overload pass no module, so they always get "POS".
			if (mm != null && mm.inRPRMode())
				posMode = false;

			// Check POS/RPR mode
			if (posMode)
				portTypeStr = "POS";
			else
				portTypeStr = "RPR";

		} else if (eqType == IEqType.CE_1000_ETHER_PORT) {
			portTypeStr = "ETHER";
		} else if (eqType == IEqType.CE_1000_POS_PORT) {
			portTypeStr = "POS";
		}

		return portTypeStr;
	}

	/**
	 * Formats the port num and type information into a human readable form.
	 *
	 * @param inclType indicates if the type information should be included
	 * @param inDetail details information
	 *
	 */
	public static String getPortNumAndTypeString(IPortModel port, boolean inclType, boolean inDetail) {
		INodeModel nodeModel = port.getNodeModel();

		String portNumStr = getPortNumString(port);
		String str = portNumStr;

		IModuleModel mm = port.getModuleModel();

		// Without EXP_PORT_NUM, or for a port that is not mutable, only the port number string is
		// returned and both flags are ignored.
		if (Feature.provides(nodeModel, Feature.EXP_PORT_NUM) &&
				port.isMutable()) {

			final int eqType = port.getEqType();
			String portTypeStr = getPortTypeString(nodeModel, eqType);
			// On these three cards the type becomes "Trunk" when the relevant interface is a DWDM
			// trunk line that is not client side. That is the port's own interface, or for a port
			// under a PPM, the interface of the first DWDM trunk descendant. Lookup failures keep
			// the plain type.
			if (port.getModuleModel().getEqType() == IEqType.XP_4_10G_LINE_CARD ||
					port.getModuleModel().getEqType() == IEqType.XT_40G_LINE_CARD ||
					port.getModuleModel().getEqType() == IEqType.XM_40G_LINE_CARD) {
				IInterfaceModel interfaceModel = null;
				try {
					if (port instanceof IDwdmPortModel) {
						interfaceModel = port.getInterfaceModel();
					} else if (port.getParent() instanceof IPpmModel) {
						List infs = port.getParent().getDescendantsOfEqType(IEqType.DWDM_TRUNK_PORT);
						if (infs.size() > 0) {
							// Only the first DWDM trunk descendant is used, and the cast expects
							// it to be an IDwdmPortModel.
							interfaceModel = ((IDwdmPortModel)infs.get(0)).getInterfaceModel();
						}
					}

					if (interfaceModel != null &&
							interfaceModel instanceof IDwdmTrkLineModel &&
							!((IDwdmTrkLineModel)interfaceModel).isClient()) {
						portTypeStr = "Trunk";
					}
				} catch (AbstractCmsObjectNotExistException ne) {
					if (db.on()) KDebug.printStackTrace(ne);
				} catch (NoSuchInterface ne) {
					if (db.on()) KDebug.printStackTrace(ne);
				} catch (WrongInterfaceType wt) {
					if (db.on()) KDebug.printStackTrace(wt);
				}
			}

			final int [] portNum = port.getPortNum();

			// When not in detail, show expanded channel types for these
			// traffic ports.
			if (!inDetail && (eqType == IEqType.DS1_VT_MAPPED ||
			                  eqType == IEqType.E1_PORT ||
			                  eqType == IEqType.E3_PORT)) {
				str = getExpPortType(port.getModuleModel().getEqType(),
				                     portNum, eqType, nodeModel);
			} else if (Feature.provides(nodeModel, Feature.RPR_802_17) &&
			           (eqType == IEqType.L2SC_POS_PORT ||
			            eqType == IEqType.L1P_POS_PORT) &&
			           port.inRPRMode()) {

				// On an MLMR card with POS_ON_MLMR, the module names its East port. Otherwise port
				// number 0 is East and any other is West.
				if (Feature.provides(nodeModel, Feature.POS_ON_MLMR) &&
				    port.getModuleModel().getEqType() == IEqType.MLMR_454_CARD) {

					str = (portNum[0] == mm.getRPREastPort() ? RPR_EAST : RPR_WEST);
				} else {
					str = (portNum[0] == 0 ? RPR_EAST : RPR_WEST);
				}
			} else {
				// For example, "POS-1-2" with inclType, or just "1-2" when the number is unique.
				// Without inclType the result is "1-2 (POS)", so the type still shows.
				if (inclType) {
					if (port.isPortNumUnique()) {
						str = portNumStr;
					} else {
						str = portTypeStr + "-" + portNumStr;
					}
				} else {
					str = portNumStr + " (" + portTypeStr + ")";
				}
			}
		}

		return str;
	}

	private static String getExpPortType(int modEqType, int[] portNum,
	                                     int eqType, INodeModel nodeModel) {

		String chnlStr = null;
		String portTypeStr = getPortTypeString(nodeModel, eqType);

		TDMTerminology tdm = nodeModel.getTDMTerminology();

		if (modEqType == IEqType.DS1_84_DS3_EC1_3_LINE_CARD ||
		    modEqType == IEqType.DS1_28_DS3_EC1_3_LINE_CARD) {

			if (portNum.length == 1 &&
			    (eqType == IEqType.E1_PORT ||
				 eqType == IEqType.DS1_VT_MAPPED) ) {

				// portNum[0] - 1 turns port 1 into term index 0. Only single-part numbers on the
				// two listed cards get a channel term; other cards return the bare type.
				chnlStr = tdm.getDs1PortStringTerm(portNum[0] - 1, modEqType);
			} else if (portNum.length == 1 &&
					   eqType == IEqType.E3_PORT) {
				chnlStr = tdm.getDs3PortStringTerm(portNum[0] - 1, modEqType);
			} else {
				db.println("Unexpected port number for DS1 port on WBE-84!");
			}
		}

		// If chnlStr is null return the just the portTypeStr
		return chnlStr != null ? portTypeStr + chnlStr : portTypeStr;
	}

	/**
	 * This method returns the correct string representation of a port
	 * type based on the node and equipment type. Four TDM port types
	 * use the node's link physical type terms; all others fall back to
	 * the general port type string.
	 */
	public static String getTDMPortTypeString(INodeModel nodeModel, int eqType) {

		String res = null;

		TDMTerminology tdm = nodeModel.getTDMTerminology();

		// OC3, OC12, OC48 and OC192 map to link physical type terms 0 to 3 in that order.
		switch (eqType) {
			case IEqType.OC3_PORT:
				res = tdm.getLinkPhysicalTypeTerm(0);
				break;
			case IEqType.OC12_PORT:
				res = tdm.getLinkPhysicalTypeTerm(1);
				break;
			case IEqType.OC48_PORT:
				res = tdm.getLinkPhysicalTypeTerm(2);
				break;
			case IEqType.OC192_PORT:
				res = tdm.getLinkPhysicalTypeTerm(3);
				break;
			default:
				res = getPortTypeString(nodeModel, eqType);
		}

		return res;
	}

	/**
	 * Handles the needs of the client to receive the port alias
	 * properly formatted.
	 *
	 * @return the formatted port alias string
	 */
	public static String getFormattedPortAlias(IPortModel portModel) {
		String retVal = doGetFormattedPortAlias(portModel);

		// When there is no alias, attempt to locate the "other" port under
		// the same parent and use it to get the alias.
		if (retVal.length() == 0) {
			// Only for certain port and module types
			if (((portModel.getEqType() == IEqType.GFP_PORT &&
			     portModel.getModuleModel().getEqType() == IEqType.ADM_10G_LINE_CARD) ||
                (portModel.getEqType() == IEqType.DS1_VT_MAPPED ||
                 portModel.getEqType() == IEqType.E1_PORT ||
                 portModel.getEqType() == IEqType.DS3 ||
                 portModel.getEqType() == IEqType.E3_PORT) &&
                 portModel.getModuleModel().getEqType() == IEqType.XP_GE_LINE_CARD) ) {

				// The fallback covers a GFP port on an ADM_10G card, or a DS1, E1, DS3 or E3 port
				// on an XP_GE card. It applies only when the parent is a one-port PPM.
				IEntityModel parent = portModel.getParent();

				if (parent.getEqType() == IEqType.PPM_1_PORT) {
					List children = parent.getChildren();

					IEntityModel obj;
					IPortModel child;
					for(Iterator i = children.iterator(); i.hasNext(); ) {
						obj = (IEntityModel)i.next();
						if (obj.getEntityIndex() != portModel.getEntityIndex() &&
						    obj instanceof IPortModel) {

							child = (IPortModel)obj;

							// Only the first other port under the parent is read. The loop stops
							// there even if that alias is empty too.
							retVal = doGetFormattedPortAlias(child);

							// All done
							break;
						}
					}
				}
			}
		}

		return retVal;
		
	}

	private static String doGetFormattedPortAlias(IPortModel portModel) {
		String retVal = null;
		IInterfaceModel interfaceModel = null;

		try {
			interfaceModel = portModel.getInterfaceModel();
			if (interfaceModel != null) {
				String alias = interfaceModel.getAlias();
				if (alias.length() > 0)
					retVal = " \"" + alias + "\"";
			}
		}
		catch (AbstractCmsObjectNotExistException ne) {
			// gracefully handle this case
			if (db.on()) KDebug.printStackTrace(ne);
		}
		catch (NoSuchInterface ne) {
			if (db.on()) KDebug.printStackTrace(ne);
			// gracefully handle this case
		}

		// Never null. The result is "" when there is no interface or alias or the lookup fails;
		// otherwise it is the alias in quotes with a leading space.
		return retVal == null ? "" : retVal;
	}

	private static final KDebug db = new KDebug("PortHelper");
	// strings that will show in place of "East" and "West" port types
	private static final String RPR_EAST = "RPR East";
	private static final String RPR_WEST = "RPR West";
}
