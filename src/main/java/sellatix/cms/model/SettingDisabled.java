package sellatix.cms.model;

import org.omg.CORBA.UserException;

  /**
   * This exception is thrown when attempting to set a disabled setting to
   * something other than its disabled setting.
   */
public class SettingDisabled extends CTCUserException {
    public SettingDisabled(UserException ue) {
        super(ue);
    }
    /**
     * Builds the error from a text message alone.
     */
    public SettingDisabled(String alarmStr) {
        super(alarmStr);
    }
}
