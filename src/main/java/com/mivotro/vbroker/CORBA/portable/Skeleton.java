package com.mivotro.vbroker.CORBA.portable;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.Servant;

/**
 * name and _tie stay null unless a constructor supplies them.
 */
public abstract class Skeleton extends ObjectImpl {

  private  String name;
  protected Servant _tie;

  protected Skeleton() {
  }

  protected Skeleton(String name) {this.name = name;}

  protected Skeleton(Servant tie) {
    this._tie = tie;
  }

  protected Skeleton(Servant tie, String name) {
    this._tie = tie;
    this.name = name;
  }

  /**
   * Get tie
   * @return tie
   */
  public Servant _getTie() {
    return _tie;
  }

  /**
   * Get object name
   * @return name
   */
  public String _object_name() {
    return name;
  }


  /**
   * Marker callback method called for an Object after it is activated but before
   * any invocations are dispatched on the Object
   */
  public synchronized void activated() {
  }

  /**
   * Marker callback method called for an Object before it becomes activated
   */
  public synchronized void activating() {
  }

  /**
   * Always reports that no wide characters are used.
   */
  public boolean _usesWChar() {
	    return false;
  }

}
