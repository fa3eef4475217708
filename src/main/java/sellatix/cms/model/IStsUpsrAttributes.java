package sellatix.cms.model;

import java.io.Serializable;

/**
 * IStsUpsrAttributes represents UPSR-specific STS CTP Attributes.
 */
public interface IStsUpsrAttributes extends Serializable
{
   /**
    * Get the red level of service affecting BER.
    *
    * @return the red level of service affecting BER
    */
   short getUpsrSfBerLevel();

   /**
    * Set the red level of service affecting BER.
    *
    * @param upsrSfBerLevel the new red level of service affecting BER
    */
   void setUpsrSfBerLevel(short upsrSfBerLevel);

   /**
    * Get the red level of signal degrade BER.
    *
    * @return the red level of signal degrade BER
    */
   short getUpsrSdBerLevel();

   /**
    * Set the red level of signal degrade BER.
    *
    * @param upsrSdBerLevel the new red level of signal degrade BER
    */
   void setUpsrSdBerLevel(short upsrSdBerLevel);

   /**
    * Get the indication if we have revertive (UPSR) or non-revertive switching.
    *
    * @return one of ShelfConstants values (UPSR_REVERTIVE or UPSR_NON_REVERTIVE)
    */
   IRevertiveBehavior getUpsrReversion();

   /**
    * Set the indication if we have revertive (UPSR) or non-revertive switching.
    *
    * @param upsrReverion one of ShelfConstants values (UPSR_REVERTIVE or UPSR_NON_REVERTIVE)
    */
   void setUpsrReversion(IRevertiveBehavior upsrReverion);

   /**
    * Get the PDI-P Switch Status.
    *
    * @return current PDI-P setting
    */
   boolean getUpsrSwitchOnPdiP();

   /**
    * Set the PDI-P Switch Status.
    *
    * @param upsrSwitchOnPdiP the PDI-P Switch Status
    */
   void setUpsrSwitchOnPdiP(boolean upsrSwitchOnPdiP);

} // IStsUpsrAttributes
