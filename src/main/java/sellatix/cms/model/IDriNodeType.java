/*
 * Integer codes for a node's DRI role: not applicable, primary, secondary or intermediate.
 */
package sellatix.cms.model;

public interface IDriNodeType {
public static final int DRI_NOT_APPLICABLE=0;
public static final int DRI_PRIMARY=1;
public static final int DRI_SECONDARY=2;
public static final int DRI_INTERMEDIATE=3;
}
