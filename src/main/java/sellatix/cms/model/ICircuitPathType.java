/*
 * Integer codes that name a circuit path as working, protection or DRI.
 */
package sellatix.cms.model;

public interface ICircuitPathType {
public static final int WORKING_PATH=0;
public static final int PROTECT_PATH=1;
public static final int DRI_PATH=2;
}
