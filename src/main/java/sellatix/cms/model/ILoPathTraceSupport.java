/*
 * Marks a type that can supply its Lo path trace model.
 */
package sellatix.cms.model;

public interface ILoPathTraceSupport {
    public IPathTraceModel getLoPathTraceModel();
}
