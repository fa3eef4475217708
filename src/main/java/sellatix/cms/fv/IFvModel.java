/*
 * Base model type: an index plus observer registration and removal.
 */
package sellatix.cms.fv;

import java.util.Observer;

public interface IFvModel {

    public int getIndex();

    public void addObserver(Observer observer);

    public void deleteObserver(Observer observer);

}
