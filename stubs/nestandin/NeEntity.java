/*
 * Stand-in for a network element's entity models (IEntityModel: shelves and slots; IModuleModel:
 * cards; IPortModel: ports), built from the node description's lines
 *   entity.<index>=<kind>,<parent index>,<shelf>,<slot>,<port>,<IEqType name or number>,<side>,<label>
 * with kind shelf, slot, card or port; a port answers its interface (NeInterface). See NeElementFactory.
 */
package nestandin;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvChassisModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvSlotModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEqType;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.ui.helper.EqTypeHelper;
import sellatix.util.view.fv.helper.OpticalPatchCord;

import java.util.ArrayList;
import java.util.List;

public class NeEntity {

    private final NeNode node;
    private final int index;
    private final String kind;
    private final int parent;
    private final int shelf;
    private final int slot;
    private final int port;
    private final int eqType;
    private final int side;
    private final String label;
    private final IEntityModel model;
    private IFvInterfaceModel line;
    private NeInterface iface;

    NeEntity(NeNode node, int index, String line) {
        String[] f = line.split("\\s*,\\s*", 8);
        this.node = node;
        this.index = index;
        kind = f[0];
        parent = Integer.parseInt(f[1]);
        shelf = Integer.parseInt(f[2]);
        slot = Integer.parseInt(f[3]);
        port = Integer.parseInt(f[4]);
        eqType = toEqType(f[5]);
        side = Integer.parseInt(f[6]);
        label = f.length > 7 ? f[7] : "";
        Class[] ifaces = "port".equals(kind) ? new Class[] {IPortModel.class}
                : "card".equals(kind) ? new Class[] {IModuleModel.class, IFvCardModel.class}
                : "shelf".equals(kind) ? new Class[] {IEntityModel.class, IFvChassisModel.class}
                : new Class[] {IEntityModel.class, IFvSlotModel.class};
        model = (IEntityModel) NeElementFactory.expose(this, ifaces);
    }

    private static int toEqType(String s) {
        try {
            return Character.isDigit(s.charAt(0)) ? Integer.parseInt(s) : IEqType.class.getField(s).getInt(null);
        } catch (Exception e) {
            throw new IllegalArgumentException("unknown equipment type " + s);
        }
    }

    IEntityModel getModel() {
        return model;
    }

    public INodeModel getNodeModel() {
        return node.getNodeModel();
    }

    public int getEntityIndex() {
        return index;
    }

    public int getIndex() {
        return index;
    }

    public int getShelfId() {
        return shelf;
    }

    public int getSlot() {
        return slot;
    }

    public int getPort() {
        return port;
    }

    public int[] getPortNum() {
        return new int[] {port};
    }

    public int getEqType() {
        return eqType;
    }

    public String getEqLabel() {
        return label;
    }

    public int getSide() {
        return side;
    }

    public IEntityModel getParent() {
        NeEntity p = node.getEntity(parent);
        return p == null ? null : p.getModel();
    }

    public List getChildren() {
        List children = new ArrayList();
        for (Integer i : node.getElementIndices()) {
            NeEntity e = node.getEntity(i.intValue());
            if (e.parent == index) {
                children.add(e.getModel());
            }
        }
        return children;
    }

    /** the card: this one, or the port's parent */
    public IModuleModel getModuleModel() {
        if ("card".equals(kind)) {
            return (IModuleModel) model;
        }
        NeEntity p = node.getEntity(parent);
        return ("port".equals(kind) && p != null) ? p.getModuleModel() : null;
    }

    /** the port's interface (see NeInterface) */
    public synchronized IInterfaceModel getInterfaceModel() {
        if (iface == null && "port".equals(kind)) {
            iface = new NeInterface(node, this);
        }
        return iface == null ? null : iface.getModel();
    }

    // the functional view's members (IFvEntityModel, IFvCardModel, IFvPortModel, IFvSlotModel,
    // IFvChassisModel, IFvOpticsLineModel)

    public IEntityModel getParentModel() {
        return getParent();
    }

    public IEntityModel getTheEntityModel() {
        return model;
    }

    public IFvNodeModel getIFVNodeModel() {
        return node.getNodeModel();
    }

    public IFvNodeModel getIFvNodeModel() {
        return node.getNodeModel();
    }

    public String getEqTypeName() {
        return EqTypeHelper.eqTypeToName(node.getTDMTerminology(), eqType);
    }

    public List getListOfPorts() {
        return getChildren();
    }

    public List getListOfSlots() {
        return getChildren();
    }

    public IFvCardModel getIFVCardModel() {
        List children = getChildren();
        return children.isEmpty() ? null : (IFvCardModel) children.get(0);
    }

    public IFvCardModel getCardModel() {
        return (IFvCardModel) getParent();
    }

    /** the patch cords with an end at a port of this card */
    public OpticalPatchCord[] getAllOpticalPatchCords() {
        List<Integer> ports = new ArrayList<Integer>();
        for (Object port : getChildren()) {
            ports.add(((IEntityModel) port).getIndex());
        }
        return node.getPatchCords(ports);
    }

    public int getPositionInParent() {
        return port;
    }

    public String getPortString() {
        return label;
    }

    public IFvInterfaceModel getIFvInterfaceModel() {
        if (line == null) {
            line = (IFvInterfaceModel) NeElementFactory.expose(this, IFvOpticsLineModel.class);
        }
        return line;
    }

    public IPortModel getThePortModel() {
        return (IPortModel) model;
    }

    public int getActualPower() {
        return node.getPower(index);
    }

    public String getOptPortTypeString() {
        return label;
    }

    public boolean isMutable() {
        return "port".equals(kind);
    }

    public boolean isPortNumUnique() {
        return false;
    }

    public boolean inRPRMode() {
        return false;
    }

    public String toString() {
        return kind + " " + shelf + "/" + slot + "/" + port + " " + label;
    }
}
