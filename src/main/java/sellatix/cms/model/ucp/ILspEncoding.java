/*
 * Int codes for the LSP encoding: SDH 0, SONET 1.
 */
package sellatix.cms.model.ucp;

public interface ILspEncoding {
	static final int SDH   = 0;
	static final int SONET = 1;
}
