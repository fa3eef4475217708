package sellatix.util.id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/** <p>
   Base class for simple composite or group identities.
   A composite identity must consist of a set of string-
   identity pairs; that is each string has a corresponding
   <tt>IIdentity</tt>.  That is a composite identity in <b>
   simply</b> a set of these associations.
   </p>

   <p>
   The strings act as keys, much like column names
   or parameter keys.  The argument <tt>compositeType</tt> when
   applicable will always be given using the key
   <tt>AbstractSimpleCompositeIdentity.getCompositeTypeKey()</tt>.
   </p>

   <p>
   Simple composite identities are immutable; thus if you add an
   id (at the time of creation) which shares
   the same key as an earlier added id, then an
   <tt>IllegalArgumentException</tt> is thrown.
   </p>

   @see StringIdentity
   @see IntIdentity
   @see NetwideModelIdentity
*/
public abstract
class AbstractSimpleCompositeIdentity 
   implements  ICompositeIdentity
{
   ////////////////////////////////////////////////////////
   //
   //  Constants

   public static final IIdentity[] IIdentityArrayTemplate = new IIdentity[0];

   /**
    * toString joins entries as key RELATE value with SEP between them, for example
    * "COMP_TYPE=X,SLOT_ID=2".
    */
   public static final String SEP = ",";
   public static final String RELATE = "=";

   /**
    * Reserved key: its value goes into ctypeval instead of the map, so it never counts toward
    * size(), getId() or the key names.
    */
   static final String CTYPE = "COMP_TYPE";
   static final String COMP_TYPE = CTYPE; // same

   /**
    * hashCode folds as hash = hash * MULTIPLIER + h, starting at SEED. For one key with hash a and
    * value hash b the result is (17*37 + a)*37 + b.
    */
   static final int   SEED = 17;
   static final int MULTIPLIER = 37;

   ////////////////////////////////////////////////////////
   //
   //  Data members

   protected HashMap map = new HashMap();

   /**
    * Null until a CTYPE entry is added. addKeys allows it to be set only once.
    */
   protected String ctypeval;
   /**
    * Rebuilt from the map's keys at the end of every addKeys call, so it never holds CTYPE.
    */
   protected KeyNames simpleKeyNames;

   public boolean isSimpleIdentityOnly() {
      return true;
   }

   ////////////////////////////////////////////////////////
   //
   //  Construction

   protected AbstractSimpleCompositeIdentity() {
   }

   /**
    * allowComposite is false here, so any composite value makes construction throw
    * IllegalArgumentException.
    */
   protected AbstractSimpleCompositeIdentity(String[] keys,
                                             IIdentity[] values) {
      this();
      addKeys(keys, values, false);
   }

   ////////////////////////////////////////////////////////
   //
   //  Static...

   public static
   boolean isCtype(String key) {
      return CTYPE.equals(key);
   }

   /*** @return <tt>COMP_TYPE</tt> */
   public static String getCompositeTypeKey() {
      return CTYPE;
   }

   ////////////////////////////////////////////////////////
   //
   //  Miscellaneous

   protected void createSimpleKeyNames(String nameIfCompositeType) {
      simpleKeyNames =
         new KeyNames(nameIfCompositeType, map.keySet());
   }

   /**
    * A null keys array changes nothing and returns the current composite type. A values array that
    * is null or of a different length throws. Returns the composite type after the additions.
    */
   protected
   String addKeys(String[] keys, IIdentity[] values,
                  boolean allowComposite) {
      if(null==keys)
         return ctypeval;

      String       key;
      IIdentity iid;

      if(null==values || keys.length!=values.length)
         throw new IllegalArgumentException
            ("Keys and values must be the same length.");

      for(int jnt=0, len=values.length; jnt<len; jnt++) {
         key = keys[jnt];
         iid = values[jnt];

         // CTYPE is tested before the composite check, so its value is always stored as its string
         // form.
         if(isCtype(key)) {
            if(null!=ctypeval) {
               throw new IllegalArgumentException
                  ("An attempt was made to add the duplicate key "
                   +key+".");
            }

            ctypeval = iid.toString();
         } else if(iid instanceof ICompositeIdentity) {
            if(!allowComposite) {
               throw new IllegalArgumentException
                  ("The identity " + jnt+" was a composite ID type, "
                   +"which is not permitted.");
            }
         } else {
            // HashMap.put replaces an existing entry, so the earlier value is put back before
            // throwing. Entries added earlier in the same call stay in place.
            Object putret = map.put(key, iid);
            if(null!=putret) {
               map.put(key, putret);
               throw new IllegalArgumentException
                  ("An attempt was made to add the duplicate key "
                   +key+".");
            }
         }
      }

      createSimpleKeyNames(null);
      return ctypeval;
   } // addKeys()

   public int getType() {
      return COMPOSITE;
   }

   /*** @return null unless assigned */
   public String getCompositeType() {
      return ctypeval;
   }

   /**
    * Counts map entries only; the composite type is not included.
    */
   public int size() {
      return map.size();
   }

   /*** @return the key names of this identity */
   public IKeyNames getKeyNames() {
      return _getSimpleKeyNames();
   }

   protected KeyNames _getSimpleKeyNames() {
      return simpleKeyNames;
   }

   public IIdentity getId(String name) {
      return (IIdentity)map.get(name);
   }

   /**
    * A new array on every call, in HashMap iteration order rather than insertion order.
    */
   public IIdentity[] getIds() {
      return (IIdentity[])
         (new ArrayList(map.values())).toArray(IIdentityArrayTemplate);
   }

   ////////////////////////////////////////////////////////
   //
   //  Derived methods

   public String toString() {
      return toString(getClass(), false);
   }

   protected String toString( Class definingClass ) {
       return toString( definingClass, false );
   }

   /** @param ifClass class whose name is used when no composite type is set
       @param omitCType if true then don't print composite type, regardless */
   protected String toString( Class ifClass, boolean omitCType ) {
      // Without a composite type, the class name stands in unless ifClass is null. Entries come in
      // HashMap order, unlike the sorted prettyString.
      StringBuffer sbuf = new StringBuffer();
      Iterator iter = map.keySet().iterator();
      int count = 0;
      String key, val, cts;

      if( !omitCType ) {
         cts = getCompositeType();
         if( null == cts  &&  null != ifClass ) cts = ifClass.getName();
   
         if( null != cts ) {
            sbuf.append( COMP_TYPE );
            sbuf.append( RELATE );
            sbuf.append( new StringIdentity(cts) );
            // Starting at 1 makes the first map entry get a SEP after the composite type.
            count = 1;
         }
      }

      for(;  iter.hasNext();  ++count) {
         key = (String)iter.next();
         val = map.get(key).toString();
         if( count>0 ) sbuf.append( SEP );
         sbuf.append( key );
         sbuf.append( RELATE );
         sbuf.append( val );
      }

      return sbuf.toString();
   } // toString()

   /**
    * Keys are sorted so that insertion order cannot change the hash. The composite type is not
    * hashed.
    */
   public int hashCode() {
      Collection col = getKeyNames().getNames(null);
      ArrayList list = new ArrayList(col);
      Collections.sort(list); // make hash orthogonal to original list order
      String key;
      int hash = SEED;

      for(Iterator iter = list.iterator();  iter.hasNext();) {
         key = (String)iter.next();
         hash = updateHash(hash, key);
         hash = updateHash(hash, getId(key));
      }

      return hash;
   }

   private static
   int updateHash(int hash, Object obj) {
      return hash * MULTIPLIER + obj.hashCode();
   }

   /*** Performs thorough equality.
        @see #isEquivalent(ICompositeIdentity) */
   public boolean equals(Object obj) {
      // Needs the same concrete class and then isEquivalent. The composite type is not compared.
      boolean retval = this==obj;

      if(!retval && null!=obj && obj instanceof ICompositeIdentity) {
         ICompositeIdentity comp = (ICompositeIdentity) obj;
         retval = getClass().equals(comp.getClass()) && isEquivalent(comp);
      }

      return retval;
   }

   public boolean isEquivalent(ICompositeIdentity comp) {
      boolean retval = false;

      // Each of this identity's keys must exist in comp with an equal value or an equal string
      // form. So IntIdentity(2) matches StringIdentity("2").
      if(size() == comp.size()) {
         String key;
         IIdentity thiid, thatiid;
         IKeyNames knames0 = getKeyNames();
         Iterator iter = ((KeyNames)knames0).names.iterator();

         for(retval=true; iter.hasNext() && retval;) {
            key = (String) iter.next();
            if(null==key) // lamentably cf. KeyNames.equals()
               return false;

            thiid  = getId(key);
            thatiid = comp.getId(key);
            // A key missing from comp ends the loop with false.
            retval = null!=thatiid
               && (thiid.equals(thatiid) // <- that's cheaper
               ||  thiid.toString().equals(thatiid.toString()));
         }
      }

      return retval;
   }

   public String prettyString() {
      return prettyString( false );
   }

   /** @param suppressCType disallows COMP_TYPE */
   public String prettyString(boolean suppressCType) {
      // Keys are sorted and joined with ';', for example "COMP_TYPE=X;A=1;B=b". Composite values
      // print their own pairs without the key they are stored under.
      IKeyNames knames = getKeyNames();
      Collection col = knames.getNames(null);
      int count = col.size();
      ArrayList list = new ArrayList(col);
      Collections.sort(list);
      String key;
      IIdentity val;

      Iterator iter = list.iterator();
      StringBuffer sbuf = new StringBuffer();
      count = 0;

      if(!suppressCType && null!=ctypeval) {
         sbuf.append(COMP_TYPE);
         sbuf.append(RELATE);
         sbuf.append(ctypeval);
         ++count;
      }

      while(iter.hasNext()) {
         key = (String) iter.next();
         if(count>0) sbuf.append(';');

         val = getId(key);
         // Nested simple composites omit their composite type.
         if(val instanceof AbstractSimpleCompositeIdentity)
           sbuf.append(((AbstractSimpleCompositeIdentity)val).prettyString(true));
         else if(val instanceof ICompositeIdentity)
            sbuf.append(((ICompositeIdentity)val).prettyString());
         else {
            sbuf.append(key);
            sbuf.append(RELATE);
            sbuf.append( val.toString() );
         }

         ++count;
      }

      return sbuf.toString();
   } // prettyString()

}
