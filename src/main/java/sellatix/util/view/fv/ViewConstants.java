package sellatix.util.view.fv;

import ilog.views.IlvConstants;

/**
 * Interface defining constants(such as types of events) which can be used
 * by graphic elements.
 */
public interface ViewConstants
        extends IlvConstants {

}
