package sellatix.util;

/**
 * Cell stores a String as a hierarchy of letters.
 * 
 *
 */
class Cell
{
   public static final char start = '!';
   public static final char end = 'z';
   /**
    * '!' to 'z' inclusive gives 90 slots. Any other char gives an out-of-range index and
    * ArrayIndexOutOfBoundsException.
    */
   public static int len = (end - start) + 1;
   /**
    * Each slot holds null, a child Cell, or an Integer word position.
    */
   private Object[] items = new Object[len];
   /**
    * Created lazily. Holds positions of words that end at a char whose slot already holds a child
    * Cell.
    */
   private Cell termination;

   /**
      * Creates an empty cell. Words are stored as a hierarchy of cells,
      * one level per letter.
      */
   public Cell()
   {
   }

   /**
      * Return the length of the cell - which is the number of printable
      * characters that can exist at this level in the string.
      * @return the number of characters that can exist at this level
      */
   public int getLength()
   {
      return len;
   }

   /**
      * Return the item in the array.
      * @param index the index
      * @return the item in the array
      */
   public Object getItem(int index)
   {
      return items[index];
   }

   /**
      * Set the item at index.
      * @param index the index of the element to be replaced
      * @param item the item to be set at index
      */
   public void setItem(int index, Object item)
   {
      items[index] = item;
   }

   /**
      * Gets the next cell at the given character position.
      * @param c the character to get
      * @return the cell at c
      */
   public Cell getCell(char c)
   {
      // Throws ClassCastException if the slot holds an Integer.
      return (Cell)getItem(c - start);
   }

   /**
      * Puts a Cell at the given character location.
      * @param c the char the store at
      * @param cell the cell to be stored
      */
   public void setCell(char c, Cell cell)
   {
      setItem(c - start, cell);
   }

   /**
      * Gets the termination cell.
      * @param c the character/slot to get
      * @return -1 if none, the position if a nested Integer is found
      */
   public int getTermination(char c)
   {
      int pos = -1;
      if (termination!=null)
      {
        Object obj = termination.getItem(c - start);
        // Anything but an Integer gives -1.
        pos =  (obj instanceof Integer) ? ((Integer) obj).intValue() : -1;
      }
      return pos;
   }

   /**
      * Set the termination at the specified position.
      * @param c the character where the termination takes place
      * @param pos the word position the termination represents
      */
   public void setTermination(char c, int pos)
   {
     setTermination(c, new Integer(pos));
   }

   /**
      * Set the termination at the specified position.
      * @param c the character where the termination takes place
      * @param pos the word position the termination represents
      */
   public void setTermination(char c, Integer pos)
   {
      if (termination == null)
         termination = new Cell();
      termination.setItem(c - start, pos);
   }


   // inherited
   public String toString()
   {
      int len = getLength();
      StringBuffer buffer = new StringBuffer();
      for (int i = 0; i < len; i++)
      {
         if (items[i] != null)
         {
            // Lists only chars present in items; entries held only in termination are not shown.
            buffer.append((char)(start + i));
         }
      }
      return buffer.toString();
   }
}
