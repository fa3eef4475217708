package sellatix.util;

import sellatix.cms.model.CircuitSize;

/**
 * AbstractLoNum - The abstract class for low order numbers
 *
 */
public abstract class AbstractLoNum implements ILoNum
{
   // The number of VT1.5's in a VT group.
   static final int VT1_5_IN_VT_GROUP = 4;

   // The number of VT2's in a VT group.
   static final int VT2_IN_VT_GROUP = 3;

   // The number of VT groups in Sts1.
   static final int VT_GROUPS_IN_STS1 = 7;

   // The number of VC3's in a VC4
   static final int VC3_IN_VC4 = 3;

   // The number of TUG2's in a VC3
   static final int TUG2_IN_VC3 = 7;

   // The number of VC11's in a TUG2
   static final int VC11_IN_TUG2 = 4;
    
   // The number of VC12's in a TUG2
   static final int VC12_IN_TUG2 = 3;

   // The number of TUG2's in a Vc4
   static final int TUG2_IN_VC4 = VC3_IN_VC4 * TUG2_IN_VC3;

   /**
    * Well known types for ILoNum objects.
    */
   static final int VT1_5 = 0;
   /**
    * Type codes must stay distinct. GetType, GetCorrespondingCircuitSize and GetTypeString each
    * map them, so a new code needs a case in all three.
    */
   static final int VC3   = 1;
   static final int VC11  = 2;
   static final int VC12  = 3;
   static final int VT2   = 4;

   /**
    * Not checked here. An unknown code only fails later, in GetCorrespondingCircuitSize, which
    * getLoPathWidth, getCircuitSize, equals and hashCode all reach.
    */
   protected int type;

   /**
    * AbstractLoNum - The constructor for this class.
    *
    * @param type - The overloaded type for this ILoNum object.
    *               This is one of the types listed above.
    */
   protected AbstractLoNum(int type)
   {
      this.type = type;
   }

   // javadoc inherited
   public int getType()
   {
      return(type);
   }
   
   // javadoc inherited
   public abstract int getLoVal();

   // javadoc inherited
   public abstract int getGroupNum();

   // javadoc inherited
   public abstract int getNumInGroup();

   // javadoc inherited
   public abstract int groupSize();

   // javadoc inherited
   public abstract int numOfGroups();

   public int _numOfGroups()
   {
      // Always 7, whatever the type, unlike the abstract numOfGroups.
      return 7;
   }

   public int numOfGroupsInVc3()
   {
      // Integer division. For example, 21 groups over 3 VC3s gives 7. With getNumVc3 returning 1
      // this equals numOfGroups(); an override returning 0 throws ArithmeticException.
      return numOfGroups() / getNumVc3();
   }

   public static int LastTug2Group()
   {
      return 7;
   }

   /**
    * groupingEnum is ignored, so every overload returns 7.
    */
   public static int LastTug2Group(int groupingEnum)
   {
      return LastTug2Group();
   }

   public int lastTug2Group()
   {
      // Any argument would do, since it is ignored.
      return LastTug2Group(-1);
   }

   public static int group2Vc3(int groupNum)
   {
      // groupNum is 1-based. Groups 1-7 give 1, 8-14 give 2 and 15-21 give 3; for example, 15
      // gives 1 + 14/7 = 3.
      return (1 + (groupNum - 1)/TUG2_IN_VC3);
   }

   public static int group2Tug2InVc3(int groupNum)
   {
      // The position inside the VC3, 1..7 for groupNum >= 1. For example, 15 gives 1 + 14%7 = 1
      // and 21 gives 7.
      return (1 + (groupNum - 1)%TUG2_IN_VC3);
   }


   /**
    * Obtains the Vt Group Num (for Vt1_5's  and Vt2's) or the Tug2 Num
    * (for Vc12's and Vc11's in the Idl). The Idl groups span
    * multiple nodes when taking on adjacent addresses unlike Vc3's
    * which have to be bonded together. Therefore the group grows with
    * each successively numbered TUG2.  Note this is unlike the
    * definition for group in the ILoNum interface, which uses the
    * Vt group value if starting from vt1.5's and vt2's (in keeping
    * with the SM address grouping semantics).
    *
    * @return int value representing the Vt group or the Tug2 number.
    */
   public int _getTug2OrVtGroupNum()
   {
      return getGroupNum();
   }
   
   /**
    * The same as _getTug2OrVtGroupNum except returns a short.
    *
    * @return short value representing the group.
    */
   public short getTug2OrVtGroupNum()
   {
      // The narrowing cast keeps the low 16 bits, so values above 32767 wrap. The same holds for
      // the other short getters below.
      return (short) _getTug2OrVtGroupNum();
   }
   
   public int getGroupIncrementSize()
   {
      // Always 1 here.
      return 1;
   }

   /**
    * GetType - This will find the type of ILoNum object based on the
    *           input circuit size (CircuitSize) in the Model.
    *
    * @param circuitSize - the circuit size enum.
    *
    * @return int - Low order type of this number.
    *               This is one of the types listed above,
    *               or -1 if the circuit size is unknown.
    */
   public static int GetType(int circuitSize)
   {
      int loType = -1;
      // Inverse of GetCorrespondingCircuitSize; both tables must be kept in step. An unknown size
      // yields -1 rather than throwing.
      switch (circuitSize)
      {
         case 9: loType = VC11;
                 break;
         
         case 10: loType = VC12;
                 break;

         case 11: loType = VC3;
                 break;

         case 30: loType = VT2;
                 break;
         
         case 0: loType = VT1_5;
                 break;

         default:
                 break;
      }
      return loType;
   }

   /**
    * The circuit size constant of this objects VC num type.
    *
    * @return int the size of this objects circuit
    */
   public int getCorrespondingCircuitSize()
   {
      return GetCorrespondingCircuitSize(type);
   }

   /**
    * GetCorrespondingCircuitSize - The circuit size constant of
    *                               circuit type 'type'.
    *
    * @param type type of low order number
    *
    * @return int the size of this objects circuit
    */
   public static int GetCorrespondingCircuitSize(int type)
   {
      int circuitSize;
      // Unlike GetType, an unknown type throws instead of returning a sentinel.
      switch (type)
      {
         case AbstractLoNum.VT1_5:
            circuitSize = 0;
            break;
         case AbstractLoNum.VT2:
            circuitSize = 30;
            break;
         case AbstractLoNum.VC12:
            circuitSize = 10;
            break;
         case AbstractLoNum.VC11:
            circuitSize = 9;
            break;
         case AbstractLoNum.VC3:
            circuitSize = 11;
            break;
         default:
            throw new IllegalStateException("The circuit type " +
                  type + " is unknown.");
      }
      return (circuitSize);
   }
   
   /**
    * GetTypeString - This will get the type string based on type.
    *
    * @param type - The overloaded type for this ILoNum object.
    *
    * @return String type string.
    */
   public static String GetTypeString(int type)
   {
      // Unknown types give "???" rather than throwing.
      String typeString = "???";
      switch (type)
      {
         case VT1_5:
            typeString = "VT1_5";
            break;
         case VC3:
            typeString = "VC3";
            break;
         case VC11:
            typeString = "VC11";
            break;
         case VC12:
            typeString = "VC12";
            break;
         case VT2:
            typeString = "VT2";
            break;
         default:
            break;
      }
      return typeString;
   }

   /**
    * Getter for group num that uses free grouping and does not use type (for
    * compatibility with the indexable group numbers).
    *
    * @return the group number
    */
   public short getIdlGroupNum()
   {
      return (short) getGroupNum();
   }

   /**
    * Returns the num in group which does not use type.
    * @return numInGroup
    */
   public short getIdlNumInGroup()
   {
      return (short) getNumInGroup();
   }

   /**
    * getIdlFlatNum - Used by Idl to get the low order value field and
    *                 place it in the table.
    *
    * @return short this groups low order number value
    */
   public short getIdlFlatNum()
   {
      return (short) getLoVal();
   }

   /**
    * Determines if the given group number is a valid group for the type.
    *
    * @param type the framing type of the group number
    * @param groupNum the framing type specific group number being tested
    *
    * @return true if (type,groupNum) is a valid group
    */
   public static boolean IsValidGroup(int type, int groupNum)
   {
      // Every non-VC3 group passes. A VC3 group must be the first TUG2 of a block of 7 (1, 8, 15,
      // ...); zero and negative values fail.
      return (type != AbstractLoNum.VC3) || (groupNum % 7 == 1);
   }

   /**
    * GetGroupNum - Gets the group number from a position in a strut signal.
    * 
    * @param loVal position num within the strut
    * @param numGroups the total number of groups in the struct
    *
    * @return the group number
    */
   public static int GetGroupNum(int loVal, int numGroups)
   {
      // Consecutive positions go to consecutive groups. With numGroups 7, loVal 9 gives group 2
      // and GetNumInGroup gives 2. A numGroups of 0 throws ArithmeticException.
      return ((loVal - 1)%numGroups) + 1;
   }

   /**
    * GetNumInGroup - Gets the num in a group. (within a strut)
    * 
    * @param loVal position num within the strut
    * @param numGroups the total number of groups in the struct
    *
    * @return the num in the group
    */
   public static int GetNumInGroup(int loVal, int numGroups)
   {
      return ((loVal - 1)/numGroups) + 1;
   }

   /**
    * GetLoVal - Gets the position num in a strut.
    * 
    * @param numInGroup the num in the group (within a strut)
    * @param groupNum the group number (within a strut)
    * @param groupSize the total number elements in the group
    *
    * @return the low order number
    */
   public static int GetLoVal(int numInGroup, int groupNum, int groupSize)
   {
      // Positions here run group by group: groupSize 3, group 2, numInGroup 1 gives 4. GetGroupNum
      // and GetNumInGroup spread positions across groups instead, so the two are not inverses.
      return (((groupNum - 1) * groupSize) + numInGroup);
   }
   
   // javadoc inherited
   public boolean isCompatible(IHoNum fullTrunkAddr)
   {
      // Only the framing type decides compatibility.
      return(this.getFramingType() == fullTrunkAddr.getFramingType());
   }
   
   // javadoc inherited
   public boolean equals(Object o)
   {
      // Compares four derived values through overridable getters, so instances of different ILoNum
      // classes can be equal. Keep in step with hashCode.
      if(!( o instanceof ILoNum ))
         return(false);

      ILoNum lo = (ILoNum) o;

      if( getFramingType() == lo.getFramingType())
      {
         if( getLoPathWidth() == lo.getLoPathWidth())
         {
            // The short-narrowed Idl values are compared, not getGroupNum.
            if( getIdlGroupNum() == lo.getIdlGroupNum())
            {
               if( getIdlNumInGroup() == lo.getIdlNumInGroup() )
               {
                  return(true);
               }
            }
         }
      }
      return(false);
   }

   /**
    * 0 means not yet computed, so a hash that happens to be 0 is recomputed on every call. Once
    * cached, it never changes, so the four inputs must be fixed by then.
    */
   private volatile int hashCode = 0;

   // inherited javadoc
   public int hashCode()
   {
      if(hashCode == 0)
      {
        int result = 17;
        // Uses the same four values as equals, so equal objects hash alike.
        result = 37 * result + getFramingType();
        result = 37 * result + getLoPathWidth();
        result = 37 * result + getIdlGroupNum();
        result = 37 * result + getIdlNumInGroup();
        hashCode = result;
      }
      return hashCode;
   }

   // javadoc inherited
   public int compareTo(Object o)
   {
      // A non-null number sorts after null.
      if (o == null) {return 1;}
                 
      if(!(o instanceof ILoNum))
      {
        throw new ClassCastException("The object type " + o.getClass().getName() +
                                     "is not supported for comparisons.");
      }
      
      // Ordering uses the framing type only: numbers differing in width or group compare as 0.
      ILoNum lo = (ILoNum) o;

      // compares the framing type
      return( this.getFramingType() - lo.getFramingType() );
   }
   
   /**
    * Compares two elements for type and returns a negative value if this is
    * less than the other, a positive value if its greater and 0 if they are
    * both the same type. Takes into account null values.
    *
    * @param m1 The first ILoNum
    * @param m2 The second ILoNum
    *
    * @return negative, 0 or positive (less than, equal, greater than)
    */
   public static int compareByType(ILoNum m1, ILoNum m2)
   {
      int result = 0;
      // Here a null sorts after a non-null; compareByGroup does the opposite.
      if ((m1 == null) && (m2 == null))
      {
         result = 0;
      }
      else if ((m1 != null) && (m2 == null))
      {
         result = -1;
      }
      else if ((m1 == null) && (m2 != null))
      {
         result = 1;
      }
      else
      {
         // Framing type first, then path width.
         result = m1.getFramingType() - m2.getFramingType();
         if (result == 0)
         {
            result = m1.getLoPathWidth() - m2.getLoPathWidth();
         }
      }
      return result;
   }

   /**
    * Compares two elements.  Takes into account groups and use in the
    * idl context. idl uses the whole group number and algorithmically
    * expands the number of rows available for addressing the objects.
    *
    * @param m1 The first ILoNum
    * @param m2 The second ILoNum
    *
    * @return negative, 0 or positive (less than, equal, greater than)
    */
   public static int compareByGroup(ILoNum m1, ILoNum m2)
   {
      int result = 0;
      // A null sorts first here. The last branch is reached only when both are non-null; two nulls
      // give 0.
      if ((m1 == null) && (m2 != null))
      {
         result = -1;
      }
      else if ((m1 != null) && (m2 == null))
      {
         result = 1;
      }
      else if ((m1 != null) || (m2 != null))
      {
         result = compareByType(m1, m2);
         if (result == 0)
         {
            int group1 = m1.getIdlGroupNum();
            int group2 = m2.getIdlGroupNum();
            
            // Order is VC3 block, then num in group, then group. Within one block: (g1,n1),
            // (g2,n1) ... (g7,n1), (g1,n2).
            result = vc3Num(group1) - vc3Num(group2);
            if (result == 0)
            {
               // Get num in group by Idl group
               int num1 = m1.getIdlNumInGroup(); 
               int num2 = m2.getIdlNumInGroup();
               
               result = num1 - num2;
               if (result == 0)
               {
                  result = group1 - group2;
               }
            }
         }
      }
      return result;
   }

   /**
    * Compares two elements.  Takes into account groups and use in the
    * idl context. Current idl mapping uses tug2 grouping and only finds Vc3 by
    * dividing the Tug2 Num by 7, so the group pattern is inverted
    * from the indexable semantic groups.
    *
    * @param m1 The first ILoNum
    * @param m2 The second ILoNum
    *
    * @return negative, 0 or positive (less than, equal, greater than)
    */
   public static int compareByGroupIndustryMapped(ILoNum m1, ILoNum m2)
   {
      int result = 0;
      if ((m1 == null) && (m2 != null))
      {
         result = -1;
      }
      else if ((m1 != null) && (m2 == null))
      {
         result = 1;
      }
      else if ((m1 != null) || (m2 != null))
      {
         result = compareByType(m1, m2);
         if (result == 0)
         {
           int group1 = m1.getIdlGroupNum();
           int group2 = m2.getIdlGroupNum();
           
           // Same as compareByGroup, but group is compared before num in group: (g1,n1), (g1,n2)
           // ... then (g2,n1).
           result = vc3Num(group1) - vc3Num(group2);
           if (result == 0)
           {
             result = group1 - group2;
             if (result == 0)
             {
               // Get num in group by Idl group
               int num1 = m1.getIdlNumInGroup(); 
               int num2 = m2.getIdlNumInGroup();
               result = num1 - num2;
             }
           }
         }
      }
      return result;
   }
   
   public static int vc3Num(int group)
   {
      // Note that 'group' is offset 1 (groups start at 1)
      return 1 + ((group - 1) / TUG2_IN_VC3);
   }

   /**
    * Compares two elements for type only, equality returns true.
    * Takes into account null values.
    *
    * @param m1 The first ILoNum
    * @param m2 The second ILoNum
    *
    * @return true if they are the same types
    */
   public static boolean areSameType(ILoNum m1, ILoNum m2)
   {
      // If either is null the result is true.
      boolean same = true;
      if ((m1 != null) && (m2 != null))
      {
         same = (compareByType(m1, m2) == 0);
      }
      return same;
   }

   /**
    * Returns true if equal in group and numInGroup attributes,
    * the group size and framing type need not match.
    *
    * @param other the low order number to compare with
    * @return true if both occupy the same timeslot
    */
   public boolean isSameTimeslot(ILoNum other)
   {
      // Throws ClassCastException for an ILoNum that does not extend this class. Compares the int
      // group values, not the Idl shorts.
      AbstractLoNum lo = (AbstractLoNum) other;
      return ( getGroupNum() == lo.getGroupNum() &&
               getNumInGroup() == lo.getNumInGroup());
   }

   // javadoc inherited
   public String groupString()
   {
      StringBuffer buffer = new StringBuffer();
      // Gives, for example, "9-2" (group-numInGroup).
      buffer.append((new Integer(getGroupNum())).toString());
      buffer.append("-");
      buffer.append((new Integer(getNumInGroup())).toString());
      return(buffer.toString());
   }

   // javadoc inherited
   public String toString()
   {
      // Prints only the low order value.
      return((new Integer(getLoVal())).toString());
   }

   // javadoc inherited
   public String dumpString()
   {
      StringBuffer buffer = new StringBuffer();
      
      buffer.append("LoVal-"      +  getLoVal()       + ":");
      buffer.append("Group-"      +  getGroupNum()    + ":");
      buffer.append("NumInGroup-" +  getNumInGroup()  + ":");
      buffer.append("Frame-"      +  getFramingType() + ":");
      buffer.append("GroupSize-"  +  groupSize()      + ":");
      buffer.append("NumOfGroups-" + numOfGroups()    + "\n\t");
      buffer.append(prettyString());
      
      return(buffer.toString());
   }
   
   public int getVc3()
   {
      // Always 1 here; numOfGroupsInVc3 and getVc3OrSts1 depend on it.
      return 1;
   }

   /**
    * The same as getVc3 except returns a short.
    *
    * @return short value representing the Vc3 or Sts1.
    */
   public short getVc3OrSts1()
   {
      return (short) getVc3();
   }
   
   public int getNumVc3()
   {
      return 1;
   }

   /**
    * Does a size to width conversion.
    *
    * @return the model circuit size for this width
    */
   public int getCircuitSize()
   {
      // Round trip from type to circuit size to width and back through CircuitSize.
      return CircuitSize.width2sizeOfLoCircuit(getLoPathWidth()).getEnum();
   }

   /**
    * Converts the size class value to the correct (lo circuit) width
    * @return the lo circuit width
    */
   public int getLoPathWidth()
   {
      // Width comes from the type code and throws IllegalStateException for an unknown code.
      return CircuitSize.getCircuitSize(getCorrespondingCircuitSize()).size2widthOfLoCircuit();
   }

   // The debug object.
   protected static KDebug db = new KDebug("AbstractLoNum");

}
