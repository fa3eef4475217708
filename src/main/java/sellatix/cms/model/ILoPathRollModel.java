/*
 * Path roll model that narrows the from and to paths to ILoDefModel.
 */
package sellatix.cms.model;

public interface ILoPathRollModel extends IPathRollModel {
    public ILoDefModel getRollFromPath();

    public ILoDefModel getRollToPath();
}
