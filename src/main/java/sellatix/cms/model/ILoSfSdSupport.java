/*
 * Marks a type that can supply its Lo SfSd model.
 */
package sellatix.cms.model;

public interface ILoSfSdSupport {
    public ISfSdModel getLoSfSdModel();
}
