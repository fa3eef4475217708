/*
 * Server trail end whose start and end are ILoDefModel paths.
 */
package sellatix.cms.model;

public interface ILoServerTrailEnd extends IServerTrailEnd {
    public ILoDefModel getTrailStart();

    public ILoDefModel getTrailEnd();
}
