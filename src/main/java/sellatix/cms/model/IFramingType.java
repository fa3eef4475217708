package sellatix.cms.model;

import sellatix.util.TDMTerminology;

import java.io.Serializable;

public interface IFramingType extends Serializable
{

  /**
   * SONET and SONET_STS1 share the value 0, so getEnum() cannot tell them apart. A switch cannot
   * list both, since duplicate case labels do not compile.
   */
  public static final int SONET         = 0;
  public static final int SONET_STS1    = 0;
  public static final int SDH_AU4       = 1;
  public static final int SDH_AU3       = 2;

  /**
   * Equal to SONET and SONET_STS1 (0), so the initial framing type is SONET.
   */
  public static final int INITIAL_FRAMING_TYPE = 0;


  /**
   * Returns one of the int codes above, not an object identity.
   */
  public int getEnum();

  public String getFramingTypeString();
 

  /**
   * get the circuit types supported under this framing type  
   * @return
   */
  public ICircuitType[] getSupportedCircuitTypes();
  
  /**
   * make a medium type to pass to ICTMClientAccess.getAllPorts
   * @return the medium type
   */
  public int getMediumType();

  
  /**
   * get the optical payload type corresponding to this framing type
   * @return
   */
  public int getOpticalPayloadType();
  

  /**
   * is it sonet framing or not ?
   * @return if the framing type is sts1 framing
   */
  public boolean isSonet();

  
  /**
   * is it sdh framing
   * @return if the framing type is sdh framing
   */
  public boolean isSdh();

  
  /**
   * get the standard VT, STS1, RPR width based on the framing type
   * @return
   */
  public int getMinimumHoPathWidth();

  
  /**
   * get the vc path width for the given framing type
   * @param framingType
   * @return
   */
  public int getFramingTypeHoPathWidth( int framingType);

  /**
   * get the standard lo size for a sdh tunnel based upon the framing type
   * @return
   */
  public int getLoTunnelSize();
  
  
  public int getHoCircuitType();

  public int getLoCircuitType();

  public int getTunnelCircuitType();

  public int getAggCircuitType();

  public int getHoVcatCircuitType();

  public int getLoVcatCircuitType();

  public TDMTerminology getTDMTerminology();
  
  public ITdmProtocolType getTdmProtocolType();
  
}
