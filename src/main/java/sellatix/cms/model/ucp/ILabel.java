/*
 * Serializable label holding an int LSP encoding, whose codes ILspEncoding lists, and five
 * settable short fields s, u, k, l and m.
 */
package sellatix.cms.model.ucp;

import java.io.Serializable;

public interface ILabel extends Serializable
{
	public int getLspEncoding();
	public void setLspEncoding(int lspEncoding);
	
	public short getS();
	public void setS(short s);
	
	public short getU();
	public void setU(short u);
	
	public short getK();
	public void setK(short k);
	
	public short getL();
	public void setL(short l);
	
	public short getM();
	public void setM(short m);
}
