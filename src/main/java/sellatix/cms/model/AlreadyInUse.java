/*
 * Checked exception, built from a CORBA UserException or a message, that may also carry the entity
 * indexes involved; callers check hasEntityIndex before reading them.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

public class AlreadyInUse extends CTCUserException {

  private int[] entityIndexes;

  public AlreadyInUse(UserException userEx) {
    super(userEx);
    this.entityIndexes = null;
  }
  public AlreadyInUse(UserException userEx, int entityIndex) {
      super(userEx);
      this.entityIndexes = null;
      // Zero counts as no index, so entityIndexes stays null and hasEntityIndex returns false.
      if (entityIndex != 0) 
          this.entityIndexes = new int[] { entityIndex };
  }
  public AlreadyInUse(UserException userEx, int[] excludeList) {
      super(userEx);
      // A null list leaves entityIndexes null; otherwise the list is copied, so later changes to
      // the caller's array are not seen here.
      if (excludeList != null) {
          this.entityIndexes = new int[excludeList.length];
          System.arraycopy(excludeList, 0, this.entityIndexes, 0, excludeList.length);
      }
  }
  public boolean hasEntityIndex() {
	return (entityIndexes != null && entityIndexes.length > 0);
  }
  public int getEntityIndex() {
	// Precondition: hasEntityIndex must be true, or this throws on a null or empty array.
	return entityIndexes[0];
  }
  public int[] getEntityIndexes() {
	// Returns the internal array itself, which may be null.
	return entityIndexes;
  }
  public AlreadyInUse(String message) {
    super(message);
	entityIndexes = null;
  }
}
