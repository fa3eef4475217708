/*
 * Declares integer card-mode codes from -1 through 7, plus lookups that return one line model by
 * port index and an array of interface models by bundle index.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvModel;

public interface IFvOTU2ModuleModel {
    public static final int UNKNOW = -1;
    public static final int TRANSPONDER = 0;
    public static final int STANDARD_REGEN = 1;
    public static final int ENHANCED_FEC = 2;
    public static final int MIXED = 3;
    public static final int LANTOWAN = 4;
    public static final int SPLITTER = 5;
    public static final int LANTOWAN_SPLITTER = 6;
    public static final int ERROR_CONFIG = 7;

    /**
     * Instead of returning a mode, this can throw NoSuchInterface or WrongInterfaceType.
     */
    public int getCardMode() throws NoSuchInterface, WrongInterfaceType;

    public IFvModel getLineModel(int portIndex);

    public IFvInterfaceModel []getBundlePort(int bundleIndex);
    
}
