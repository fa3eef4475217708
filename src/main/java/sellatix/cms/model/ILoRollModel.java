/*
 * Roll model that types the from, to and roll paths as ILoDefModel.
 */
package sellatix.cms.model;

public interface ILoRollModel extends IRollModel {
    public ILoDefModel getRollFromPath();

    public ILoDefModel getRollToPath();

    public ILoDefModel getRollPath();
}
