/*
 * Carries where an event was raised: its condition code, slot, shelf id and two multishelf flags.
 * All are set once by the constructor and read only through getters, with no setters. It is
 * serializable, so it can be sent or stored as a plain value.
 */
package sellatix.cms.model.event;

import java.io.Serializable;

/**
 * What an event (alarm, condition) says about where it was raised.
 */
public class EventInfo implements Serializable {
    private int condition;
    private int slot;
    private int shelfId;
    private boolean onMultishelf;
    private boolean multishelfViewCondition;

    public EventInfo(int condition, int slot, int shelfId,
                     boolean onMultishelf, boolean multishelfViewCondition) {
        this.condition = condition;
        this.slot = slot;
        this.shelfId = shelfId;
        this.onMultishelf = onMultishelf;
        this.multishelfViewCondition = multishelfViewCondition;
    }

    public int getCondition() {
        return condition;
    }

    public int getSlot() {
        return slot;
    }

    public int getShelfId() {
        return shelfId;
    }

    public boolean isOnMultishelf() {
        return onMultishelf;
    }

    public boolean isMultishelfViewCondition() {
        return multishelfViewCondition;
    }
}
