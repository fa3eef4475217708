package sellatix.util.matcher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

//-----------------------------------------------------------------------------
/**
 * Class to hold either a Method or a Field.
 * This is suppose to be used by several subclasses of AbstractFieldMatcher
 * to remember what field or method it is by giving it to their super ctors.
 * Also useful for printing fully defined info about the field.
 */

public class FieldMethod {

  //------------------------------------------------------------------------------------------

  /**
   * Constructor
   * @param field A non-null Field object.
   */
  public FieldMethod(Field field) {
    // Each constructor sets exactly one of field_ and method_; the other stays null.
    if (field == null) {
      throw new IllegalArgumentException("The field cannot be null.");
    }
    else {
      field_ = field;
    }
  }

  //------------------------------------------------------------------------------------------

  /**
   * Constructor
   * @param method A non-null Method object.
   */
  public FieldMethod(Method method) {
    if (method == null) {
      throw new IllegalArgumentException("The method cannot be null.");
    }
    else {
      method_ = method;
    }
  }

  //------------------------------------------------------------------------------------------

  public Field getField() {
    return (field_);
  }

  public Method getMethod() {
    return (method_);
  }

  protected boolean bothEqual(Object o1, Object o2) {
    // Two nulls count as equal.
    return (o1 == null) ? (o2 == null) : o1.equals(o2);
  }
  public int hashCode(Object obj) {
    // The argument is ignored. The hash is that of whichever member is set, so it matches the hash
    // of the bare Field or Method.
    int hashCode = 0 ;
    if ( field_ != null ) {
      hashCode = field_.hashCode() ;
    }
    else if ( method_ != null ) {
      hashCode = method_.hashCode() ;
    }
    return hashCode ;
  }
  // keeps hashing consistent with equals()
  public int hashCode() {
    return hashCode(null) ;
  }
  /**
   * A bare Field or Method equals a FieldMethod that wraps it. The reverse call on the Field or
   * Method returns false.
   */
  public boolean equals(Object obj)  {
    boolean areEquals = false ;
    if (obj instanceof FieldMethod) {
      FieldMethod fieldMethod = (FieldMethod) obj ;
      areEquals = bothEqual(this.method_,fieldMethod.method_) &&
          bothEqual(this.field_,fieldMethod.field_) ;
    }
    else if (obj instanceof Field) {
      Field field = (Field)obj ;
      areEquals = bothEqual(this.field_,field)  ;
    }
    else if (obj instanceof Method) {
      Method method = (Method)obj ;
      areEquals = bothEqual(this.method_,method) ;
    }
    return areEquals ;
  }

  //------------------------------------------------------------------
  // Locals
  //------------------------------------------------------------------

  // Only one of these is non null, depending on the constructor used.
  protected Field field_;
  protected Method method_;


}
