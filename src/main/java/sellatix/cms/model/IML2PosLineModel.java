package sellatix.cms.model;

/*
 * IML2PosLineModel interface
 *
 *
*/

public interface IML2PosLineModel extends IInterfaceModel, IHoPathTraceSupport,
        ILoPathTraceSupport, IHoSfSdSupport, ILoSfSdSupport {

}
