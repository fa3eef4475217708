/*
 * Keeps one process-wide map from topic to listener list. subscribe appends under the map's lock,
 * and notifyEvent calls each listener of the topic synchronously in the caller's thread.
 */
package sellatix.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Delivers events posted under a topic to the listeners subscribed to that
 * topic, in the posting thread.
 */
public class EventBus
{
   private static final EventBus instance = new EventBus();

   private final Map<Object, List<Consumer<Object>>> listeners = new HashMap<Object, List<Consumer<Object>>>();

   private EventBus()
   {
   }

   public static EventBus instance()
   {
      return instance;
   }

   public void subscribe(Object topic, Consumer<Object> listener)
   {
      synchronized (listeners)
      {
         listeners.computeIfAbsent(topic, t -> new ArrayList<Consumer<Object>>()).add(listener);
      }
   }

   public void notifyEvent(Object topic, Object data)
   {
      List<Consumer<Object>> list;
      synchronized (listeners)
      {
         list = listeners.get(topic);
         if (list == null)
            return;
         // Copying lets listeners run outside the lock, so a slow listener does not block other
         // threads' subscribe or notifyEvent, and a subscribe made during delivery takes effect
         // from the next post.
         list = new ArrayList<Consumer<Object>>(list);
      }
      for (Consumer<Object> listener : list)
         listener.accept(data);
   }
}
