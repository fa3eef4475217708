package sellatix.cms.model;

import java.io.Serializable;

/**
 * A CircuitId uniquely identifies a Circuit.
 * It is composed of a node id and a unique part.
 *
 */
public interface ICircuitId extends Serializable {

public int getNodeId();
public void setNodeId( int nodeId );
public IUniqueCktIdPart getUniquePart();
public void setUniquePart( IUniqueCktIdPart uniquePart );
public long longValue();
/**
 * equals is redeclared here; any override must also override hashCode to keep the contract.
 */
public boolean equals( Object obj );
}
