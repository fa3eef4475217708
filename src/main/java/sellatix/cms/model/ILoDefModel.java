/*
 * Serializable path definition that adds the LoNum, owning LoAdit, path width, path identifier and
 * port index.
 */
package sellatix.cms.model;

import sellatix.util.ILoNum;

import java.io.Serializable;

public interface ILoDefModel extends IPathDefModel, Serializable {
    public ILoNum getLoNum();

    public ILoAditModel getLoAdit();

    public int getLoPathWidth();

    public short getPathIdentifier();

    public int getPortIndex();
}
