/*
 * Mutable index, STS count and bundle-type code, with a setter for each field.
 */
package sellatix.cms.model;

public interface IBundleInfo
{
   public int getIndex();
   public void setIndex( int index );
   public short getStsCount();
   public void setStsCount( short b );
   public int getBundleType();
   public void setBundleType( int b );
}
