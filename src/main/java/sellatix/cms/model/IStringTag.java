package sellatix.cms.model;

import java.io.Serializable;

/**
* IStringTag represents an interface for a tag with two parts: the lhs and rhs.
* For example, EC-1:TxRx would have lhs="EC-1", and rhs="TxRx".
 */
public interface IStringTag extends Serializable
{
   /**
    * Get the first part of this StringTag
    *
    * @return the first part of this StringTag
    */
   String getFirst();

   /**
    * Get the second part of this StringTag
    *
    * @return the second part of this StringTag
    */
   String getSecond();

} // IStringTag
