package sellatix.cms.fv;

import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.view.fv.helper.ApcEstimationInfo;

import org.omg.CORBA.UserException;

/**
 * getActualPower returns one int here but an int[] in IFvDwdmTrkLineModel. Because both take no
 * parameters and have the same name, no single class can implement both interfaces.
 * getPerChannelPower returns its results in channelList order: for channelList {3, 7}, element 0
 * is the estimate for channel 3 and element 1 the estimate for channel 7. It declares the checked
 * org.omg.CORBA.UserException, so every caller must catch it or pass it on.
 */
public interface IFvOpticsLineModel extends IFvInterfaceModel {


    /**
     * This operation is used to retrieve the actual power on the line.
     *
     * @exception NoSuchInterface
     *                If the operation is invoked on a port having no line model interface attached to.
     * @exception WrongInterfaceType
     *                If the interface has the wrong type.
     * @exception InternalCommError
     *                None expected.
     * @return the measured power
     */
    public int getActualPower() throws NoSuchInterface, WrongInterfaceType, InternalCommError;

    /**
     * The power of the supervisory channel if available.
     * 
     * @exception WrongInterfaceType
     *                If the interface has the wrong type.
     */
    public int getOSCPower() throws NoSuchInterface, WrongInterfaceType, InternalCommError;

    /**
     * This operation is used to provide the port type of an optical port
     *
     * @exception NoSuchInterface
     *                None expected.
     * @exception WrongInterfaceType
     *                None expected.
     * @return the optical port type of the optical line
     */
    public String getOptPortTypeString() throws NoSuchInterface, WrongInterfaceType;

    /**
     * Returns the associated model to the reverse port of the optics line.
     * 
     * @exception NoSuchInterface
     *                If no model of the reverse port exists.
     * @return Type: {@link IFvInterfaceModel} - The model representing the reverse port.
     * @exception WrongInterfaceType
     *                If the reverse interface has the wrong type.
     */
    public IFvInterfaceModel getReversePortModel() throws NoSuchInterface, WrongInterfaceType;

    /**
     * Returns lambda values used by the line.
     * 
     * @param initialOpticsLineModels
     *                the initial optics lines
     * @param incomingCardModel
     *                the incoming card model
     * @return the lambdas used by the line.
     */
    public String[] getUsedWavelength(IFvOpticsLineModel[] initialOpticsLineModels, IFvCardModel incomingCardModel);

    /**
     * Returns the relative position of the optics line within its belonging card.
     * 
     * @exception NoSuchInterface
     *                None expected.
     * @return Type: <code>int</code> - Side value.
     * @exception WrongInterfaceType
     *                None expected.
     * @exception InternalCommError
     *                If the communication fails.
     */
    public int getSide() throws NoSuchInterface, WrongInterfaceType, InternalCommError;

    /**
     * The per channel power estimation on this line for the given power level.
     * 
     * @param channelList
     *                The list of channels where to make the apc estimation.
     * @param powerLevel
     *                The power level where to make the apc estimation.
     * @return Type: {@link ApcEstimationInfo} - The per channel power estimation, with the same order of the input parameter <code>channelList</code>.
     */
    public ApcEstimationInfo[] getPerChannelPower(int[] channelList, int powerLevel) throws UserException ;
    
    
    /**
     * Whether the port type is tx
     */
    public boolean isPortTypeTX();


}
