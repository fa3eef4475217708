package sellatix.cms.model;

import sellatix.util.Debug;
import sellatix.util.GlobalCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Container for holding Singletons.  Provides a mechanism for associating a value with 
 * some context or value namespace.  Provide the values you need to hold in the get, add, and 
 * remove methods.  
 */
public class SingletonCollection {
    /**
     *  Root value for storing SC's.  Make sure you use this along with the name
     *  of your instance if you use GlobalCollection.
     */
    protected static final String SINGLETON_COLLECTION_KEY="SingletonCollection/";
    
    /**
     * Debug object for class.
     */
    protected static sellatix.util.Debug db;

    /**
     * Reference to global variable map.
     */
    protected static Map singletonMap;
        
    /**
     * Maps context-to-value.  Don't synchronize yourself... all does
     * that for you.  Don't try and synchronize on this map.
     */
    private Map contextMap;

    /**
     * Maps value-to-context for reverse lookups.  Don't synchronize yourself... all does
     * that for you.  Don't try and synchronize on this map.
     */
    private Map instanceMap;

    /**
     * Name that describes the singleton collection.  Also used as a basic namespace
     * identity to differentiate multiple collections within the GlobalCollection.
     */
    private String name;

    
    /**
     * Debug key for this class.
     */
    private static final String SC_DEBUG_KEY="SingletonCollection";
    
    /**
     * Create a SingletonCollection with the given name and register it.
     * getSCInstanceByName should be used in place of direct constructor access.
     *
     * @param name Name of desired collection.
     */
    protected SingletonCollection(String name)
    {
        // Key suffix is the class loader's text, so each loader that loads this class keeps its
        // own registry of collections.
        String loaderName = getClass().getClassLoader().toString();

        this.name = name;
    
        // The registry lives in GlobalCollection under SINGLETON_COLLECTION_KEY plus the loader
        // text. It is created on first use and stored back, so every later lookup shares it.
        singletonMap = (Map)GlobalCollection.get(SINGLETON_COLLECTION_KEY+loaderName);

        if (singletonMap == null) {
            // Single get and put calls on a synchronized map are atomic across threads.
            singletonMap = Collections.synchronizedMap(new HashMap());
            GlobalCollection.put(SINGLETON_COLLECTION_KEY+loaderName, singletonMap);
        }
        
        // The collection registers itself by name here, so direct construction also makes it
        // findable. A same-named entry is replaced.
        singletonMap.put(name, this);
        contextMap = Collections.synchronizedMap(new HashMap());
        instanceMap = Collections.synchronizedMap(new HashMap());
       
        // db is static and is built by the first collection constructed. It is an inner class
        // instance, so it stays tied to that first collection.
        if (db == null) {
            db = (Debug) (new SingletonCollectionDebug()); //Singleton    
        }         
    }
    
    /**
     * Add an instance object to the map.  If the context already exists 
     * then the object is ignored.
     * 
     * @param context Context to add the object to.  This serves a key into your 
     * map and allows proper values to be returned with the get method.
     * @param instance Value to store. A lookup is done using the context. 
     */
    public synchronized void add(Object context, Object instance)
    {    
        //only add if the context is not already present
        if (contextMap.containsKey(context) == false) {
            // The first value stored for a context wins. If one instance is added under several
            // contexts, the reverse map keeps only the latest context for it.
            contextMap.put(context, instance);
            this.instanceMap.put(instance, context);
        }
        // This is logged even when the add was ignored because the context already existed.
        if(db.on()) db.println("Adding to " + this.name + ": " + context + ", " + instance); 
     
    }
    
    /**
     * Remove an object from the map.  This will remove the object based on either the 
     * context key or the  value.
     * @param key Context or instance key.
     */
    public synchronized void remove(Object key)
    {
        Object value;
        Object context;

        // Get both the key and the value (NOTE that a user can add the same
        // value with another context, so just removing the context entries isn't good enough).
        if (instanceMap.containsKey(key)) {
            // The key is tried as a stored value first, so an object used both as a value and as a
            // context is removed as a value.
            context = instanceMap.get(key);
            value = key;
            // This drops every context that maps to this value, because the reverse map remembers
            // only one of them. Bulk operations on a synchronized map's view are not atomic, so
            // the map's own lock is held.
            synchronized (contextMap) { contextMap.values().removeAll(Collections.singleton(key)); }
        } else {
            // The key is not a stored value, so it is treated as a context. An unknown context
            // gives a null value, and both removals then do nothing.
            context = key;
            value = contextMap.get(context);
        }
            
        contextMap.remove(context);
        instanceMap.remove(value);
        if(db.on()) db.println("Removing from " + this.name + ": " + context + ", " + value); 
    }
    
    /**
     * Get the instance value stored for the given context.
     * @param context Context to lookup.
     * @return Instance object found at context.
     */
    public synchronized Object get(Object context)
    {
        // Returns null both for an unknown context and for a context that was added with a null
        // value.
        Object value=null;
        if(contextMap.containsKey(context)) {
            value = contextMap.get(context);
        }
        
        return(value);
    }
    
    /**
     * Get the contextSet associated with this instance.
     * @return context Set - taken directly from java.util.Map.
     */
    public synchronized Set contextSet()
    {
        // This is the live key view, not a copy. Later adds and removes show through it, and
        // removing from it removes entries.
        return(contextMap.keySet());
    }
    
//------------------------------------------------------------------------------
// static methods
//------------------------------------------------------------------------------

    /**
     * Convenience method that returns a SingletonCollection object registered
     * with the given collectionName.  If none exists, one is created and returned. 
     * @param collectionName Name of the collection to find.
     * @return SingletonCollection instance with the registered name.
     */
    public static synchronized SingletonCollection getSCInstanceByName(String collectionName)
    {
        // Static synchronized, so concurrent callers asking for the same name get the same
        // collection.
        String loaderName = SingletonCollection.class.getClassLoader().toString();
        singletonMap = (Map)GlobalCollection.get(SINGLETON_COLLECTION_KEY+loaderName);
        if (singletonMap == null) {
            singletonMap = Collections.synchronizedMap(new HashMap());
            GlobalCollection.put(SINGLETON_COLLECTION_KEY+loaderName, singletonMap);
        }
                               
        Object found = singletonMap.get(collectionName);
        SingletonCollection obj;
        
        // An entry of another type under this name is logged and then replaced by a new
        // collection.
        if (found instanceof SingletonCollection) {
            obj = (SingletonCollection)found;
        } else {
            if (found != null) {
                db.println("name= " + collectionName + ", obj = "  + found + "-- not a SingletonCollection (at least in this namespace)");
            }
            obj = null;
        }
        
        if (obj == null) {
            //just put in a new singleton so that we can keep going
            obj = new SingletonCollection(collectionName);
            // The constructor has already registered this object; putting it again stores the same
            // instance.
            singletonMap.put(collectionName, obj);      
        }
               
        return obj;
    }
            
    /**
     * Convenience method to iterate over all SingletonCollection objects based on the context
     * object, which is an IModel.  The returned object(s) that live at the given context are 
     * returned in Object[] form.
     * @param context IModel context to lookup.
     * @return Object[] of instance values descovered with given model.
     */
    public static Object[] walkSingletonsByContext(IModel context) {
        // Result order follows HashMap iteration and is not stable between calls. An empty
        // registry gives an empty array.
        String loaderName = SingletonCollection.class.getClassLoader().toString();

        singletonMap = (Map)GlobalCollection.get(SINGLETON_COLLECTION_KEY+loaderName);
        if (singletonMap == null) {
            singletonMap = Collections.synchronizedMap(new HashMap());
            GlobalCollection.put(SINGLETON_COLLECTION_KEY+loaderName, singletonMap);
        }
        
        Iterator globalItr = singletonMap.values().iterator();
        ArrayList list = new ArrayList();
        
        while (globalItr.hasNext()) {
            SingletonCollection collection = (SingletonCollection)globalItr.next();
            Object instance = collection.get(context);
            // Collections without a value for this context add nothing. With 5 collections and 2
            // matches, the array length is 2.
            if (instance != null) {
                list.add(instance);
            }
        }
       
        return(list.toArray());
    }
    
    /**
     * Singleton debug class, which provides a finder/dumper feature.
     */
    public class SingletonCollectionDebug extends Debug {
        SingletonCollectionDebug() {
            super(SC_DEBUG_KEY);
        }
        
        /**
         * Just dump out all the SingletonCollections registered.
         */
        public final void showCollections() {
            Iterator iter = singletonMap.keySet().iterator();
            while (iter.hasNext()) {
                String name = (String)iter.next();  
                db.println(name);
            }
        }
        /**
         * Dump all entries in the supplied collection.
         * @param name Name of collection to dump.
         */
        public final void dumpCollection(String name) {
            // An unknown name prints nothing. Contexts that are not IModel are printed with "null"
            // instead of their value.
            SingletonCollection collection = (SingletonCollection)singletonMap.get(name);
            if (collection != null) {
                Iterator contextItr = collection.contextMap.keySet().iterator();   
                while(contextItr.hasNext()) {
                    Object context = contextItr.next();
                    if (context instanceof IModel) {
                        IModel model = (IModel)context;
                        Object obj = collection.get(model);
                        db.println(context.toString() + " --> "
                                      +obj.toString() +" "
                                      +"index="+ model.getIndex());
                    } else {
                        db.println(context.toString() + "--> " +
                                         "null");
                    }
                }
            }
        }
        /**
         * Supply a substring and dump every collection whose name contains it.
         * @param regex Substring to match.
         */
        public final void grepInstance(String regex) {
            Iterator globalItr = singletonMap.keySet().iterator();
            while (globalItr.hasNext()) {
                String name = (String)globalItr.next();
                // Plain substring test, not a pattern. An empty string matches every name.
                if (name.indexOf(regex) != -1) {
                    SingletonCollection collection = (SingletonCollection)singletonMap.get(name);
                    Iterator contextItr = collection.contextSet().iterator();
                    db.println(name + ":");
                    while(contextItr.hasNext()) {
                        Object context = contextItr.next();
                        Object value = collection.get(context);
                        print(context,value);
                    }
                }
            }
        }
        /**
         * Supply a substring and find any contexts whose class name or text contains it.
         * @param regex Substring to match.
         */
        public final void grepContext(String regex) {
            Iterator globalItr = singletonMap.keySet().iterator();
            while (globalItr.hasNext()) {
                String name = (String)globalItr.next();
                SingletonCollection collection = (SingletonCollection)singletonMap.get(name);
                Iterator contextItr = collection.contextSet().iterator();
                db.println(name + ":");
                while(contextItr.hasNext()) {
                    Object context = contextItr.next();
                    Object value = collection.get(context);
                    // A context matches on its class name or its toString text.
                    if (( context.getClass().getName().indexOf(regex) != -1) || (context.toString().indexOf(regex) != -1)) {
                        print(context,value);
                    }
                }
            }
        }
        
        /**
         * Supply a substring and find any values whose class name or text contains it.
         * @param regex Substring to match.
         */
        public final void grepValue(String regex) {
            Iterator globalItr = singletonMap.keySet().iterator();
            while (globalItr.hasNext()) {
                String name = (String)globalItr.next();
                SingletonCollection collection = (SingletonCollection)singletonMap.get(name);
                Iterator contextItr = collection.contextSet().iterator();
                db.println(name + ":");
                while(contextItr.hasNext()) {
                    Object context = contextItr.next();
                    Object value = collection.get(context);
                    // Null values are skipped before their class name is read.
                    if (value == null) {
                        continue;
                    } else if (( value.getClass().getName().indexOf(regex) != -1) || (value.toString().indexOf(regex) != -1)) {
                        print(context,value);
                    }
                }
            }
        }
        
        /**
         * Dump all singletons and values.
         */
        public final void dumpAll() {
            Iterator globalItr = singletonMap.keySet().iterator();
            while (globalItr.hasNext()) { 
                String name = (String)globalItr.next();
                SingletonCollection collection = (SingletonCollection)singletonMap.get(name);
                Iterator contextItr = collection.contextSet().iterator();
                db.println(name + ":");
                while(contextItr.hasNext()) {
                    Object context = contextItr.next();
                    Object value = collection.get(context);
                    db.println("    context: " + context.getClass().getName() + " = " + context);
                    db.println("    value: " + value.getClass().getName()  + " = " + value);
                }
            }
        }    
        /**
         * Shared two-line layout: class name and text of the context, then of the value.
         */
        private void print(Object context, Object value) {
            db.println("    context: " + context.getClass().getName() + " = " + context);
            db.println("    value: " + value.getClass().getName()  + " = " + value);
        }
    }
}
