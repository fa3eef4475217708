package sellatix.util;

/**
 * Used when posting to a bus manager instance to avoid collisions in subclass type.
 */
public final class EventBusServices {
    private String name;

    /**
     * The constructor is private, so the three constants are the only instances. Identity
     * comparison tells them apart, and name is only display text.
     */
    private EventBusServices(String name) {
        this.name = name;
    }
    
    public String toString() {
        return name;
    }
    
    public final static EventBusServices BG_STATUS_COLLECTOR = new EventBusServices("Status Collector");
    public final static EventBusServices BG_APC_STATUS_COLLECTOR = new EventBusServices("APC Status Collector");
    public final static EventBusServices SUPPLEMENTAL_EXCEPTION_PROCESSING = new EventBusServices("Supplemental Exception Proc.");

}
