/*
 * Mutable UPSR settings: SF and SD BER levels as shorts, plus the reversion behaviour, each with a
 * getter and setter.
 */
package sellatix.cms.model;

public interface ILoUpsrAttributes {
    public short getUpsrSfBerLevel();

    public void setUpsrSfBerLevel(short upsrSfBerLevel);

    public short getUpsrSdBerLevel();

    public void setUpsrSdBerLevel(short upsrSdBerLevel);

    public IRevertiveBehavior getUpsrReversion();

    public void setUpsrReversion(IRevertiveBehavior upsrReversion);
}
