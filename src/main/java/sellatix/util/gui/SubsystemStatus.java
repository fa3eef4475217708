/*
 * Static registry of status-item names. Adding a name not yet listed, or removing a listed one,
 * publishes the item's component on the EventBus under this class's toString topic; setText
 * publishes a string on the same topic. All methods synchronize on the class, so list changes run
 * one at a time. setStatus and setBlinkMode act on the item directly without consulting the list.
 */
package sellatix.util.gui;

import sellatix.util.EventBus;
import sellatix.util.KDebug;

import java.util.ArrayList;

public class SubsystemStatus
{
    /**
     * Private because every member is static.
     */
    private SubsystemStatus() {}
    private final static KDebug db = new KDebug ("SubsystemStatus");

    /**
     * Holds status names, not items, so two items with the same name count as one.
     */
    private static ArrayList itemsList = new ArrayList();

    /**
     * Change status of the item.
     * accepted status values are 0, 1 and 2
     */
    public static synchronized void setStatus(DefaultStatusItem item, int status)
    {
        // Values outside 0 to 2 are only logged when debugging is on, then ignored. item must not
        // be null.
        if (status == 0 || status == 1 ||
            status == 2)
        {
            if (db.on()) db.println("setStatus for " + item.getStatusName() + " to " + status);
            item.setItemState(status);
        }
        else
        if (db.on()) db.println("setStatus: unknown status " + status);
    }

    public static synchronized void addItem(DefaultStatusItem item)
    {
        if(item == null)
        {
            if (db.on()) db.println("addItem:  null item, return");
            return;
        }

        // A duplicate name adds nothing and publishes no event.
        if (!itemsList.contains(item.getStatusName()))
        {
            itemsList.add(item.getStatusName());
            if (db.on()) db.println("addItem: " + item.getStatusName());


            // Add and delete publish the component on the same topic, so the payload alone does
            // not tell them apart.
            EventBus.instance().notifyEvent (SubsystemStatus.class.toString(),item.getComponent());
        }
        else
        if (db.on()) db.println("addItem: already contains " + item.getStatusName() + ", return");
    }

    public static synchronized void setText(String text)
    {
        if (db.on()) db.println("setText: " + text);

        // The topic is Class.toString(), which is "class " followed by the fully qualified name.
        EventBus.instance().notifyEvent(SubsystemStatus.class.toString(), text);
    }

    public static synchronized void deleteItem(DefaultStatusItem item)
    {
        if (item == null)
        {
            if (db.on()) db.println("deleteItem:  null item, return");
            return;
        }

        String name = item.getStatusName();

        int index=itemsList.indexOf(item.getStatusName());
        // An unknown name does nothing and logs nothing.
        if (index > -1)
        {
            itemsList.remove(index);
            if (db.on()) db.println("deleteItem: " + name);

            EventBus.instance().notifyEvent(SubsystemStatus.class.toString(), item.getComponent());
        }
    }

    /**
    * * Change blinking status of the item.
    * */
    public static synchronized void setBlinkMode(DefaultStatusItem item, boolean blinking)
    {
        if( item == null )
        {
            if (db.on()) db.println("setBlinkMode:  null item, return");
            return;
        }

        if (db.on()) db.println("setBlinkMode: " + blinking);
        // Works on any non-null item, whether or not it was added.
        item.blink(blinking);

    }

}
