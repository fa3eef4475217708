package sellatix.util;

import java.lang.reflect.Array;
import java.util.Iterator;

/**
 * ArrayIterator defines a simple way to iterate over array instances
 * of any component type using {@link java.lang.reflect.Array}.
 *
 */
public class ArrayIterator implements Iterator
{
   /**
    * The size (length) of the array.
    */
   private final int size;

   /**
    * The current position of the iterator pointing to the current element
    * in the array.
    */
   private int cursor = 0;

   /**
    * The array that this iterator is iterating over.
    */
   private final Object array;

   /**
    * Ctr for this class.
    * @param array the array to iterate over
    */
   private ArrayIterator(Object array)
   {
      this.array = array;
      // Length is read once. Primitive arrays work too, with Array.get boxing each element.
      size = Array.getLength(this.array);
   }

   /**
    * Looks for an array as this classes target.
    * @param array the target array to iterate over
    * @return an instance of this class
    * @throws IllegalArgumentException if the target is not an array
    */
   public static ArrayIterator getInstance(Object array)
   {
      // A null argument throws NullPointerException here.
      if(array.getClass().isArray())
      {
         return new ArrayIterator(array);
      }
      else
      {
         throw new IllegalArgumentException("Invalid type: " + array.getClass());
      }
   }

   /**
    * Returns <code>true</code> if the iteration has more elements.
    * @return <code>true</code> if there are more elements in the iteration.
    */
   public boolean hasNext()
   {
      return cursor < size;
   }

   /**
    * Returns the next element of the underlying array.
    * @return the next element of the underlying array.
    * @throws ArrayIndexOutOfBoundsException iteration has no more elements.
    */
   public Object next()
   {
      // Past the end, this throws ArrayIndexOutOfBoundsException rather than
      // NoSuchElementException.
      return Array.get(array, cursor++);
   }

   /**
    * Throws an UnsupportedOperationException.
    * @throws UnsupportedOperationException since the <code>remove</code> operation
    *         is not supported by this Iterator.
    */
   public void remove()
   {
      throw new UnsupportedOperationException("Method remove() not implemented.");
   }
}
