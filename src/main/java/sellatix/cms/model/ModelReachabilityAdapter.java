/*
 * Lets a graph walker treat an IModel as the root of a reachability graph, where each edge kind is
 * a public no-argument accessor Method. getReachableNeighbors invokes every accessor on a node and
 * flattens the results into one neighbor list. Accessors come either as ready Method objects or as
 * names resolved against the root model's class. A static factory builds a named subclass by
 * reflection and hands it the model, and nodes are labelled by shortened class name plus index.
 */
package sellatix.cms.model;

import sellatix.util.AbstractReachabilityAdapter;
import sellatix.util.ArrayIterator;
import sellatix.util.IReachabilityAdapter;
import sellatix.util.KDebug;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ModelReachabilityAdapter extends AbstractReachabilityAdapter {
  /**
   * Looks up a public no-argument method, inherited ones included; if none exists it logs the
   * stack trace and returns null.
   */
  protected static final Method getMethod(Class cls, String methodName) {
  	Method m=null;
  	try {
			m=cls.getMethod(methodName);
		} catch (NoSuchMethodException e) {
			KDebug.printStackTrace(e);
		}
  	return m;
  }
  private static final Class[] SUBCLASS_CTOR_SIGNATURE={IModel.class};
  public static IReachabilityAdapter createModelReachabilityAdapter(IModel model,String suffix) throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
  	// The suffix picks the class, so suffix "Foo" loads sellatix.cms.model.FooReachabilityAdapter,
  	// which needs a public constructor taking one IModel.
  	final String className="sellatix.cms.model."+suffix+"ReachabilityAdapter";
  	Class cls=Class.forName(className);
  	Constructor ctor=cls.getConstructor(SUBCLASS_CTOR_SIGNATURE);
  	return (IReachabilityAdapter)ctor.newInstance(new Object[]{model});
  }
	private final Method[] assocs;
	public ModelReachabilityAdapter(IModel model,Method[] assocs) {
		super(model);
		this.assocs=assocs;
	}
	public ModelReachabilityAdapter(IModel model, String[] methodNames) {
		super(model);
		final Class cls=model.getClass();
		assocs=new Method[methodNames.length];
		for (int i=0; i<methodNames.length; i++) {
			assocs[i]=getMethod(cls, methodNames[i]);
		}
	}
  public final IModel getRootModel() {return (IModel)getRootNode();}
  public Collection<? extends Object> getReachableNeighbors(Object key) {
    ArrayList<Object> l=new ArrayList<Object>();
    for (int i=0; i<assocs.length; i++) {
      Object rc=null;
			try {
				assocs[i].setAccessible(true);
				// Each accessor is called with no arguments on the current node; an access failure
				// leaves rc null so that accessor adds nothing.
				rc=assocs[i].invoke(key);
			} catch (IllegalAccessException e) {
				//ignore
			} catch (InvocationTargetException e) {
				e.printStackTrace(System.out);
			}
      if (rc!=null) {
        Iterator it=null;
        // Not an else branch: an IModel result is added itself and is still checked below as an
        // array, Collection or Iterator.
        if (rc instanceof IModel) {
          l.add(rc);
        }
        // Arrays, Collections and Iterators add each element in order; any other non-IModel value
        // is dropped, and a returned Iterator is used up.
        if (rc.getClass().isArray()) {
          it=ArrayIterator.getInstance(rc);
        } else if (rc instanceof Collection) {
          it=((Collection)rc).iterator();
        } else if (rc instanceof Iterator) {
          it=(Iterator)rc;
        }
				while(it!=null && it.hasNext()) {
					l.add(it.next());
				}
			}
    }
    return l;
  }

  public String getNodeLabel(Object key) {
    IModel model=(IModel)key;
    String cls=model.getClass().getName();
    cls=cls.substring(cls.lastIndexOf(".")+1);
    int endPos=cls.lastIndexOf("Model");
    // Drops the package and everything from the last "Model" on: a.b.NodeModel with index 3 gives
    // "Node\n3"; without "Model" the whole simple name stays.
    return cls.substring(0, endPos < 0 ? cls.length() : endPos)+"\n"+model.getIndex();
  }

  public String getGraphTitle() {
    return "Model Reachability Graph for "+getRootNode();
  }
}
