/*
 * Stand-in for a network element's interface models (IInterfaceModel, one per port), layered by
 * the node description's lines
 *   layer.<n>=<lower port entity>,<higher port entity>
 * (the lower port's interface serves the higher one's). See NeElementFactory.
 */
package nestandin;

import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class NeInterface {

    private final NeNode node;
    private final NeEntity port;
    private final IInterfaceModel model;

    NeInterface(NeNode node, NeEntity port) {
        this.node = node;
        this.port = port;
        model = (IInterfaceModel) NeElementFactory.expose(this, IInterfaceModel.class);
    }

    IInterfaceModel getModel() {
        return model;
    }

    public INodeModel getNodeModel() {
        return node.getNodeModel();
    }

    public int getIndex() {
        return port.getIndex();
    }

    public int getIfIndex() {
        return port.getIndex();
    }

    public IPortModel getPortModel() {
        return (IPortModel) port.getModel();
    }

    public IInterfaceModel[] getLowerLayerModelsForNet() {
        return layered(1, 0);
    }

    public IInterfaceModel[] getHigherLayerModelsForNet() {
        return layered(0, 1);
    }

    /** the interfaces of the layer lines whose field "self" is this port, from field "other" */
    private IInterfaceModel[] layered(int self, int other) {
        List<IInterfaceModel> result = new ArrayList<IInterfaceModel>();
        Properties desc = node.getDescription();
        for (String key : desc.stringPropertyNames()) {
            if (key.startsWith("layer.")) {
                String[] f = desc.getProperty(key).split("\\s*,\\s*");
                if (Integer.parseInt(f[self]) == port.getIndex()) {
                    result.add(node.getEntity(Integer.parseInt(f[other])).getInterfaceModel());
                }
            }
        }
        return result.toArray(new IInterfaceModel[result.size()]);
    }
}
