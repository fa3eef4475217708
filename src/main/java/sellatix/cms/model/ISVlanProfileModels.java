/*
 * Gives access to SVLAN profile models: it lists them into a collection the caller supplies, looks
 * one up by integer id, and applies or deletes batches of read-only profile descriptions.
 */
package sellatix.cms.model;

import sellatix.util.DetailedLog;

import java.util.Collection;

public interface ISVlanProfileModels extends IModel {

	public void getSVlanProfileModels( Collection<? super ISVlanProfileModel> resultCollection ) throws CTCUserException;
	
	public ISVlanProfileModel getSVlanProfileModel( int aProfileId );
	
	public void apply( Collection<? extends IROSVlanProfile> aROCollection, DetailedLog aLog ) throws CTCUserException;

	public void delete(Collection<? extends IROSVlanProfile> aROCollection) throws CTCUserException;
}
