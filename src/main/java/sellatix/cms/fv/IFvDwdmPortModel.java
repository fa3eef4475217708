/*
 * Port model that adds one flag reporting SONET DCC termination.
 */
package sellatix.cms.fv;

public interface IFvDwdmPortModel extends IFvPortModel {

    public boolean isSonetDccTermination();

}
