/*
 * Keeps an alarm grapher's three count labels (critical, major, minor) in step with the element's
 * alarm store. The constructor runs the first pass directly, looking the store up by the grapher's
 * side name. setAlarmStore moves the observer registration to the new store and queues another run
 * on the Swing event thread. Store notifications arrive through update, which also queues run, so
 * label text is written on the event thread. destroy detaches from the store.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvAlarmStatus;
import sellatix.cms.fv.IFvAlarmStore;

import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

/**
 * IObserver di IAlarmstore
 *
 */
public class AlarmCounterGraphic extends Observable implements Observer,
        Runnable

{
    private IFvAlarmStore alarmStore;
    private ViewAlarmGrapher vAlmGraph;
    /**
     * Stays false until a non-null store is set; while it is false, run repeats the store lookup
     * instead of drawing labels.
     */
    private boolean init;


    public AlarmCounterGraphic(ViewAlarmGrapher ge)
    {
        vAlmGraph = ge;
        init = false;

        run();
    }

    public void update(Observable o, Object arg)
    {
        SwingUtilities.invokeLater(this);
    }

    public void run()
    {
        if (!init)
        {
            setAlarmStore(vAlmGraph.getViewManager().getElementAlarmStore(
                    vAlmGraph.getSideNameAssociated()));
        }
        else
        {
            if (alarmStore != null)
            {
                IFvAlarmStatus alarmStatus = alarmStore.getAlarmStatus();

                // Each label reads as count plus severity tag, e.g. "3 CR".
                vAlmGraph.setAlarmLabel(Integer.toString(alarmStatus.critical())
                        + " CR", ViewAlarmGrapher.AlarmEnum.CR);

                vAlmGraph.setAlarmLabel(Integer.toString(alarmStatus.major())
                        + " MJ", ViewAlarmGrapher.AlarmEnum.MJ);

                vAlmGraph.setAlarmLabel(Integer.toString(alarmStatus.minor())
                        + " MN", ViewAlarmGrapher.AlarmEnum.MN);

            }
        }
    }

    public void setAlarmStore(IFvAlarmStore ias)
    {
        // A null store leaves the current store and init unchanged but still queues run, so the
        // lookup is retried on every queued run until a store is found.
        if (ias != null)
        {
            if (alarmStore != null)
            {
                // Removing the old registration first keeps this object observing a single store.
                alarmStore.deleteAlarmStatusObserver(this);
            }

            alarmStore = ias;

            if (alarmStore != null)
                alarmStore.addAlarmStatusObserver(this);

            init = true;
        }

        SwingUtilities.invokeLater(this);
    }

    public void destroy()
    {
        if (alarmStore != null)
        {
            alarmStore.deleteAlarmStatusObserver(this);
        }
    }

}
