package sellatix.cms.fv;

import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;

/**
 * Power values here are int dBm, so no fractional part is carried through this interface.
 */
public interface IFvDwdmTrkLineModel extends IFvInterfaceModel {

    public boolean isProtectLine();

    public boolean isInterlink();

    /**
     * Returns a power value(in dBM), associated to this line.
     * 
     * @param expected
     *                Whether the return value is the expected one(if possible) or the measured one.
     * 
     * @return A power value(in dBM), associated to this line.
     */
    public int getCurrentPower(boolean expected) throws NoSuchInterface, WrongInterfaceType,
            InternalCommError, UnsupportedOperation;

    /**
     * @return power values (in dBM) associated to this line, measured on the different lambda.
     */

    public int[] getActualPower() throws UnsupportedOperation, NoSuchInterface, WrongInterfaceType,
            InternalCommError;

}
