/*
 * Stand-in for a network element's node-level model objects (INodeModel, its INodeFactory's
 * feature answers, IEntityTableModel, IIpConfig/IIpAddr, ISecurityModel's console settings, and
 * what the functional view asks of the node as IFvNodeModel: sides, shelves, alarm store,
 * patch cords), built from the node's description. Observers of the node (ModelSingletonCollection)
 * are kept; the node never notifies them. See NeElementFactory.
 */
package nestandin;

import sellatix.cms.loader.INodeFactory;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Feature;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ISecurityModel;
import sellatix.cms.fv.IFvAlarmStore;
import sellatix.cms.fv.IFvChassisModel;
import sellatix.cms.fv.IFvEditDialog;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.fv.net.IFvNetSidePosition;
import sellatix.util.TDMTerminology;
import sellatix.util.view.fv.IFvOpenActions;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewNodeManager;
import sellatix.util.view.fv.ViewNodeToolKit;
import sellatix.util.view.fv.helper.OpticalPatchCord;
import sellatix.util.view.fv.helper.SvgParams;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Properties;
import java.util.TreeMap;

public class NeNode extends Observable {

    private final Properties desc;
    private final String userName;
    private final byte[] addr = new byte[16];
    private final Map<Integer, NeEntity> entities = new TreeMap<Integer, NeEntity>();
    private final List<String> features;

    private final INodeModel nodeModel;
    private final INodeFactory nodeFactory;
    private final IEntityTableModel entityTable;
    private final IIpConfig ipConfig;
    private final IIpAddr ipAddr;
    private final ISecurityModel securityModel;
    private final List<NeSide> sides = new ArrayList<NeSide>();
    private final IFvAlarmStore alarmStore;

    NeNode(Properties desc, String userName) throws UnknownHostException {
        this.desc = desc;
        this.userName = userName;
        System.arraycopy(InetAddress.getByName(desc.getProperty("host")).getAddress(), 0, addr, 12, 4);
        features = Arrays.asList(desc.getProperty("features", "").split("\\s*,\\s*"));
        nodeModel = (INodeModel) NeElementFactory.expose(this, INodeModel.class);
        nodeFactory = (INodeFactory) NeElementFactory.expose(this, INodeFactory.class);
        entityTable = (IEntityTableModel) NeElementFactory.expose(this, IEntityTableModel.class);
        ipConfig = (IIpConfig) NeElementFactory.expose(this, IIpConfig.class);
        ipAddr = (IIpAddr) NeElementFactory.expose(this, IIpAddr.class);
        securityModel = (ISecurityModel) NeElementFactory.expose(this, ISecurityModel.class);
        for (String key : desc.stringPropertyNames()) {
            if (key.startsWith("entity.")) {
                int index = Integer.parseInt(key.substring("entity.".length()));
                entities.put(Integer.valueOf(index), new NeEntity(this, index, desc.getProperty(key)));
            }
        }
        for (int n = 1; desc.getProperty("side." + n) != null; n++) {
            sides.add(new NeSide(this, n, desc.getProperty("side." + n)));
        }
        alarmStore = new NeAlarmStore(this, NeAlarmStore.read(desc), e -> true);
    }

    Properties getDescription() {
        return desc;
    }

    int getEntityCount() {
        return entities.size();
    }

    NeEntity getEntity(int index) {
        return entities.get(Integer.valueOf(index));
    }

    // INodeModel (IModel)

    public String getName() {
        return desc.getProperty("name");
    }

    public String getHostName() {
        return desc.getProperty("host");
    }

    public String getUserName() {
        return userName;
    }

    /** the node's IPv4 address as an int: unique among the described nodes */
    public int getIndex() {
        return ((addr[12] & 0xff) << 24) | ((addr[13] & 0xff) << 16) | ((addr[14] & 0xff) << 8) | (addr[15] & 0xff);
    }

    public int getNodeType() {
        return Integer.parseInt(desc.getProperty("nodeType", "0"));
    }

    public int getNodeOpticalType() {
        return Integer.parseInt(desc.getProperty("opticalType", "0"));
    }

    public boolean isMultishelf() {
        return Boolean.parseBoolean(desc.getProperty("multishelf", "false"));
    }

    public INodeModel getNodeModel() {
        return nodeModel;
    }

    public INodeFactory getNodeFactory() {
        return nodeFactory;
    }

    public IEntityTableModel getEntityTable() {
        return entityTable;
    }

    public IIpConfig getIpConfig() {
        return ipConfig;
    }

    public TDMTerminology getTDMTerminology() {
        return TDMTerminology.getDefault();
    }

    public ISecurityModel getSecurityModel() {
        return securityModel;
    }

    public String toString() {
        return getName();
    }

    // IFvNodeModel: what the functional view asks

    public IFvSideModel[] getIfvSideModels() {
        IFvSideModel[] models = new IFvSideModel[sides.size()];
        for (int i = 0; i < models.length; i++) {
            models[i] = sides.get(i).getModel();
        }
        return models;
    }

    public IFvChassisModel[] getAllChassisModels() {
        List<IFvChassisModel> shelves = new ArrayList<IFvChassisModel>();
        for (NeEntity e : entities.values()) {
            if (e.getModel() instanceof IFvChassisModel) {
                shelves.add((IFvChassisModel) e.getModel());
            }
        }
        return shelves.toArray(new IFvChassisModel[shelves.size()]);
    }

    public IFvAlarmStore getIFvAlarmStore() {
        return alarmStore;
    }

    public boolean isInCircuit() {
        return false;
    }

    /** opens the functional view of this node in the dialog */
    public IViewGraph startFv(IFvEditDialog dialog, IFvNetSidePosition sidePosition, IFvOpenActions actions) {
        ViewNodeManager vm = new ViewNodeManager(nodeModel, dialog, actions);
        ViewNodeToolKit tk = new ViewNodeToolKit(new SvgParams(nodeModel, vm, 0, "root", null, IViewGraph.Layers.Side));
        tk.showNode();
        return tk;
    }

    /** the patch cords (patchcord.<n>=<from entity>,<to entity>) with an end in the entities */
    OpticalPatchCord[] getPatchCords(List<Integer> ends) {
        List<OpticalPatchCord> cords = new ArrayList<OpticalPatchCord>();
        for (int n = 1; desc.getProperty("patchcord." + n) != null; n++) {
            String[] f = desc.getProperty("patchcord." + n).split("\\s*,\\s*");
            OpticalPatchCord pc = new OpticalPatchCord();
            pc.index = n;
            pc.from = Integer.parseInt(f[0]);
            pc.to = Integer.parseInt(f[1]);
            if (ends.contains(pc.from) || ends.contains(pc.to)) {
                cords.add(pc);
            }
        }
        return cords.toArray(new OpticalPatchCord[cords.size()]);
    }

    /** the power of the port (power.<entity>=<tenths of dBm>), -100000 when not known */
    int getPower(int entity) {
        return Integer.parseInt(desc.getProperty("power." + entity, "-100000"));
    }

    /** the port of the card in shelf/slot with the label, 0 if none */
    int findPort(int shelf, int slot, String label) {
        for (NeEntity e : entities.values()) {
            if (e.getShelfId() == shelf && e.getSlot() == slot && e.isMutable() && label.equals(e.getEqLabel())) {
                return e.getIndex();
            }
        }
        return 0;
    }

    /** the id of the side with the name, 0 if none */
    int getSideId(String name) {
        for (NeSide side : sides) {
            if (side.getName().equals(name)) {
                return side.getId();
            }
        }
        return 0;
    }

    // INodeFactory

    public boolean provides(Feature f) {
        return features.contains(f.toString());
    }

    // IEntityTableModel

    public IEntityModel getEntityModelByIndex(int entityIndex) throws AbstractCmsNoSuchEntityException {
        NeEntity e = getEntity(entityIndex);
        if (e == null) {
            throw new AbstractCmsNoSuchEntityException("No entity " + entityIndex) { };
        }
        return e.getModel();
    }

    public Integer[] getElementIndices() {
        return entities.keySet().toArray(new Integer[0]);
    }

    // IIpConfig, IIpAddr

    public IIpAddr getIpAddress() {
        return ipAddr;
    }

    public byte[] getAddr() {
        return addr.clone();
    }

    // ISecurityModel: the Pseudo-IOS console

    public boolean isPCLIConsoleEnabled() {
        return Boolean.parseBoolean(desc.getProperty("pcli.enabled", "false"));
    }

    public boolean isPCLIConsoleSecure() {
        return Boolean.parseBoolean(desc.getProperty("pcli.secure", "false"));
    }

    public int getPCLIPort() {
        return Integer.parseInt(desc.getProperty("pcli.port", "0"));
    }

    public int getPCLISecurePort() {
        return Integer.parseInt(desc.getProperty("pcli.securePort", "0"));
    }
}
