/*
 * Read-only table row of eight short values: a Pri value and a Term value for each of east and
 * west, incoming and outgoing.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IRipTblEntry extends Serializable {
    public short getEastInStsPri();
    public short getEastInStsTerm();
    public short getEastOutStsPri();
    public short getEastOutStsTerm();
    public short getWestInStsPri();
    public short getWestInStsTerm();
    public short getWestOutStsPri();
    public short getWestOutStsTerm();
}
