package sellatix.cms.ui;

/** A pane that the background thread can hide when a poller finds it is not visible,
*   and show and refresh when it is.
*/
public interface IAbstractPane {

    /** If isShowing it should retrieve visible data, otherwise it should not.
    */
    public void setShowing(boolean isShowing) throws Exception;

    /** retrieve visible data (if the pane is showing.)
    */
    public void refresh() throws Exception;
}
