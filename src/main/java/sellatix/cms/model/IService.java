package sellatix.cms.model;

/**
 * Service-affecting flag values: 0 means non service affecting and 1 means service affecting.
 */
public interface IService {
	/**
	 * Constant describing non service affecting
	 */
	public final static int	NonServiceAffecting 	= 0x00;
	/**
	 * Constant describing service affecting
	 */
	public final static int	ServiceAffecting 		= 0x01;
}
