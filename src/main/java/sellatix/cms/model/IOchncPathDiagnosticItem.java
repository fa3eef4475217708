/*
 * Pairs a diagnostic state code with the index of a target port.
 */
package sellatix.cms.model;

public interface IOchncPathDiagnosticItem
{
	public abstract int getDiagState();

	public abstract int getTargetPortIndex();
}
