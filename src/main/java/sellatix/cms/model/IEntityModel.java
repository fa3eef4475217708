package sellatix.cms.model;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.util.ILoNum;

import java.util.List;

/** A managed entity (equipment, port or other object) on a node. */
public interface IEntityModel extends IModel, IFvEntityModel {

	/** Returns the INodeModel in which this entity resides. */
	public INodeModel getNodeModel();

	/** Returns an index or handle identifying this entity. */
	public int getEntityIndex();

	/**
	 * Declared separately from getEntityIndex; do not assume the two return the same value.
	 */
	public int getIndex();

	/** Returns IModuleModel associated with this Entity. */
	public IModuleModel getModuleModel();

	/** Returns the slot of this entity. */
	public int getSlot();

	/** Returns the port of this entity. */
	public int getPort();

	/** Returns a short label describing equipment on which this entity resides */
	public String getEqLabel();

	/** Sets a short label describing equipment on which this entity resides. */
	public void setEqLabel(String label);

	/** @see IEqType */
	public int getEqType();

	public String getEqTypeName();

	/** If this is the topmost element in a parented tree, returns null. */
	public IEntityModel getParent();

	/** Position in parent entity tree */
	public int getPositionInParent();

	/** Creates a new list containing the children of this entity in an undefined
	    order. */
	public List getChildren();

	public List getMfgEntities();

	/** Returns a List of Entities being children, grandchildren etc. related to
		  the given parent, but of the given classType. Return list will be
		  type IEntityModel. */
	public List getDescendantsOfClassType(int classType);

	/** Returns a List of Entities being children, grandchildren etc. related to
		  the given parent, but of the given eqType. Return list will be
		  type IEntityModel. */
	public List getDescendantsOfEqType(int eqType);

	/** Returns ancestor of given classType. */
	public IEntityModel getAncestorOfClassType(int classType);

	/** Returns ancestor of given eqType. */
	public IEntityModel getAncestorOfEqType(int eqType);

	/** Returns a string describing this object instance. */
	public String toString();

	/** Returns a concise string describing this object instance. */
	public String toShortString();

	/** Returns the general class of this Entity. */
	public int getGenericClass();

	/** Returns the medium type of this entity. */
	public int getMediumType();

	/** Returns the payload type of this entity. */
	public int getPayloadType();

	/** Returns the largest loNum on this entity for the given class mask. */
	public ILoNum getMaxLo(int loNumClassMask);

	/** Returns max number of VtNums.*/
	public int getMaxVt();

	/** Returns a list of IEntityConnection's. */
	public List getConnectionsList();

	/** Returns the name of the current alarm profile being used by this
     entity. */
	public String getAlarmProfileName();

	/** Provides the name of the alarm profile to be used. */
	public void setAlarmProfileName(String profileName)
			throws InvalidUpperBound;

	/** Returns whether alarms are suppressed for this entity. */
	public boolean getSuppressAlarms();

	/**
	 * Sets the value that getSuppressAlarms reports.
	 */
	public void setSuppressAlarms(boolean val);

	public boolean isCompatiblePGEntity(IEntityModel pgEntity);

	public boolean onPortlessPort();

	/**
	 * Unlike onPortlessPort, the result depends on both this entity and the given one.
	 */
	public boolean onPairPortlessPorts(IEntityModel entity);

	public boolean conditionExist(String condition);

	public int getShelfId();

	public boolean inRPRMode();

	/**
	 * Returns an IEntityModel, not a boolean, so the result cannot be used directly as a
	 * condition.
	 */
	public IEntityModel isProtected();

	/**
	 * Like isProtected, this returns an entity rather than a boolean.
	 */
	public IEntityModel isYCableProtected();

	public int getSide();

} // end interface IEntityModel
