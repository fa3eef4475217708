package sellatix.cms.model;

import sellatix.util.IObserver;

import java.io.Serializable;
import java.util.Observer;

public interface ITermConnectionModel extends IModel
{
	/**
     * Add an observer for a termination type.
     *
	 * @param termType - the index of the termination type
     * @param o - observer for the specified termination type
     * @throws NoSuchTerm if term type is not known
	 */
	public void addTermObserver(int termType, Observer o) throws NoSuchTerm;
        
	/**
	 * Observers can be java.util.Observer or IObserver. Remove one with the deleteTermObserver
	 * overload that matches its static type.
	 */
	public void addTermObserver(int termType, IObserver o) throws NoSuchTerm;

	public void deleteTermObserver(int termType, Observer o);

	public void deleteTermObserver(int termType, IObserver o);

	public void createTermination(IEntityModel ent, Object data)
		throws
			InvalidOhTerm,
			Busy,
			ResourceInUse,
			OhMaxConnections,
			ProvisionError,
			DuplicateDccNum;

	/**
	 * An argument typed as Serializable[] selects this overload over the Object form. The declared
	 * failures are the same.
	 */
	public void createTermination(IEntityModel ent, Serializable[] data)
		throws
			InvalidOhTerm,
			Busy,
			ResourceInUse,
			OhMaxConnections,
			ProvisionError,
			DuplicateDccNum;

	/**
	 * Deletion can fail with Busy or NoLanAccess.
	 */
	public void deleteTermination(IOhTermModel term) throws Busy, NoLanAccess;

    /**
	 * Is a specific entity already in use by this connection?
	 *
	 * @param entity - specifies the entity
	 * @return true if this entity is already being used for this connection
	 */
	public boolean entityExistsInTerminations(IEntityModel entity);

    /**
	 * Returns specified facility term dataobject.
     *
	 * @param index index of the facility term
	 */
	public IOhTermModel getTermModel(int index);

	/**
	 * Returns all terminations as IConnectionModel[], while getTermModel returns a single
	 * IOhTermModel by index.
	 */
	public IConnectionModel[] getTermModels();

	/**
	 * Creates an array of EntityModels that lists (in order) all of the
	 * termination candidates in this slot
	 *
	 * @return array of  IEntityModels representing the candidates
	 */
	public IEntityModel[] getTermCandidates();

	/**
	 * Get our top-level title.
     *
	 * @return top-level title for this ADM facility &amp;
	 *         dcc termination model
	 */
	public String getTitle();

}
