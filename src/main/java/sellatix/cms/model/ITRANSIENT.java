package sellatix.cms.model;

/**
 * this interface corresponds to CORBA TRANSIENT class
 */
public interface ITRANSIENT
{
   public static final char value = '\u0002';
}
