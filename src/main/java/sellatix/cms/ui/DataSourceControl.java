package sellatix.cms.ui;

/**
 * Implemented by widgets that capture user-modifiable data from the User.
 * Method names were chosen intentionally to avoid conflict with the bean name
 * conventions (isEnabled, setEnabled...)
 */
public interface DataSourceControl extends RoDataSourceControl {
  /**
   * Is the specified data valid
   * Example, what if the user's input was expected to be a non-empty String, this would
   * fail, or what if the input was supposed to be 0..63, and the entry was outside this range.
   */
  boolean validateData(); 

  /** 
   * Update the domain model (applied to business objects) with the local copy
   * of the data values.
   */
  void applyToModel() throws Exception;

  /**
   * value hasn't been applied to model
   */
  boolean isDirty();
	/**
	 * Sets the flag isDirty reports: true means the widget holds values that applyToModel has not
	 * yet written.
	 */
	void setDirty(boolean b);
}
