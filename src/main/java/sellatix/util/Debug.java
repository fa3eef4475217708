package sellatix.util;

/**
 * An overload of KDebug with the same constructors plus convenience
 * constructors taking a single identifying String.
 *
 */
public class Debug extends KDebug
{
   /**
    * The constructor used to create a KDebug instance.
    * @param s the debug strings to identify this instance
    * @param quiet true if debug of this instance should be quiet
    */
   public Debug(String[] s, boolean quiet)
   {
      super(s, quiet);
   }

   /**
    * The constructor used to create a KDebug instance.
    * @param s the debug string to identify this instance.
    * @param quiet true if debug of this instance should be quiet
    */
   public Debug(String s, boolean quiet)
   {
      // All constructors funnel into the two super constructors with a String array.
      this(new String[] {s}, quiet);
   }

   /**
    * The constructor used to create a KDebug instance.
    * @param s the debug string to identify this instance
    */
   public Debug(String s)
   {
      // quiet defaults to false.
      this(s, false);
   }

   /**
    * The constructor used to create a KDebug instance.
    * @param parent the debug to be used if this instance turns on/off
    * @param s the debug string to identify this instance
    * @param quiet true if debug of this instance should be quiet
    */
   public Debug(KDebug parent, String s, boolean quiet)
   {
      this(parent, new String[] {s}, quiet);
   }

   /**
    * The constructor used to create a KDebug instance.
    * @param parent the debug to be used if this instance turns on/off
    * @param s the debug string to identify this instance
    */
   public Debug(KDebug parent, String s)
   {
      // quiet defaults to false for the parent overloads too.
      this(parent, new String[] {s}, false);
   }

   /**
    * The constructor used to create a KDebug instance.
    * @param parent the debug to be used if this instance turns on/off
    * @param s the debug strings to identify this instance
    */
   public Debug(KDebug parent, String[] s)
   {
      this(parent, s, false);
   }

   /**
    * The constructor used to create a KDebug instance.
    * Only pass an accessible parent to the constructor, if the logging 
    * for this debug instance should be on, when logging for the passed 
    * in parent is on and false otherwise
    * @param parent the debug to be used if this instance turns on/off,
    *        passed in parent should be visible
    * @param s the debug strings to identify this instance
    * @param quiet true if debug of this instance should be quiet
    */
   public Debug(KDebug parent, String[] s, boolean quiet)
   {
      super(parent, s, quiet);
   }
}
