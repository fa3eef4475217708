/*
 * Describes one TDM protocol type, identified by an integer enum value. The type is mapped to its
 * supported circuit types, medium and payload types, and terminology.
 */
package sellatix.cms.model;

import sellatix.util.TDMTerminology;

import java.io.Serializable;

/**
 * ITdmProtocolType represents the possible protocol types (currently SONET or SDH)
 *
 * @see TDMTerminology
 */
public interface ITdmProtocolType extends Serializable
{
	public static final int SONET = 0;
	public static final int SDH = 1;

    /**
     * The initial type has the same value as SONET, zero, so the two constants must change
     * together.
     */
    public static final int INITIAL_PROTOCOL_TYPE = 0; //SONET

    int getEnum();
	String getTdmProtocolTypeString();
	ICircuitType[] getSupportedCircuitTypes();
	int getMediumType();
	int getOpticalPayloadType();

	boolean isSonet();
	boolean isSdh();

    int getHoCircuitType();
    int getLoCircuitType();
    int getTunnelCircuitType();
    int getAggCircuitType();
    int getHoVcatCircuitType();
    int getLoVcatCircuitType();

	TDMTerminology getTDMTerminology();

}
