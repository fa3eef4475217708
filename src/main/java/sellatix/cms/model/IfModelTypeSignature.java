/*
 * Encodes a set of interface model types as a BitSet plus an optional dup class name, so that
 * signatures can be compared, hashed and used as sorted-map keys. The static block gathers the
 * interface model classes through IfModelReflectionUtil, orders them by full class name and gives
 * each one a bit index, held both ways in class2Index and index2Class. Every signature's bits
 * refer to these indexes. The createSignature factories set bits by looking up class names and
 * skip names that are not indexed, while dupSignature reuses another signature's bits. Both
 * instance fields are transient: writeObject stores class names as SignatureState objects, and
 * readObject rebuilds the bits from those names.
 */
package sellatix.cms.model;

import sellatix.util.KDebug;
import sellatix.util.LogLevel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Represents a set of interface model types as a bit set, where each bit
 * stands for one interface model class (indexed by class name), plus an
 * optional name of a "dup" class.
 */
public class IfModelTypeSignature
   implements Serializable, Comparable
   {

   /**
    * Fixed so that streams written by writeObject stay readable after recompiling this class.
    */
   private static final long serialVersionUID = -6930169820806664685L;

   /**
    * Maps each full class name to its Integer bit index. index2Class is the reverse mapping, and
    * iModelIndex is the bit of IModel, or -1 if IModel was not found.
    */
   private static SortedMap class2Index;
   private static int iModelIndex;
   private static Class[] index2Class;
   static
      {
      // get the complete set of all IModel type classes
      // in deterministic order (sorted by class name)

      SortedSet allIfModels = getAllIfModels();

      // Fills the same name-sorted set a second time; because the TreeSet compares by class name,
      // a class that is already present is not added again.
      IfModelReflectionUtil.getIfModels(allIfModels);


      int nClasses = allIfModels.size();

      class2Index = new TreeMap();
      index2Class = new Class[nClasses];

      // Indexes follow the sorted order. For example, classes named a.IEntityModel, a.IModel and
      // a.INodeModel get indexes 0, 1 and 2, and iModelIndex becomes 1.
      int index = 0;
      for (Iterator iter = allIfModels.iterator(); iter.hasNext(); index++)
         {
         Class ifModelClass = (Class)iter.next();
         String fullName = ifModelClass.getName();
         class2Index.put(fullName, new Integer(index));
         index2Class[index] = ifModelClass;
         }

      // this entry should always be found
      Integer fetchedIndex = (Integer)class2Index.get(IModel.class.getName());
      // -1 is kept when IModel is missing; readObject later passes this value to BitSet.set.
      iModelIndex = (fetchedIndex == null) ? -1 : fetchedIndex.intValue();
      }

   /**
    * Must stay below the static block, because static initializers run in textual order and
    * createSignature needs class2Index and index2Class to be filled.
    */
   public static final IfModelTypeSignature NODE_SIGNATURE =
      createSignature(new Class[]{IModel.class, INodeModel.class});

   //-------------------------------------------------
   // internal state of this object
   //-------------------------------------------------

   // one bit per interface model class, using the index
   // of the class in index2Class
   private transient BitSet signatureBits;

   // full class name of the dup class, or null
   private transient String dupClass;

   /**
    * Shared logger for every instance; main sets it to null, and finest then falls back to
    * System.out.
    */
   protected static KDebug db = new KDebug("IfModelTypeSignature");

   //-------------------------------------------------
   // constructors & creation methods
   //-------------------------------------------------

   /**
    * Creates an empty signature with the given dup class.
    */
   protected IfModelTypeSignature(Class dupClass)
      {
      // Sized to the number of indexed classes, so every valid index fits without the BitSet
      // growing.
      this(new BitSet(index2Class.length), dupClass);
      }

   /**
    * Creates a signature sharing the given BitSet; also used by
    * dupSignature.
    */
   protected IfModelTypeSignature(BitSet prebuiltSign, Class dupClass)
      {
      // The BitSet is kept by reference, not copied, so a signature made by dupSignature shares
      // its bits with the source.
      this.signatureBits = prebuiltSign;
      this.dupClass = (dupClass == null) ? null : dupClass.getName();
      }

   public static IfModelTypeSignature createSignature(
      Class[] modelTypes, Class dupClass)
      {
      // The empty signature is filled by _init, which returns the same instance so the call can be
      // chained.
      return (new IfModelTypeSignature(dupClass)).
         _init(modelTypes);
      }

   public static IfModelTypeSignature createSignature(Class[] modelTypes)
      {
      return createSignature(modelTypes, null);
      }

   public static IfModelTypeSignature dupSignature(
      IfModelTypeSignature sign, Class dupClass)
      {
      // A null source yields null. Otherwise the result has the same bits but its own dup class,
      // so equals and compareTo distinguish the two only by dup class.
      return (sign == null) ? null :
         new IfModelTypeSignature(sign.signatureBits, dupClass);
      }

   public static IfModelTypeSignature createSignature(
         Class modelType,
         Class dupClass)
      {
      // Builds the signature from the array that IfModelReflectionUtil.superModels returns for the
      // type, not from the type alone.
      return createSignature(IfModelReflectionUtil.superModels(modelType), dupClass);
      }

   public static IfModelTypeSignature createSignature(Class modelType)
      {
      return createSignature(modelType, null);
      }

   private IfModelTypeSignature _init(Class[] ifModelClasses)
      {
      BitSet bits = this.signatureBits;

      // A null array sets no bits, giving an empty signature.
      int nmbrClasses = (ifModelClasses == null) ?
         0 : ifModelClasses.length;

      for (int loop = 0; loop < nmbrClasses; loop++)
         {
         Class testClass = ifModelClasses[loop];
         // Null entries are skipped; readObject relies on this for classes that failed to load.
         if (testClass == null)
            continue;

         Integer value = (Integer)class2Index
            .get(testClass.getName());

         // Classes outside class2Index are ignored without error, and a class listed twice just
         // sets the same bit again.
         if (value != null)
            {
            bits.set(value.intValue());
            }
         }
      return this;
      }

  /**
   * Return the number of model types set in this signature.
   */
   public int getCardinality()
      {
      return this.signatureBits.cardinality();
      }

   public Class[] getIfModelTypes()
      {
      return this.getIfModelTypes(null);
      }

   public Class[] getIfModelTypes(Class[] optionalTypes)
      {
      int nmbrAdtl = (optionalTypes == null) ? 0 : optionalTypes.length;
      BitSet bitSet = this.signatureBits;
      // size() is the BitSet's capacity and can exceed index2Class.length, but only set bits are
      // read, and each was set from a valid index.
      int length = bitSet.size();
      // Holds one slot for each set bit plus every optional type. For example, bits {0, 2} and
      // optional [X] give [index2Class[0], index2Class[2], X]: set-bit classes in index order
      // first, then the optional types as passed, with no removal of duplicates.
      Class[] classes = new Class[bitSet.cardinality() + nmbrAdtl];
      int cntr = 0;
      for (int idx = 0; idx < length; idx++)
         {
         if (bitSet.get(idx))
            {
            classes[cntr++] = index2Class[idx];
            }
         }
      if (nmbrAdtl > 0)
         {
         System.arraycopy(
            optionalTypes, 0, classes, cntr, nmbrAdtl);
         }
      return classes;
      }

   public String getDupClassname()
      {
      return this.dupClass;
      }

   public Class getDupClass()
      {
      return this.getDupClass(null);
      }

   public Class getDupClass(Class ctxtClass)
      {
      // A null dup class name gives null without attempting to load anything.
      if (this.dupClass == null)
         {
         return null;
         }
      else
         {
         Class result = null;
         try
            {
            if (ctxtClass != null)
               {
               final boolean initialize = true;
               // Loads and initializes the class through the context class's loader, so a dup
               // class visible only to that loader can still be found.
               result = Class.forName(
                  this.dupClass, initialize, ctxtClass.getClassLoader());
               }
            else
               {
               // Without a context, Class.forName uses the loader that defined this class.
               result = Class.forName(this.dupClass);
               }
            }
         catch (ClassNotFoundException cnfe)
            {
            // A ClassNotFoundException is logged with its context and stack trace rather than
            // rethrown, so the caller receives null.
            db.logMessage("getDupClass() error: " + cnfe.getMessage(), LogLevel.OFF);
            db.logMessage("...context: " + (ctxtClass == null ? "null" : ctxtClass.getClassLoader().toString()), LogLevel.OFF);
            db.logMessage(printStackTrace2String(cnfe), LogLevel.OFF);
            }

         return result;
         }
      }

   public boolean hasIfModelType(Class modelType)
      {
      BitSet bitSet = this.signatureBits;
      // modelType.getName() is dereferenced here, so a null argument throws NullPointerException;
      // a class that is not indexed returns false.
      Integer value = (Integer)class2Index
         .get(modelType.getName());

      boolean result = false;
      if (value != null)
         {
         result = bitSet.get(value.intValue());
         }

      return result;
      }

   public static SortedSet getAllIfModels()
      {
      // Each call builds a fresh set ordered by full class name, so classes with the same name are
      // kept only once.
      SortedSet result = new TreeSet(new Comparator()
         {
         public boolean equals(Object arg) { return true; }
         public int compare(Object o1, Object o2)
            {
            Class c1 = (Class)o1;
            Class c2 = (Class)o2;
            return c1.getName().compareTo(c2.getName());
            }
         });

      IfModelReflectionUtil.getIfModels(result);
      return result;
      }

   //-------------------------------------------------
   // external and associated utility methods
   //-------------------------------------------------

   public String toString(String prefix, boolean includeIModel)
      {
      BitSet signatureBits = this.signatureBits;
      // Walks the whole BitSet capacity; index2Class is only read for set bits.
      int length = signatureBits.size();
      StringBuffer buffer = new StringBuffer((prefix == null) ? "" : prefix);
      int nmbrWritten = 0;
      for (int index = 0; index < length; index++)
         {
         if (signatureBits.get(index))
            {
            String strClassName = index2Class[index].getName();
            // When there is no dot, lastIndexOf gives -1 and substring(0) keeps the whole name.
            int ndx = strClassName.lastIndexOf('.');
            strClassName = strClassName.substring(ndx+1);
            // IModel is matched by simple name, so any class whose simple name is IModel is left
            // out unless includeIModel is true.
            if (!includeIModel && strClassName.equals("IModel"))
               continue;

            if (nmbrWritten != 0)
               {
               buffer.append(", ");
               }
            buffer.append(strClassName);
            nmbrWritten++;
            }
         }

      if (this.dupClass != null)
         {
         int ndx = this.dupClass.lastIndexOf('.');
         String dupSimpleName = this.dupClass.substring(ndx+1);
         // With the "if sign : " prefix, INodeModel and dup class x.Foo, for example, give "if
         // sign : INodeModel: (Foo)".
         buffer.append(": (").append(dupSimpleName).append(")");
         }

      return buffer.toString();
      }

   protected String toString(Class[] jvmClasses, Class dupClass)
      {
      StringBuffer buffer = new StringBuffer();
      int nmbrClasses = (jvmClasses == null) ? 0 : jvmClasses.length;

      int nmbrWritten = 0;
      for (int loop = 0; loop < nmbrClasses; loop++)
         {
         String fullName = jvmClasses[loop].getName();
         int ndx = fullName.lastIndexOf('.');
         fullName = fullName.substring(ndx+1);

         // Unlike the public form, this variant always leaves out IModel and works on an explicit
         // class array instead of the bits.
         if (fullName.equals("IModel"))
            continue;

         if (nmbrWritten != 0)
            {
            buffer.append(", ");
            }
         buffer.append(fullName);
         nmbrWritten++;
         }

      if (dupClass != null)
         {
         String fullName = dupClass.getName();
         int ndx = fullName.lastIndexOf('.');
         fullName = fullName.substring(ndx+1);

         buffer.append(": (").append(fullName).append(")");
         }
      return buffer.toString();
      }

   public String toString(boolean includeIModel)
      {
      return toString("if sign : ", includeIModel);
      }

   public String toString()
      {
      return this.toString(null, false);
      }

   public boolean equals(Object obj)
      {
      boolean result = (obj == this);
      if (!result && obj instanceof IfModelTypeSignature)
         {
         IfModelTypeSignature another = (IfModelTypeSignature)obj;
         // BitSet.equals compares only the set bits, so signatures whose BitSets have different
         // capacities but the same set bits are equal.
         result = this.signatureBits.equals(another.signatureBits);

         if (result)
            {
            // both have equal signatures, make sure dupClass
            // is also equal
            String value1 = this.dupClass;
            String value2 = another.dupClass;

            // Two null dup class names count as equal.
            result = (value1 == null) ? (value2 == null) :
               value1.equals(value2);
            }
         }
      return result;
      }

   public int hashCode()
      {
      // make sure both the signatureBits and dupClass member
      // are involved in the hashCode computation
      int result = this.signatureBits.hashCode();
      if (this.dupClass != null)
         {
         // A null dup class leaves the plain bits hash. Otherwise, with a bits hash of 10, for
         // example, the result is 70 plus the name's hash, which keeps this consistent with
         // equals.
         result = (result * 7) + this.dupClass.hashCode();
         }
      return result;
      }


  /**
   * Returns true if every model type set in the target signature is also
   * set in this signature. This signature may have additional types.
   */
   public boolean containsAll(IfModelTypeSignature target)
      {
      // target must not be null, because its bits are read directly.
      BitSet targetBits = target.signatureBits;
      // Copies the target bits into a fresh BitSet, so neither signature is changed. For example,
      // target {1,3} AND this {1,2,3} gives {1,3}, which equals the target, so the result is true.
      // With this {1,2}, the result is {1}, so it returns false. An empty target always gives
      // true.
      BitSet sourceBits = new BitSet();
      sourceBits.or(targetBits);
      sourceBits.and(this.signatureBits);

      // if the work BitSet is equal to the input targetBits, then this
      // signature contains all of the target's types.
      return sourceBits.equals(targetBits);
      }

   /**
    * Returns 0 for the same object or for signatures with equal bits and dup class.
    * Otherwise the bits are compared from the lowest index; at the first bit
    * that differs the result is 1 if it is set in 'this' and -1 if it is set in
    * the target. Objects which are not signatures give -1.
    * <p>
    * If the bits match, the dup class names are compared.
    */
   public int compareTo(Object obj)
      {
      int result = (obj == this) ? 0 : -1;

      if (result == 0 || !(obj instanceof IfModelTypeSignature))
         {
         return result;
         }

      //  verify signature states match; set result determined
      //  on disparity of any bit value.

      BitSet bits1 = this.signatureBits;
      IfModelTypeSignature sign2 = (IfModelTypeSignature)obj;
      BitSet bits2 = sign2.signatureBits;

      int length1 = bits1.size();
      int length2 = bits2.size();
      // Bits beyond either BitSet's capacity count as unset. For example, this {0,2} against {0,1}
      // differs first at index 1, where only the other bit is set, so the result is -1.
      int length = Math.max(length1, length2);
      result = 0;
      for (int ndx = 0; ndx < length; ndx++)
         {
         boolean value1 = (ndx >= length1) ? false : bits1.get(ndx);
         boolean value2 = (ndx >= length2) ? false : bits2.get(ndx);
         if (!value1 && value2)
            {
            result = -1;
            break;
            }
         else if (value1 && !value2)
            {
            result = 1;
            break;
            }
         }

      // Because only set bits decide this order and the dup names are compared next, the result is
      // 0 exactly when equals is true. This is why a TreeMap keyed by signatures, as in main,
      // finds equal signatures.
      if (result != 0)
         {
         return result;
         }

      // the signatures match, now see if the dupClass match
      String value1 = this.dupClass;
      String value2 = sign2.dupClass;

      if (value1 == null)
         {
         // A signature without a dup class sorts before one that has a dup class.
         return (value2 == null) ? 0 : -1;
         }
      else
         {
         value1 = (value1 == null) ? "" : value1;
         // A null dup class on the other side becomes "", so a non-null name compares greater than
         // it.
         value2 = (value2 == null) ? "" : value2;
         result = value1.compareTo(value2);
         }

      return result;
      }

   //-------------------------------------------------
   // internal members for serializing object.
   //-------------------------------------------------

   private static void finest(String s)
      {
      // Used while db is null, as in main, so trace output still appears.
      if (db == null)
         {
         System.out.println(s);
         }
      else
         {
         db.finest(s);
         }
      }

   private static void logSignatureStates(String message, SignatureState[] states)
      {
      // A null array is logged as zero states.
      int nmbrStates = (states == null) ? 0 : states.length;
      if (message != null)
         {
         finest(message + " # states: " + nmbrStates);
         }
      else
         {
         finest("# states: " + nmbrStates);
         }

      for (int loop = 0; loop < nmbrStates; loop++)
         {
         SignatureState state = states[loop];
         finest("  " + loop + "; " + state);
         }
      }

   //-------------------------------------------------
   // internal methods to manage object serialization;
   // these methods are called by the Serialization mechanism
   //-------------------------------------------------

   private void writeObject(java.io.ObjectOutputStream s)
      throws IOException
      {
      // Writes no field data of its own, since both instance fields are transient. readObject must
      // read the same objects in the same order: first the states array, then the dup state.
      s.defaultWriteObject();

      // here, create sign states to represent each bit which is set
      // in the signature
      SignatureState[] states = SignatureState.createStates(this);

      // Trace output is written when db is null or when finest logging is enabled.
      if (db == null || db.isFinestEnabled())
         {
         finest("writeObject for signature: " + this);
         logSignatureStates(null, states);
         }
      // Each class is written by name rather than bit index, because an index depends on the
      // class's sorted position among the classes found when this class loads.
      s.writeObject(states);

      // store the dup class accordingly.  If null, just store null
      SignatureState dupState = dupClass == null ? null :
         new SignatureState(dupClass, false);
      // A null is written when there is no dup class, so the stream always holds two objects after
      // the default data.
      s.writeObject(dupState);
      }

   private void readObject(java.io.ObjectInputStream s)
      throws IOException, ClassNotFoundException
      {
      s.defaultReadObject();
      try
         {
         SignatureState[] states = (SignatureState[])s.readObject();
         if (db == null || db.isFinestEnabled())
            {
            logSignatureStates("readObject got states: ", states);
            }

         // The bits are rebuilt from scratch using the indexes of the reading side.
         this.signatureBits = new BitSet(index2Class.length);

         // gather the non-null defined classes returned in
         // this state, to pass to the init method.
         Class[] definedClasses = new Class[states.length];
         for (int loop = 0; loop < states.length; loop++)
            {
            SignatureState state = states[loop];
            if (state == null)
               continue;

            String fullName = state.getFullName();
            try
               {
               // A ClassNotFoundException here leaves the loop and is logged and rethrown by the
               // outer handler, while a LinkageError only leaves its slot null.
               definedClasses[loop] = Class.forName(fullName);
               }
            catch (LinkageError le)
               {
               KDebug.printStackTrace(le);
               }
            }

         // Names that are not indexed on this side are dropped by _init.
         this._init(definedClasses);

         // IModel is always part of the signature
         signatureBits.set(iModelIndex);

         //
         //  read dup signature state and assign accordingly
         //
         SignatureState dupState = (SignatureState)s.readObject();
         // The dup class is restored as a name only; getDupClass loads it when it is asked for.
         dupClass = dupState == null ? null : dupState.getFullName();

         if (db == null || db.isFinestEnabled())
            {
            finest("readObject decoded signature: " + this);
            }
         }
      catch (IOException ex)
         {
         db.logMessage(ex.getMessage(), LogLevel.OFF);
         db.logMessage(printStackTrace2String(ex), LogLevel.OFF);
         // Each handler logs the message and stack trace, then rethrows the same exception, so
         // callers still see the failure.
         throw ex;
         }
      catch (ClassNotFoundException ex)
         {
         db.logMessage(ex.getMessage(), LogLevel.OFF);
         db.logMessage(printStackTrace2String(ex), LogLevel.OFF);
         throw ex;
         }
      catch (RuntimeException ex)
         {
         db.logMessage(ex.getMessage(), LogLevel.OFF);
         // This also covers the IndexOutOfBoundsException that BitSet.set throws when iModelIndex
         // is -1.
         db.logMessage(printStackTrace2String(ex), LogLevel.OFF);
         throw ex;
         }
      }

   protected static String printStackTrace2String(Throwable ex)
      {
      // A null Throwable gives an empty string.
      if (ex == null)
         {
         return "";
         }
      else
         {
         PrintWriter printWriter = null;
         StringWriter sw = null;
         try
            {
            sw = new StringWriter();
            printWriter = new PrintWriter(sw);
            ex.printStackTrace(printWriter);
            }
         finally
            {
            // Closing the PrintWriter in the finally block flushes the trace into the StringWriter
            // before it is read.
            if (printWriter != null)
               printWriter.close();
            }

         return sw == null ? "" : sw.toString();
         }
      }

   //-------------------------------------------------
   // test driver
   //-------------------------------------------------

   public static void main(String[] args) throws Exception
      {
      // Forces finest() to print to System.out during the test run.
      IfModelTypeSignature.db = null;

      //
      // for each class, determine the superModels, join their simple
      // names (sorted, without IModel) and build a map using that
      // string as the key and the simple class name as the value.
      //

      Iterator iter = class2Index.keySet().iterator();
      System.out.println("class2Index size: " + class2Index.size());

      SortedMap map = new TreeMap();
      int cntr = 0;
      while (iter.hasNext())
         {
         String key = (String)iter.next();
         Class clazz = Class.forName(key);

         Class[] classes = IfModelReflectionUtil.superModels(clazz);
         // Sorts each class's super models by simple name, so the joined key does not depend on
         // the order superModels returns.
         Arrays.sort(classes, new Comparator()
            {
            public boolean equals(Object o) { return true; }

            public int compare(Object arg1, Object arg2)
               {
               boolean bothNulls = (arg1 == null) && (arg2 == null);
               int result = bothNulls ? 0 : -1;
               if (!bothNulls)
                  {
                  Class c1 = (Class)arg1;
                  Class c2 = (Class)arg2;

                  // compare by simple name
                  String name1 = c1 == null ? "" : c1.getName();
                  String name2 = c2 == null ? "" : c2.getName();

                  String simple1 = name1.substring(name1.lastIndexOf('.')+1);
                  String simple2 = name2.substring(name2.lastIndexOf('.')+1);

                  result = simple1.compareTo(simple2);
                  }
               return result;
               }
            });

         StringBuffer buffer = new StringBuffer();
         int nmbrWritten = 0;
         for (int idx = 0; idx < classes.length; idx++)
            {
            String strClassName = classes[idx].getName();
            strClassName = strClassName.substring(strClassName.lastIndexOf('.')+1);
            if (strClassName.equals("IModel"))
               continue;

            if (nmbrWritten > 0)
               {
               buffer.append(", ");
               }
            buffer.append(strClassName);
            nmbrWritten++;
            }

         String cardKey = buffer.toString();
         String value = key.substring(key.lastIndexOf('.')+1);
         // The key is the comma-joined simple names without IModel; a later class with the same
         // key replaces the earlier value.
         map.put(cardKey, value);
         System.out.println("  " + (cntr++) + " -> " + value + ": " + cardKey);
         }

      System.out.println("*** reverse map");

      cntr = 0;
      iter = map.keySet().iterator();
      while (iter.hasNext())
         {
         String key = (String)iter.next();
         System.out.println("  " + (cntr++) + " -> " + "(" + key + "): " + map.get(key));
         }

      System.out.println("starting Serialization test");

      IfModelTypeSignature ifSign = IfModelTypeSignature.createSignature(
         new Class[]{IModel.class, INodeModel.class});

      Class[] ifs = ifSign.getIfModelTypes();
      System.out.println("signature cardinality was: " + ifs.length);
      for (int loop=0; loop < ifs.length; loop++)
         {
         System.out.println("  "+loop+": "+ifs[loop].getName());
         }

      ByteArrayOutputStream outStream = new ByteArrayOutputStream();

      // write the signature to the stream
      ObjectOutputStream objOut = new ObjectOutputStream(outStream);
      // Round-trips the signature through a byte array stream, which exercises writeObject and
      // readObject.
      objOut.writeObject(ifSign);
      objOut.reset();

      // read back the signature from the ObjectInputStream
      ByteArrayInputStream inStream = new ByteArrayInputStream(outStream.toByteArray());
      ObjectInputStream objIn = new ObjectInputStream(inStream);

      IfModelTypeSignature decoded = (IfModelTypeSignature)objIn.readObject();
      System.out.println("  decoded signature: " + decoded.toString(true));

      ifSign = IfModelTypeSignature.createSignature(
         new Class[]{IModel.class,
                     IEntityModel.class,
                     IPortModel.class,
                     ITdmPortModel.class});

      ifs = ifSign.getIfModelTypes();
      System.out.println("signature cardinality was: " + ifs.length);
      for (int loop=0; loop < ifs.length; loop++)
         {
         System.out.println("  "+loop+": "+ifs[loop].getName());
         }

      outStream = new ByteArrayOutputStream();

      // write the signature to the stream
      objOut = new ObjectOutputStream(outStream);
      objOut.writeObject(ifSign);
      objOut.reset();

      // read back the signature from the ObjectInputStream
      inStream = new ByteArrayInputStream(outStream.toByteArray());
      objIn = new ObjectInputStream(inStream);

      decoded = (IfModelTypeSignature)objIn.readObject();
      System.out.println("  decoded signature: " + decoded.toString(true));
      System.out.println("finished Serialization test");

      //
      //  Now let's make sure we get back the correct value when
      //  building a sorted map using this as the key.
      //

      SortedMap sortedMap = new TreeMap();
      Class[] clsDefs = new Class[]{
         ICircuitFactoryModel.class, IEntityModel.class,
         INodeModel.class, IInterfaceModels.class};

      for (int loop = 0; loop < clsDefs.length; loop++)
         {
         Class cls = clsDefs[loop];

         IfModelTypeSignature sig = IfModelTypeSignature.createSignature(cls);
         System.out.println("cls: " + cls + " signature: " + sig);

         sortedMap.put(sig, cls);
         }

      for (int loop = 0; loop < clsDefs.length; loop++)
         {
         IfModelTypeSignature sig = IfModelTypeSignature.createSignature(clsDefs[loop]);
         // A null result, printed as "null", means no equal signature key was found.
         Class cls = (Class)sortedMap.get(sig);

         String clsFullname = cls == null ? "null" : cls.getName();
         System.out.println("lookup for sign: " + sig + ": " + clsFullname);
         }
      }
   }
