/*
 * An empty IModel subinterface; as an interface in the model package, IfModelReflectionUtil's scan
 * picks it up.
 */
package sellatix.cms.model;

public interface IOhCircuitModel extends IModel {
}
