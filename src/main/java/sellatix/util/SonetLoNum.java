/*
 * Lower-order SONET VT number stored in three forms that the constructors keep in step: a flat VT
 * number, a group from 1 to 7, and a position within that group. Built from the flat number, it
 * derives the group and the position; built from group and position, it derives the flat number.
 * Then `validate` checks the pair against the group size for the type. Static helpers list every
 * VT number up to a constraint and give the first number for a type.
 */
package sellatix.util;

import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.ICircuitSize;

import java.util.ArrayList;
import java.util.List;

public class SonetLoNum extends AbstractLoNum
{
    /**
     * Package-visible fields, set only through the three-argument `init`.
     */
    int vtNum;
    int vtGroupNum;
    int vtNumInGroup;

    public SonetLoNum(int vtNum)
    {
        this(vtNum, CircuitSize.SIZE_VT_1_5);
    }
    /**
     * The type comes from the circuit size's enum through `GetType` in the parent constructor,
     * before `init` runs, so `validate` sees the final type.
     */
    public SonetLoNum(int vtNum, ICircuitSize size)
    {
        super(GetType(size.getEnum()));
        init (vtNum);
    }

    public static int GetGroupNum(int vtn)
    {
        return GetGroupNum(vtn, NumOfGroups());
    }
    public static int GetNumInGroup(int vtn)
    {
        return GetNumInGroup(vtn, NumOfGroups());
    }

    public SonetLoNum(int vtGroupNum, int vtNumInGroup)
    {
        this(vtGroupNum, vtNumInGroup, CircuitSize.SIZE_VT_1_5);
    }
    public SonetLoNum(int vtGroupNum, int vtNumInGroup, ICircuitSize size)
    {
        super(GetType(size.getEnum()));
        init (vtGroupNum, vtNumInGroup);
    }
    /**
     * The flat VT number is computed with `GetLoVal` from the pair and seven groups.
     */
    private void init(int vtGroupNum, int vtNumInGroup)
    {
        init(GetLoVal(vtGroupNum,vtNumInGroup,numOfGroups()),
             vtGroupNum, vtNumInGroup);
    }
    /**
     * The group and the position are derived from the flat number with the static helpers, using
     * seven groups.
     */
    private void init(int vtNum)
    {
        init(vtNum, GetGroupNum(vtNum), GetNumInGroup(vtNum));
    }
    private void init(int vtNum, int vtGroupNum, int vtNumInGroup)
    {
        this.vtNum = vtNum;
        this.vtGroupNum = vtGroupNum;
        this.vtNumInGroup = vtNumInGroup;
        validate();
    }

    public static boolean isValid(int groupNum, int numInGroup)
    {
        return isValid(groupNum, numInGroup, 0);
    }
    /**
     * Groups are valid from 1 to 7; positions are valid from 1 to 4 for type 0 and from 1 to 3 for
     * any other type, so (7,4) passes only for type 0.
     */
    public static boolean isValid(int groupNum, int numInGroup, int type)
    {
        boolean valid = true;
        if ((groupNum <= 0) || (groupNum > 7) ||
            (numInGroup <= 0) || (type == 0 ?
            (numInGroup > 4) : (numInGroup > 3)))
            valid = false;

        return valid;
    }

    /**
     * Throws after the fields are set, so the message shows the rejected values.
     */
    private void validate()
    {
        if (!isValid(vtGroupNum, vtNumInGroup, type))
            throw new IllegalStateException(
                "This VT number is invalid: " +
                prettyString() + ".");
    }

    public int groupSize()
    {
        return GroupSize(type);
    }
    public static int GroupSize()
    {
        return GroupSize(0);
    }
    /**
     * Type 0 gives 4 per group and any other type 3, the same limits as `isValid` applies.
     */
    public static int GroupSize(int type)
    {
        return (type == 0 ? 4 : 3);
    }
    public static int NumOfGroups()
    {
        return 7;
    }
    public int numOfGroups()
    {
        return NumOfGroups();
    }

    public int getFramingType()
    {
        return 0;
    }

    /**
     * When the parent ties, this orders by type, then group, then position, so (1,4) sorts before
     * (2,1).
     */
    public int compareTo(Object obj)
    {
        int retval = super.compareTo(obj);
        if (retval == 0)
        {
            SonetLoNum vt = (SonetLoNum)obj;
            if (this.type != vt.type)
                retval = this.type - vt.type;
            else if (getGroupNum() != vt.getGroupNum())
                retval = this.getGroupNum() - vt.getGroupNum();
            else
                retval = this.getNumInGroup() - vt.getNumInGroup();
        }
        return retval;
    }
    public String prettyString()
    {
        StringBuffer tbuf = new StringBuffer();
        tbuf.append("Sonet VT Number (" + vtNum);
        tbuf.append(GetTypeString(getType()) + "): ");
        tbuf.append("vtGroupNum=" + vtGroupNum);
        tbuf.append(",vtNumInGroup=" + vtNumInGroup);
        return tbuf.toString();
    }

    public int getLoVal()
    {
        return vtNum;
    }
    public int getGroupNum()
    {
        return _GetGroupNum(vtGroupNum);
    }
    public static int _GetGroupNum(int vtGroupNum)
    {
        return vtGroupNum;
    }
    public int getNumInGroup()
    {
        return _GetNumInGroup(vtNumInGroup);
    }
    public static int _GetNumInGroup(int vtNumInGroup)
    {
        return vtNumInGroup;
    }
    public int getVtNum()
    {
        return vtNum;
    }
    public int getVtGroupNum()
    {
        return vtGroupNum;
    }
    public int getVtNumInGroup()
    {
        return vtNumInGroup;
    }

    public boolean isVt1_5Num()
    {
        return (type == 0);
    }
    public boolean isVt2Num()
    {
        return (type == 4);
    }

    /**
     * Maps the circuit-size enum with `GetCorrespondingCircuitSize` and lists the VT numbers
     * allowed for it.
     */
    public static List getAllLoNums(ILoNum vc4, int circuitSizeEnum)
    {
        return getAllLoNumsByCircuitSize(vc4,
            GetCorrespondingCircuitSize(circuitSizeEnum));
    }

    /**
     * A non-null constraint must report framing type 0, as this class does; only sizes 0 and 30
     * are accepted, and others throw.
     */
    public static List getAllLoNumsByCircuitSize(ILoNum loNumConstraint, int size)
    {
        // get all possible lower order numbers from a lower order number constraint
        // loNumConstraint can be partially filled and thus encapsulates a
        // number constraint
        if (loNumConstraint != null && loNumConstraint.getFramingType() !=
            0)
            throw new IllegalArgumentException(
                "The LO number constraint is invalid!");

        ICircuitSize cs = CircuitSize.getCircuitSize(size);

        switch (size)
        {
        case 0:
        case 30:   // XXX: can't handle VT2 this way now
            {
                List lonums = new ArrayList();
                AbstractLoNum loNum = (AbstractLoNum) loNumConstraint;
                int type = GetType(size);
                // A null constraint means all seven groups at full size; otherwise the
                // constraint's group and position mark the last number to list.
                int numOfGroups = loNum == null ? NumOfGroups() : loNum.getGroupNum();
                int groupSize = loNum == null ? GroupSize(type) :
                    loNum.getNumInGroup();

                for (int ii = 1; ii <= numOfGroups; ++ii)
                {
                    // Every group before the last is filled to the full group size, and only the
                    // last group stops at the constraint's position; where the group size is 4,
                    // constraint (2,3) yields 4 numbers in group 1 and 3 numbers in group 2.
                    for (int jj = 1; jj <= (ii < numOfGroups ? GroupSize(type) : groupSize); ++jj)
                    {
                        lonums.add(new SonetLoNum(ii, jj, cs));
                    }
                }
                return lonums;
            }
        default:
            throw new IllegalArgumentException(
                    "The circuit size is invalid.");
        }
    }

    /**
     * Type 0 gives the first VT1.5 number and type 4 the first VT2 number, both group 1 position
     * 1; any other type throws.
     */
    public static ILoNum getFirstLoNum(int type)
    {
        switch (type) {
        case 0:
            return new SonetLoNum(1, 1, CircuitSize.SIZE_VT_1_5);
        case 4:
            return new SonetLoNum(1, 1, CircuitSize.SIZE_VT_2);
        default:
            throw new IllegalArgumentException(
                "The circuit type is invalid.");
        }
    }
}
