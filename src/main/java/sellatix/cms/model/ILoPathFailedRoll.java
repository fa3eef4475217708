/*
 * Failed-roll record whose from and to paths are typed as ILoDefModel.
 */
package sellatix.cms.model;

public interface ILoPathFailedRoll extends IPathFailedRoll {
    public ILoDefModel getRollFromPath();

    public ILoDefModel getRollToPath();
}
