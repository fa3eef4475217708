/*
 * Mutable pair of an interface id and a method id, both 0 by default, printed by toString as
 * MethodPointer[interface_id=…,method_id=…].
 */
package com.mivotro.vbroker.CORBA.portable;

public final class MethodPointer {
  public MethodPointer() {
    interface_id = 0;
    method_id = 0;
  }

  public MethodPointer(int interface_id, int method_id) {
    this.interface_id = interface_id;
    this.method_id = method_id;
  }

  public int interface_id = 0;
  public int method_id = 0;
  public String toString() {
    return "MethodPointer[interface_id="+interface_id+",method_id="+method_id+"]";
  }
}
