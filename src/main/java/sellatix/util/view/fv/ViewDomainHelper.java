/*
 * Static lookups over the children of a ViewDomainGrapher. getAlarmGraph scans every child and
 * keeps those whose graph key contains "AlarmGrapher". The other three methods each pass a fixed
 * key to getGraphChildren and return the values of its result as is.
 */
package sellatix.util.view.fv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ViewDomainHelper
{
    public ViewDomainHelper()
    {
    }

    public static ArrayList<ViewAlarmGrapher> getAlarmGraph(ViewDomainGrapher dgrapher)
    {
        ArrayList<ViewAlarmGrapher> alarmGrapherList = new ArrayList<ViewAlarmGrapher>();
        for(Iterator i = dgrapher.getGraphChildren().values().iterator(); i.hasNext();)
        {
            IViewGraph graph = (IViewGraph)i.next();
            // The key test is a substring match. A matching child that is not a ViewAlarmGrapher
            // makes the cast throw ClassCastException.
            if(graph.getGraphKey().contains("AlarmGrapher"))
                alarmGrapherList.add((ViewAlarmGrapher)graph);
        }

        return alarmGrapherList;
    }

    public static Collection<IViewGraph> getPatchPanel(ViewDomainGrapher grapher)
    {
        return grapher.getGraphChildren("FunctBandDomainGrapher").values();
    }

    public static Collection<IViewGraph> getSideName(ViewDomainGrapher grapher)
    {
        return grapher.getGraphChildren("SIDE_NAME").values();
    }
  public static Collection<IViewGraph> getNodeName(ViewDomainGrapher grapher)
  {
    return grapher.getGraphChildren("NODE_NAME").values();
  }
}
