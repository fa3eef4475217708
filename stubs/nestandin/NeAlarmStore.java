/*
 * Stand-in for a network element's alarm store as the functional view sees it (IFvAlarmStore,
 * IFvAlarmStatus): the alarms of the node description's lines
 *   alarm.<n>=<entity>,<severity CR|MJ|MN|NA>,<condition>,<description>
 * counted for the whole node, a side (by the entity's side) or a card (by shelf and slot).
 * The alarms do not change, so observers are kept but never notified. See NeElementFactory.
 */
package nestandin;

import sellatix.cms.fv.IFvAlarmStatus;
import sellatix.cms.fv.IFvAlarmStore;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvPortModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.function.Predicate;

public class NeAlarmStore extends Observable implements IFvAlarmStore {

    private final NeNode node;
    private final List<String[]> alarms;
    private final Predicate<NeEntity> filter;

    NeAlarmStore(NeNode node, List<String[]> alarms, Predicate<NeEntity> filter) {
        this.node = node;
        this.alarms = alarms;
        this.filter = filter;
    }

    public IFvAlarmStore getIFvSideAlarmStore(String sideName) {
        int side = node.getSideId(sideName);
        return new NeAlarmStore(node, alarms, e -> filter.test(e) && e.getSide() == side);
    }

    public IFvAlarmStore getIFvCardAlarmStore(int shelfId, int moduleSlot) {
        return new NeAlarmStore(node, alarms, e -> filter.test(e) && e.getShelfId() == shelfId && e.getSlot() == moduleSlot);
    }

    public IFvAlarmStatus getIFvEntityAlarmStatus(IFvPortModel port) {
        return new NeAlarmStore(node, alarms, e -> filter.test(e) && e.getIndex() == port.getIndex()).getAlarmStatus();
    }

    public IFvAlarmStatus getAlarmStatus() {
        final int[] count = new int[4];
        for (String[] a : alarms) {
            NeEntity e = node.getEntity(Integer.parseInt(a[0]));
            int severity = "CR".equals(a[1]) ? IFvAlarmStatus.CRITICAL : "MJ".equals(a[1]) ? IFvAlarmStatus.MAJOR
                    : "MN".equals(a[1]) ? IFvAlarmStatus.MINOR : IFvAlarmStatus.NORMAL;
            if (e != null && filter.test(e)) {
                count[severity]++;
            }
        }
        return new Status(count);
    }

    public void addAlarmStatusObserver(Observer observer) {
        addObserver(observer);
    }

    public void deleteAlarmStatusObserver(Observer observer) {
        deleteObserver(observer);
    }

    public void enablePortAlarmsStatus(IFvCardModel cardModel) {
    }

    /** alarm.<n> lines of the description, split */
    static List<String[]> read(java.util.Properties desc) {
        List<String[]> list = new ArrayList<String[]>();
        for (String key : desc.stringPropertyNames()) {
            if (key.startsWith("alarm.")) {
                list.add(desc.getProperty(key).split("\\s*,\\s*", 4));
            }
        }
        return list;
    }

    /** the numbers of alarms by severity (indexed by IFvAlarmStatus.MINOR ... CRITICAL) */
    static class Status implements IFvAlarmStatus {
        private final int[] count;

        Status(int[] count) {
            this.count = count;
        }

        public int getHighestSeverity() {
            return critical() > 0 ? CRITICAL : major() > 0 ? MAJOR : minor() > 0 ? MINOR : NORMAL;
        }

        public int critical() {
            return count[CRITICAL];
        }

        public int major() {
            return count[MAJOR];
        }

        public int minor() {
            return count[MINOR];
        }

        public String toString() {
            return critical() + " CR, " + major() + " MJ, " + minor() + " MN";
        }
    }
}
