package sellatix.cms.model;

public interface IProtectionType {
	//Base Valued Defined
	public static final int protBLSR2F		= 0;
	public static final int protOnePlusOne 	= 1;
	public static final int protLot			= 2;
	public static final int protUnProt		= 3;
	public static final int protBLSR4F		= 4;
	public static final int protPCA2F		= 5;
	public static final int protPCA4F		= 6;
	public static final int protYCable		= 7;	
	public static final int protSplitter	= 8;	//splits are a addition on top of any base type
	public static final int protOnePlusOneL2= 9; 	//1+1 with dcc only signaling
	/**
	 * One past the highest base value 9, so it works as an exclusive bound on base types.
	 */
	public static final int lastBaseClassValue = 10;
}
