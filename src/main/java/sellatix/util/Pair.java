package sellatix.util;

/**
 * A simple container to house two objects of (possibly) different classes.
 *
 * @param <X> the class type of the object to store as first
 * @param <Y> the class type of the object to store as second
 */
public class Pair<X, Y>
{
   /**
    * Either element may be null; equals and hashCode both handle null.
    */
   private X first;
   private Y second;

   public Pair(X first, Y second)
   {
      this.first = first;
      this.second = second;
   }

   public X getFirst()
   {
      return first;
   }

   public Y getSecond()
   {
      return second;
   }

   public void setFirst( X first)
   {
      this.first = first;
   }

   public void setSecond( Y second)
   {
      this.second = second;
   }

   public Pair<Y, X> reverse()
   {
      return new Pair<Y, X>( second, first);
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append( "first: ");
      sb.append( first);
      sb.append( "; second: ");
      sb.append( second);
      return sb.toString();
   }

   /*
    * (non-Javadoc)
    *
    * compares the first field and second field for equality
    */
   @Override
   public boolean equals(Object obj)
   {
      // Any Pair matches, whatever its type parameters, as long as both elements are equal.
      boolean b = (this == obj);
      if (!b  && obj instanceof Pair)
      {
         Pair other = (Pair) obj;
         return eq( first, other.first) && eq( second, other.second);
     }
     return b;
   }

   private static boolean eq( Object a, Object b)
   {
      // Two nulls are equal; a null never equals a non-null.
      boolean retVal = a == b;
      if ( !retVal)
      {
         if ( a == null)
            retVal = b == null;
         else
            retVal = a.equals(b);
      }
      return retVal;
   }

   /*
    * (non-Javadoc)
    *
    * computes based on a weighted sum of hashcode of first and second fields
    */
   public int hashCode()
   {
      // A first hash of 2 and a second hash of 3 give 17; swapped they give 23, so a reversed pair
      // usually hashes differently.
      return hc( first) * 7 + hc( second);
   }

   private static int hc( Object o)
   {
      return o == null ? 0 : o.hashCode();
   }
}
