package sellatix.cms.model;

/**
 * The Administration state of an element dictates its administrative modes.
 *
 */
public interface IAdminState
{
public final static int UNKNOWN_ADMIN_STATE = -1;
public final static int IS = 0;
public final static int OOS_DSBLD = 1;
public final static int OOS_MT = 2;
public final static int IS_AINS = 3;
public final static int OOS_OOG = 4;
/**
 * One past OOS_OOG (so 5); extended state sets can number their additions from here.
 */
public final static int lastBaseClassValue = OOS_OOG + 1;
}
