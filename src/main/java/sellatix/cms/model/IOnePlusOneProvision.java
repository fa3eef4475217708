/*
 * Carries the settings for provisioning a 1+1 group: main and protect indexes, revertive behaviour
 * and direction.
 */
package sellatix.cms.model;

public interface IOnePlusOneProvision {				
		int getMain();
		void setMain(int main);
		int getProtect();
		void setProtect(int protect);
		IRevertiveBehavior getReversion();
		void setReversion(IRevertiveBehavior rb);
		boolean getBidirectional();
		void setBidirectional(boolean bidirectional);
}
