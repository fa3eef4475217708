/*
 * Serializable squelch table entry holding east and west STS source and destination numbers as
 * shorts, a low-order access-or-capable flag for each endpoint, an STS width per side, and a
 * low-order squelch map per side.
 */
package sellatix.cms.model;

import java.io.Serializable;
import java.util.Map;

public interface ISquelchTblEntry extends Serializable {
  public short getEastStsSource();

  public void setEastStsSource(short newSts);

  /**
   * Widths can only be read, whereas sources and destinations also have setters.
   */
  public short getEastStsWidth();

  public short getWestStsWidth();

  public boolean isEastSrcLoAccessOrCapable();

  public short getEastStsDestination();

  public void setEastStsDestination(short newSts);

  public boolean isEastDestLoAccessOrCapable();

  public short getWestStsSource();

  public void setWestStsSource(short newSts);

  public boolean isWestSrcLoAccessOrCapable();

  public short getWestStsDestination();

  public void setWestStsDestination(short newSts);

  public boolean isWestDestLoAccessOrCapable();

  /**
   * Both maps use raw types, so the interface fixes no key or value types.
   */
  public Map getEastLoSquelchMap();

  public Map getWestLoSquelchMap();

}
