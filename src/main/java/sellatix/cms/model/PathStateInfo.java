/*
 * Serializable value that pairs an HO number and an LO number with an int path state, and sorts by
 * HO number.
 */
package sellatix.cms.model;

import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

public class PathStateInfo extends Object implements IPathStateInfo, java.lang.Comparable, java.io.Serializable{

    private IHoNum hoNum;
    private ILoNum loNum;
    private int pathState;

    public PathStateInfo(IHoNum hoNum, ILoNum loNum, int pathState){
        this.hoNum = hoNum;
        this.loNum = loNum;
        this.pathState = pathState;
    }

    /**
     * Leaves both numbers null and the state at 0.
     */
    public PathStateInfo(){
        this.hoNum = null;
        this.loNum = null;
        this.pathState = 0;
    }

    public IHoNum getHoNum(){
        return this.hoNum;
    }

    public ILoNum getLoNum(){
        return this.loNum;
    }

    public int getPathState(){
        return this.pathState;
    }

    /**
     * Maps the four IPathState codes to their names and any other value to UNKNOWN.
     */
    public String getPathStateString(){
        String str = null;
        switch(this.pathState){
        case IPathState.UNAVAILABLE:
            str = "UNAVAILABLE";
            break;
        case IPathState.AVAILABLE:
            str = "AVAILABLE";
            break;
        case IPathState.USED:
            str = "USED";
            break;
        case IPathState.NOT_SELECTABLE:
            str = "NOT_SELECTABLE";
            break;
        default:
            str = "UNKNOWN";
            break;
        }
        return str;
    }

    /**
     * Compares based on HO Number
     */

    public int compareTo(Object obj) {
        // Starts at 1, so a null argument or one of another class, both of which fail instanceof,
        // makes this object sort after it. The LO number and path state play no part, so two
        // entries are ordered only by what ComparisonUtil.compare returns for their HO numbers.
        int result = 1;
        if(obj instanceof PathStateInfo){
            PathStateInfo obj2 = (PathStateInfo)obj;
            result = sellatix.util.ComparisonUtil.compare(this.getHoNum().getHoNum(), obj2.getHoNum().getHoNum());
        }
        return result;
    }
}
