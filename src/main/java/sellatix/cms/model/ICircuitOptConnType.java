package sellatix.cms.model;

import java.io.Serializable;

/**
 * Plain int constants, not an enum, so any int passes type checks. Only 0 to 2 are defined.
 */
public interface ICircuitOptConnType extends Serializable {
//Direction of the circuit entering the Card
  int ADD = 0;
  //Direction of the circuit leaving the Card
  int DROP = 1;
  //Direction of the circuit passing the Card
  int PASSTHROUGH = 2;

}
