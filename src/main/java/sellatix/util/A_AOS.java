/*
 * Builds a small object graph with shared and cyclic references: the B object points back to this
 * A, two of B's fields refer to one C, and objs[0] holds this.
 */
package sellatix.util;

import java.util.HashMap;
import java.util.HashSet;

class A_AOS {
    int i;
    String b = "hello";
    HashSet cSet = new HashSet();
    HashMap dMap = new HashMap();
    int[] e = new int[10];
    Object objs[] = new Object[7];

    public A_AOS() {
        B_AOS bObj = new B_AOS();
        cSet.add(bObj);
        bObj.aAos = this;
        C_AOS cObj = new C_AOS();
        bObj.c = cObj;
        // Both fields now hold the same C, so the graph reaches one object by two paths.
        bObj.ccAos = cObj; // multiply refer to same object
        D_AOS dObj = new D_AOS();
        dMap.put(cObj, dObj);
        objs[0] = this;
        objs[1] = new D_AOS();
        E_AOS eObj = new E_AOS();
        objs[2] = eObj;
        F_AOS fObj = new F_AOS();
        objs[3] = fObj;
        G_AOS gObj = new G_AOS();
        objs[4] = gObj;
        objs[5] = new J_AOS();
        objs[6] = new N_AOS();
    }
}
