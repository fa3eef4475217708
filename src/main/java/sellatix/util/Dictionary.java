package sellatix.util;

/**
 * A tree implementation of a dictionary whereby very fast
 * lookup can occur by using the characters in a word. Much of the
 * lookup can be precomputed by building a hierarchy of all words and
 * simply blindly following the pattern of words through the hierarchy
 * and finally resulting in a match, or simply failed match if the path
 * toward termination cannot be found.
 *
 */
public class Dictionary
{
   /**
    * Special return value when the position cannot be determined for whatever
    * reason.
    */
   public static final int UNKNOWN_POSITION = -1;

   // The root cell of the word hierarchy.
   private Cell root = new Cell();

   /**
    * Constructs a dictionary by adding the given array of words.
    * @param words the input words to be added
    */
   public Dictionary(String[] words)
   {
      // null gives an empty dictionary. Each word's position is its array index.
      int length = (words == null) ? 0 : (words.length);
      for (int i = 0; i < length; i++)
         add(words[i], i);
   }


   /**
    * Adds a word to the hierarchy traversing along the way until
    * the words end leaf is reached.
    * @param string the word to be added
    * @param position the position in the word list that string
    *                 assumes after addition
    * @return true if the word was added, false otherwise
    */
   protected boolean add(String string, int position)
   {
      boolean added = false;
      // A null or empty word adds nothing and returns false.
      int len = (string == null) ? 0 : string.length();
      Cell cell = root;
      for (int i = 0, last = len - 1; i < len; i++)
      {
         // Make a cell for this character.
         char c = string.charAt(i);
         // Chars outside '!'..'z' throw ArrayIndexOutOfBoundsException.
         int index = c - Cell.start;
         Cell newCell = null;
         Object item = cell.getItem(index);

         // Item holds integer, merge current
         if (item instanceof Integer)
         {
            // A shorter word already ends here, as "subwordA" before "subwordA1". Its position
            // moves into the termination cell and the slot becomes a Cell for the longer word. If
            // this is the last char, the word is a repeat and keeps the earlier position.
            if (i < last)
            {
               // move character to a new cell as termination
               newCell = new Cell();
               cell.setCell(c, newCell);

               // still terminated set the old index in the new cell
               // as the terminated return
               cell.setTermination(c, (Integer)item);
            }
         }
         else if (item == null)
         {
            if (i < last)
            {
               // Create a new cell at the index for the pending words.
               newCell = new Cell();
               cell.setCell(c, newCell);
            }
            else // added the last of this words, turn it into a terminator
            {
               cell.setItem(index, new Integer(position));
               added = true;
            }
         }
         else // item must be cell, so char is within an existing struct
         {
            // A longer word came first, as "subwordB1" before "subwordB", so this word ends in the
            // termination cell. A repeat overwrites it with the later position.
            if (i == last)  // was there a dup?
            {
               // turn this word into a term
               cell.setTermination(c, position);
               added = true;
            }
            else
               newCell = (Cell)item;
         }

         // Next time use this cell.
         cell = newCell;
      }
      return added;
   }


   /**
    * Gets the word position in the word list, if known.
    * @param string the input the find the position of
    * @return UNKNOWN_POSITION if the word is not found,
    *         otherwise a value.
    */
   public int getWordPosition(String string)
   {
      int position = UNKNOWN_POSITION;
      // A null or empty word yields UNKNOWN_POSITION.
      int len = (string == null) ? 0 : (string.length());
      Cell cell = root;
      for (int i = 0, last = len - 1; i < len; i++)
      {
         // Trace the path.
         char c = string.charAt(i);
         Object object = cell.getItem(c - Cell.start);
         // At the last char, the slot may hold a Cell for longer words, so the termination is
         // checked first.
         int term = cell.getTermination(c);

         if (i == last)
         {
            // A termination entry takes precedence over an Integer in the slot.
            position = (term!=-1) ? term  :
                 ((object instanceof Integer) ? ((Integer)object).intValue() : position);
            break;
         }

         // The path ends before the word does, so the word is not found.
         if (object == null || object instanceof Integer)
            break;

         // Walk down
         cell = (Cell)object;

      }
      return position;
   }

   /**
    * runtime test
    * @param args testing arguments
    */
   public static void main(String[] args)
   {
      // Put our words in a list.
      String[] words = new String[]
      {
         "abcd",
         "efghi",
         "jKLMn",
         "IEntityModel",
         "sellatix.cms.model.IModel",
         "sellatix.cms.model.Model_X",
         "subwordA",
         "subwordA1",
         "subwordB1",
         "subwordB"
      };
      // Positions are the array indices 0..9; "IModel" and "foo" are expected to give -1.
      Dictionary dictionary = new Dictionary(words);

      // See if the provided words can be found.
      String[] lookups = new String[]
      {
         "IModel",
         "foo",
         "sellatix.cms.model.IModel",
         "sellatix.cms.model.Model_X",
         "subwordA",
         "subwordA1",
         "subwordB1",
         "subwordB",
         "subwordA",
         "subwordA1",
         "subwordB1",
         "subwordB"
      };

      int length = lookups.length;
      for (int i = 0; i < length; i++)
      {
         String word = lookups[i];
         int pos = dictionary.getWordPosition(word);
         System.out.println("word(" + i + "): '" + word + "' position: " + pos);
      }
   }
}
