/*
 * The rate setters take kbps, going by their parameter names, and each rate is paired with its own
 * burst value.
 */
package sellatix.cms.model;

/**
 * Committed and excess information rate settings.
 *
 */ 
public interface ICIR  {
   public int getCirRate();
   public void setCirRate( int cirRateInKbps );
   public int getCirBurst();
   public void setCirBurst( int cirBurst );
   public int getEirRate();
   public void setEirRate( int eirRateInKbps );
   public int getEirBurst();
   public void setEirBurst( int eirBurst );
}
