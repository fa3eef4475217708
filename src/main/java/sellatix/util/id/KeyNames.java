/*
 * Holds a set of key names plus an optional name, answering size, membership and copy-out queries
 * for composite identities. The cloneKeyNames methods build new instances whose sets are unions of
 * this set and other IKeyNames, taking the name from the clonee, and equals compares only the name
 * sets, never the name.
 */
package sellatix.util.id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class KeyNames implements IKeyNames {

   /*** May be <tt>null</tt> */
   final String name;
   /**
    * A HashSet, so duplicate keys collapse and iteration order is unspecified; callers that need a
    * stable order sort the copy.
    */
   final HashSet names;

   // Construction & goods

   public KeyNames(String nameIfCompositeType) {
      name = nameIfCompositeType;
      names = new HashSet();
   }

   public KeyNames(String nameIfCompositeType, Collection keys) {
      name = nameIfCompositeType;
      names = new HashSet(keys);
   }

   public KeyNames(String nameIfCompositeType, String[] keys) {
      name = nameIfCompositeType;
      int len = (null==keys) ? 0 : keys.length;
      names = new HashSet(len);

      for(int jnt=0; jnt<len; jnt++)
         names.add(keys[jnt]);
   }

   /*** @return may be <tt>null</tt> */
   public String getName() {
      return name;
   }

   // basic

   protected static
   KeyNames _cloneKeyNames(Set basis,
                           IKeyNames clonee) {
      String cloneePrimBase = null;

      if(null!=clonee)
         cloneePrimBase = (clonee instanceof KeyNames)
            ? ((KeyNames)clonee).getName()
            : null;

      // Starts from a copy of basis, then pours the clonee's names into that same set, so the
      // result is the union; basis {A} with clonee {B} gives {A,B}.
      KeyNames clone = new KeyNames(cloneePrimBase, basis);

      if(null!=clonee)
         clonee.getNames(clone.names);

      return clone;
   }

   /** Baseline is this instance's name set
       @param clonee may be <tt>null</tt> */
   public KeyNames cloneKeyNames(IKeyNames clonee) {
      return _cloneKeyNames(names, clonee);
   }

   /** @param clonees if <tt>null</tt> 
       @return <tt>null</tt> */
   public
   KeyNames cloneKeyNames(IKeyNames[] clonees) {
      // Chains the unions, each step starting from the previous result: this {A} with clonees
      // [{B},{C}] gives {A,B} then {A,B,C}, named after the {C} clonee. A null or empty array
      // returns null.
      int len = null==clonees ? 0 : clonees.length;
      KeyNames retval = null;
      HashSet baseline = names;

      for(int jnt=0; jnt<len; jnt++, baseline=retval.names) {
         retval = _cloneKeyNames(baseline, clonees[jnt]);
      }

      return retval;
   }

   public boolean equals(Object obj) {
      boolean retval = (this == obj);

      if(!retval  &&  null!=obj  &&  (obj instanceof IKeyNames)) {
         if(obj instanceof KeyNames) {
            KeyNames that = (KeyNames) obj;

            retval = this.names.equals(that.names);

         } else {
            IKeyNames that = (IKeyNames) obj;

            // Equal sizes plus every one of that's names being contained here establish equality;
            // unequal sizes leave the result false.
            if(size() == that.size()) {
               Collection thatnames = (that instanceof KeyNames)
                  ? this.names : that.getNames(null);
               Iterator iter = thatnames.iterator();

               for(retval=true;  iter.hasNext() && retval;)
                  retval &= this.contains((String) iter.next());
            }
         }
      }

      return retval;
   }

   ////////////////////////////////////////////////////////
   //
   //  IKeyNames ifc

   public int size() {
      return names.size();
   }

   public boolean contains(String name) {
      return names.contains(name);
   }

   public Collection getNames(Collection sink) {
      Collection retval = sink;

      if(null==retval)
         retval = new ArrayList(size());

      retval.addAll(names);

      return retval;
   }

}
