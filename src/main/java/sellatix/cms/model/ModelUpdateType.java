/*
 * Integer codes 0 to 6 for kinds of model update, plus STRUCTURE_CHANGED as an alias that is the
 * same object as ADDED, and an enum lookup built from this interface's fields.
 */
package sellatix.cms.model;

import sellatix.util.IntegerEnumUtil;
import sellatix.util.matcher.AbstractMatcher;

import java.lang.reflect.Field;

public interface ModelUpdateType {
  public static final Integer DELETED= new Integer(0);
  public static final Integer CHANGED= new Integer(1);
  public static final Integer ADDED= new Integer(2);
	public static final Integer STRUCTURE_CHANGED= ModelUpdateType.ADDED;
  public static final Integer REBOOT= new Integer(3);
  public static final Integer LOGOUT= new Integer(4);
  public static final Integer INIT_NEEDED= new Integer(5);
  public static final Integer SYSTEM_TIME_CHANGED= new Integer(6);
  
  public static final IntegerEnumUtil.EnumLookup lookup=IntegerEnumUtil
  	.createEnumLookup(ModelUpdateType.class,
  		new AbstractMatcher() {
  			// Accepts every field except STRUCTURE_CHANGED, so the lookup is built without the
  			// alias and code 2 comes only from ADDED.
  			public boolean doesMatch(Object arg) {
  				boolean rc=(arg instanceof Field);
  				if (rc) {
  					Field f=(Field)arg;
  					final String name=f.getName(); 
  					rc=!name.equals("STRUCTURE_CHANGED");
  				}
  				return rc;
  			}
  			public Object getCriteria() {return null;}
  			public Object[] getMetadata() {return null;}
  		});

}
