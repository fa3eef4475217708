/*
 * Stand-in for a network element's side model (ISideModel, seen by the functional view as
 * IFvSideModel), built from the node description's line
 *   side.<n>=<name>,<shelf>,<line card slot>
 * Its line ports are the LINE-RX and LINE-TX ports of the line card. See NeElementFactory.
 */
package nestandin;

import sellatix.cms.model.ISideModel;
import sellatix.util.IObserver;

public class NeSide {

    private final int id;
    private final String name;
    private final int lineIn;
    private final int lineOut;
    private final ISideModel model;

    NeSide(NeNode node, int id, String line) {
        String[] f = line.split("\\s*,\\s*");
        this.id = id;
        name = f[0];
        lineIn = node.findPort(Integer.parseInt(f[1]), Integer.parseInt(f[2]), "LINE-RX");
        lineOut = node.findPort(Integer.parseInt(f[1]), Integer.parseInt(f[2]), "LINE-TX");
        model = (ISideModel) NeElementFactory.expose(this, ISideModel.class);
    }

    ISideModel getModel() {
        return model;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameLabel() {
        return name;
    }

    public int getNameLabelValue() {
        return id;
    }

    public int getLineIn() {
        return lineIn;
    }

    public int getLineOut() {
        return lineOut;
    }

    public int[] getLinesIn() {
        return new int[] {lineIn};
    }

    public int[] getLinesOut() {
        return new int[] {lineOut};
    }

    public int getRole() {
        return 0;
    }

    /** the side does not change: observers are not kept */
    public void addObserver(IObserver observer) {
    }

    public void deleteObserver(IObserver observer) {
    }

    public String toString() {
        return "side " + name;
    }
}
