/*
 * Line model that combines the interface and loopback contracts and adds the BERT mode.
 */
package sellatix.cms.model;

public interface IDs123LineModel extends IInterfaceModel, ILoopback
{
public int getBERTMode();
}
