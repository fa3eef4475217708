package sellatix.cms.model;

import sellatix.util.GlobalCollection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Observes every INodeModel key it holds, so a DELETED update from that model drops its entry.
 */
public class ModelSingletonCollection extends SingletonCollection implements
    Observer {
  private ModelSingletonCollection(String ctx) {
    super(ctx);
  }
  /**
   * The observer is attached after the entry exists, so an update arriving during the add finds
   * the key present.
   */
  public synchronized void add(Object key, Object value) {
    super.add(key, value);
    if (key instanceof INodeModel) {
    	((INodeModel)key).addObserver(this);
    }
  }
  /**
   * The observer is detached first, so the model cannot call back into a collection that no longer
   * holds it.
   */
  public synchronized void remove(Object key) {
    if (key instanceof INodeModel) {
    	((INodeModel)key).deleteObserver(this);
    }
    super.remove(key);
  }
  /**
   * Only a DELETED state from an INodeModel acts. Integer equals compares values, so any Integer 0
   * counts.
   */
  public void update(Observable o, Object state) {
    if (o instanceof INodeModel && ModelUpdateType.DELETED.equals(state)) {
      remove(o);
    }
  }
  
  /**
   * This plays the same role as getInstance() for SingletonCollection,
   * but it must also ensure that the association by name is synchronized. 
   * We can do this by enlisting the aid of a GlobalCollection, using the
   * classloader as a "key" for the namespace we are retrieving instances from.
   */
  public static synchronized ModelSingletonCollection getMSCInstanceByName(String ctx) {
  	// The map is shared through GlobalCollection under "SingletonCollection/" plus the loader's
  	// toString(). Each class loader therefore gets its own name-to-instance map.
  	final ClassLoader cl=ModelSingletonCollection.class.getClassLoader();
  	String clstr=cl.toString();
  	final String mapKey=SingletonCollection.class.getSimpleName()+"/"
  		+clstr;
  	// This overwrites the inherited static singletonMap on every call.
  	singletonMap=(Map)GlobalCollection.get(mapKey);
  	String msg=null;
  	final String clShortName="CmsClassLoader@"
  		+Integer.toHexString(cl.hashCode());
  	
  	// The first call for a loader creates the synchronized map and registers it globally.
  	if (singletonMap==null) {
  		singletonMap=Collections.synchronizedMap(new HashMap());
  		GlobalCollection.put(mapKey, singletonMap);
  		msg="key = '"+mapKey+"', "
  		  +"loader = "+clShortName;
  	}
  	final Object svo=singletonMap.get(ctx);
  	ModelSingletonCollection svo2=null;
  	if (svo!=null) {
  		if (db!=null && msg!=null) {
  			db.println(msg);
  		}
  		// An entry of another type, such as one made under a different loader, is logged and
  		// replaced by a new instance.
  		if (svo instanceof ModelSingletonCollection) {
  			svo2=(ModelSingletonCollection)svo; 
  		} else {
  			if (db!=null) {
  				db.println("name= "+ctx+", obj = "+svo+
  					"-- not a ModelSingletonCollection (at"+
  					" least in this namespace) "+clShortName);
  			}
  		}
  	}
  	if (svo2==null) {
  		svo2=new ModelSingletonCollection(ctx);
  		singletonMap.put(ctx, svo2);
  	}
  	return svo2;
  }
  
  public static Object[] walkSingletonsByContext(INodeModel model) {
  	return SingletonCollection.walkSingletonsByContext(model);
  }
}
