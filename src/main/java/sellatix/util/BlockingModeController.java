package sellatix.util;

import java.util.Observable;

/**
 * Controls blocking/nonblocking dialogue mode for a given event.
 * The blocking mode of operation is one of nonblocking, blocking with
 * cancel or blocking with (almost) forever timeout.
 */
public interface BlockingModeController 
{
   /** 
    * Method processBlockedEvent is a command to BlockingModeController object to determine
    * 1) if the event should be blocked before it can be processed or
    * 2) not blocked and processed immediately,
    * based on the state of BlockingModeController
    *
    * @param  aProcessor is the Observable Object (processor), that generated the event to be blocked
    * @param  aBlockedEvent  is the passed object (an event)
    * @param  anEventID identifies the event to return a blocking state for
    * @return int constant giving the blocking mode, interpreted by the processor
    */
   public abstract int processBlockedEvent (Observable aProcessor, Object aBlockedEvent, int anEventID);
   
}
